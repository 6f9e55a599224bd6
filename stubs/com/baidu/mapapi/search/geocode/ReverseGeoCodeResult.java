// Stand-in for Baidu's ReverseGeoCodeResult (Baidu search SDK, not served by any registry): the
// address found at a point, null when none was.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
