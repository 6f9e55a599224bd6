/*
 * Holds the user's location as received: latitude and longitude as text, plus city, district and
 * country names and ids.
 */
package info.valmelin.zssc.hpm.bean.map;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmUserLocation {

    /**
     * These are Strings, unlike the Double coordinates of HpmMapAddress. Double.parseDouble is
     * needed before any arithmetic, and it throws on null or non-numeric text.
     */
    private String Latitude;
    private String Longitude;
    private String CityName;
    private String CityId;
    private String District;
    private String DistrictId;
    private String CountryId;
    /**
     * Gson matches the key to this field name exactly. Renaming the field changes the key it reads
     * and leaves it null against the same JSON.
     */
    private String CountryNmae;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        this.Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        this.Longitude = longitude;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        this.CityName = cityName;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        this.CityId = cityId;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        this.District = district;
    }

    public String getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(String districtId) {
        this.DistrictId = districtId;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        this.CountryId = countryId;
    }

    public String getCountryNmae() {
        return CountryNmae;
    }

    public void setCountryNmae(String countryNmae) {
        this.CountryNmae = countryNmae;
    }

}
