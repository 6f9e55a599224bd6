// Stand-in for Baidu's BDLocation (Baidu location SDK, not served by any registry): a fix from
// Android's LocationManager; its address is the fix's "address" extra, which a run sets. As the
// SDK's, a failed location carries its error code in getLocType() and 4.9E-324 as coordinates.
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final Location fix;
    private final int locType;

    BDLocation(Location fix) {
        this.fix = fix;
        this.locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    /** A failed location: no fix (TypeCriteriaException) or no permission (TypeServerError). */
    BDLocation(int locType) {
        this.fix = null;
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return fix == null ? Double.MIN_VALUE : fix.getLatitude();
    }

    public double getLongitude() {
        return fix == null ? Double.MIN_VALUE : fix.getLongitude();
    }

    public float getRadius() {
        return fix == null ? 0f : fix.getAccuracy();
    }

    public float getDirection() {
        return fix == null ? -1f : fix.getBearing();
    }

    public String getAddrStr() {
        return fix == null || fix.getExtras() == null ? null : fix.getExtras().getString("address");
    }
}
