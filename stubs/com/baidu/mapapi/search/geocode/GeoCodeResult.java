// Stand-in for Baidu's GeoCodeResult (Baidu search SDK, not served by any registry).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
    private final String address;

    GeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
