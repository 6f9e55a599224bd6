// Stand-in for AMap's AMap (AMap map SDK, not served by any registry): the map of a MapView. It
// draws nothing; it keeps the markers added and the last camera move.
package com.amap.api.maps;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.maps.model.MarkerOptions;

public class AMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraUpdate camera;

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }
}
