/*
 * Gets a single high-accuracy location fix from the AMap location SDK and hands it to a caller's
 * listener. initLocation builds the shared static option, and getLocation applies it to a newly
 * created client. getLocation first marks privacy consent and destroys any previous client. It
 * then installs a listener that reports success or failure and stops the client, and starts it.
 * All state is static, so the singleton and the static methods share one client and one option.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.ServiceSettings;

/**
 * LocationManage
 */
public class LocationUtil {
    /**
     * Built by initLocation and applied to every client that getLocation creates.
     */
    private static AMapLocationClientOption locationClientOption;
    /**
     * Replaced on each getLocation call; stopLocation and destroyLocation act on whichever client
     * is current.
     */
    private static AMapLocationClient locationClient;


    /**
     * The instance has no fields of its own, so it only gives access to getLocation.
     */
    public static LocationUtil getInstance() {
        return LocationHolder.LOCATION_UTIL;
    }

    /**
     * The context argument is unused. Each call builds a fresh option and replaces the previous
     * one; the timeout is 20000 ms.
     */
    public static void initLocation(Context context) {
        locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否单次定位 默认为false
        locationClientOption.setOnceLocation(true);
        // 设置是否需要返回地址信息 默认为true
        locationClientOption.setNeedAddress(true);
        // 设置是否允许模拟位置,默认为true，只在高精度模式下有效(仅供调试使用，发布时需要改为false)
        locationClientOption.setMockEnable(true);
        // 设置网络请求超时时间
        locationClientOption.setHttpTimeOut(20000);

    }

    public interface MyLocationListener {
        void onLocationSuccess(AMapLocation aMapLocation);

        void onLocationFail(int errorCode, String errorInfo);
    }

    /**
     * Requires the option from initLocation. The result arrives asynchronously through the
     * listener, not as a return value.
     */
    public void getLocation(Context context, MyLocationListener myLocationListener) {
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
        // Destroys the previous client before a new one is created, so only one client is live.
        destroyLocation();
        try {
            //创建定位客户端
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            Log.e("AMAP", "init error !!");
            e.printStackTrace();
        }
        //加载参数
        locationClient.setLocationOption(locationClientOption);
        //设置定位结果监听器
        locationClient.setLocationListener(aMapLocation -> {
            // A null result calls neither listener method.
            if (null != aMapLocation) {
                //判断aMapLocation的Code是否为0
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    myLocationListener.onLocationSuccess(aMapLocation);
                } else {
                    myLocationListener.onLocationFail(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                }
            }
            // Runs for success, failure and null alike, so the client stops after its first
            // result.
            stopLocation();
        });

        // Called only after the option and listener are set, so the first result goes to this
        // request's listener.
        startLocation();
    }

    //判断手机是开启了gps定位
    public static boolean isLocationEnabled(Context context) {
        // A mode of 0 means location is off; any other mode counts as enabled.
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return (locationMode != 0);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    //开始定位
    public static void startLocation() {
        // Acts on the client that getLocation created.
        locationClient.startLocation();
    }

    //停止定位
    public static void stopLocation() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    //销毁定位
    public static void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    /**
     * The instance is created once, when getInstance first loads this holder class.
     */
    private static class LocationHolder {
        private static final LocationUtil LOCATION_UTIL = new LocationUtil();
    }

}
