/*
 * Holds a chosen city and district, each as a display name plus an id. It is a plain mutable value
 * with getters and setters, and it checks nothing.
 */
package info.valmelin.zssc.hpm.ui.main.bean;

/**
 * The city and district the home tab shows, saved as JSON between runs.
 */
public class HpmCityPositionInfo {
    private String cityName;
    private String cityId;
    private String districtName;
    private String districtId;

    /**
     * Leaves all four fields null until they are set.
     */
    public HpmCityPositionInfo() {
    }

    /**
     * Takes city name and id, then district name and id, in that order. Nothing is validated, so
     * any of them may be null.
     */
    public HpmCityPositionInfo(String cityName, String cityId, String districtName, String districtId) {
        this.cityName = cityName;
        this.cityId = cityId;
        this.districtName = districtName;
        this.districtId = districtId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
