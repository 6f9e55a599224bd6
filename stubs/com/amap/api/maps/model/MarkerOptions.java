// Stand-in for AMap's MarkerOptions (AMap map SDK, not served by any registry).
package com.amap.api.maps.model;

public class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;
    public boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
