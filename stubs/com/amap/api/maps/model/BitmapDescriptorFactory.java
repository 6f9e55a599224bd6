// Stand-in for AMap's BitmapDescriptorFactory (AMap map SDK, not served by any registry).
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
