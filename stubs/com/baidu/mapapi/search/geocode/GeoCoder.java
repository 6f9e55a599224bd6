// Stand-in for Baidu's GeoCoder (Baidu search SDK, not served by any registry). A reverse lookup
// asks Android's Geocoder (when the platform has one and SDKInitializer was run) for the address line at the point and
// answers on the main thread; the address is null when none is found.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import com.baidu.mapapi.SDKInitializer;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        String address = null;
        try {
            Context app = SDKInitializer.context();
            if (app != null && Geocoder.isPresent() && option.location != null) {
                List<Address> found = new Geocoder(app, Locale.getDefault())
                        .getFromLocation(option.location.latitude, option.location.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0).getAddressLine(0);
                }
            }
        } catch (Exception ignored) {
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
