/*
 * Carries one delivery address (contact, region parts, street line, default flag and a point list)
 * between screens. Gson fills it from JSON whose keys equal the field names, and the same Gson
 * mapping serves as the Parcel format. writeToParcel writes the object as JSON and CREATOR
 * rebuilds it from that string, so writer and reader always agree on the layout. Point is kept as
 * a list of strings, and nothing here checks its size or parses it.
 */
package info.valmelin.zssc.hpm.bean.address;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmAddress implements Parcelable {

    private String ID;
    private String Name;
    private String Phone;
    private String Province;
    private String City;
    private String Area;
    private String Address;
    /**
     * Set by Gson from the IsDefault key; its getter is named isIsDefault, which only matters to
     * code that calls it.
     */
    private boolean IsDefault;
    /**
     * Stays null when the key is absent from the JSON.
     */
    private List<String> Point;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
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

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        this.Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.IsDefault = isDefault;
    }

    public List<String> getPoint() {
        return Point;
    }

    public void setPoint(List<String> point) {
        this.Point = point;
    }

    /**
     * Gives Gson, and through it the CREATOR, an empty instance to fill.
     */
    public HpmAddress() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one string, so the region fields and the Point list keep
        // their values; null fields are left out and come back null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmAddress> CREATOR = new Creator<HpmAddress>() {
        @Override
        public HpmAddress createFromParcel(Parcel in) {
            // Reads back the single string written above; a null string gives null, and malformed
            // JSON throws.
            return new Gson().fromJson(in.readString(), HpmAddress.class);
        }

        @Override
        public HpmAddress[] newArray(int size) {
            return new HpmAddress[size];
        }
    };

}
