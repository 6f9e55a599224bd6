// Stand-in for AMap's BitmapDescriptor (AMap map SDK, not served by any registry): a marker's
// icon, kept as the view it was made from.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {
    public final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
