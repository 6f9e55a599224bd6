// Stand-in for Baidu's BDLocation (Baidu location SDK, not served by any registry): a fix from
// Android's LocationManager; its address is the fix's "address" extra, which a run sets.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final Location fix;

    BDLocation(Location fix) {
        this.fix = fix;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public float getRadius() {
        return fix.getAccuracy();
    }

    public float getDirection() {
        return fix.getBearing();
    }

    public String getAddrStr() {
        return fix.getExtras() == null ? null : fix.getExtras().getString("address");
    }
}
