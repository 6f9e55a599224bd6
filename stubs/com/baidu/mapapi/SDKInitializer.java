// Stand-in for Baidu's SDKInitializer (Baidu map SDK, not served by any registry): it keeps the
// application context, which the stand-in GeoCoder asks Android's Geocoder with.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** The context given to initialize, or null before it. */
    public static Context context() {
        return context;
    }
}
