/*
 * Holds a picked map point: its longitude and latitude, the province, city and county names and
 * ids, and a snippet text. It passes between screens as a single Gson JSON string in the parcel,
 * and CREATOR parses that same string back.
 */
package info.valmelin.zssc.hpm.bean.map;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmMapAddress implements Parcelable {

    /**
     * Boxed Double, so it is null when the server leaves the key out. Unboxing into a double then
     * throws a NullPointerException, so check for null before computing with it.
     */
    private Double Longitude;
    private Double Latitude;
    /**
     * The ids are Strings kept as sent, separate from the Province, City and County names below.
     */
    private String CityId;
    private String CountyId;
    private String ProvinceId;
    private String Province;
    private String City;
    private String County;
    private String Snippet;

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double longitude) {
        this.Longitude = longitude;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
        this.Latitude = latitude;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        this.CityId = cityId;
    }

    public String getCountyId() {
        return CountyId;
    }

    public void setCountyId(String countyId) {
        this.CountyId = countyId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        this.ProvinceId = provinceId;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        this.Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        this.County = county;
    }

    public String getSnippet() {
        return Snippet;
    }

    public void setSnippet(String snippet) {
        this.Snippet = snippet;
    }

    public HpmMapAddress() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because only a string goes into the parcel.
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are left out of the JSON and come back null. CREATOR is static, which Gson
        // skips.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmMapAddress> CREATOR = new Creator<HpmMapAddress>() {
        @Override
        public HpmMapAddress createFromParcel(Parcel in) {
            // This read must match the single string write in writeToParcel, or parsing fails.
            return new Gson().fromJson(in.readString(), HpmMapAddress.class);
        }

        @Override
        public HpmMapAddress[] newArray(int size) {
            // Returns an array of nulls sized for the parcel framework to fill.
            return new HpmMapAddress[size];
        }
    };

}
