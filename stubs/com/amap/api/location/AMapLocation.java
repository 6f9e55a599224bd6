// Stand-in for AMap's AMapLocation (AMap location SDK, not served by any registry): a fix with
// its address. The address fields come from the fix's extras ("country", "province", "city",
// "district", "adCode", "address"), which a run sets on the Location it gives LocationManager.
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    private String extra(String key) {
        Bundle extras = getExtras();
        return extras == null ? null : extras.getString(key);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return extra("country");
    }

    public String getCity() {
        return extra("city");
    }

    public String getDistrict() {
        return extra("district");
    }

    public String getAdCode() {
        return extra("adCode");
    }
}
