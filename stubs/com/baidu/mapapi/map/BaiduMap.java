// Stand-in for Baidu's BaiduMap (Baidu map SDK, not served by any registry): the map of a
// MapView. It draws nothing; it keeps its status, the user's position and the overlays.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public MapStatus status = new MapStatus(null, 12);
    public MyLocationData myLocationData;
    public boolean myLocationEnabled;
    public final List<OverlayOptions> overlays = new ArrayList<>();
    private OnMapStatusChangeListener listener;

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = new MapStatus(update.target != null ? update.target : status.target,
                update.zoom != null ? update.zoom : status.zoom);
        if (listener != null) {
            listener.onMapStatusChangeFinish(status);
        }
    }

    /**
     * Applies the change at once through setMapStatus, with no animation, unlike Baidu's map,
     * which moves to the new status over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }
}
