/*
 * Opens turn-by-turn routing in an installed map app by building a custom-scheme URI and starting
 * a VIEW intent. Any launch exception, such as a missing target app, is caught and printed, so
 * callers get no result and can use isAvilible with the package constants to check first. The
 * Baidu path converts coordinates with gcj02_To_Bd09 before building its URI.
 */
package info.valmelin.zssc.model.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {

    public static final String AutoNavi = "com.autonavi.minimap";// 高德
    public static final String Baidu = "com.baidu.BaiduMap";// 百度
    public static final String Tencent = "com.tencent.map";// 腾讯

    /**高德地图
     */
    public static void goToNaviActivity(Context thisActivity, double endLat, double endLong) {
        try {
            String uri = "amapuri://route/plan/?dlat=" + endLat
                    + "&dlon=" + endLong + "&dname=&dev=1&t=0";
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse(uri));
            // Limits the intent to the app named by AutoNavi, so no chooser appears and no other
            // app can take it.
            intent.setPackage("com.autonavi.minimap");
            thisActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**腾讯地图
     */
    public static void gotoTengxun(Context thisActivity, double endLat, double endLong) {
        try {
            // The destination is passed in tocoord as "lat,long", for example 30.5,114.3.
            String uri = "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=&tocoord="
                    + endLat + "," + endLong + "&policy=0&referer=appName";
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse(uri));

            // No package is set, so the intent is resolved by the qqmap scheme alone.
            thisActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**百度地图
     */
    public static void goToBaiduActivity(Context thisActivity, double endLat, double endLong) {
        try {
            double[] bdlatlng = gcj02_To_Bd09(endLat, endLong);
            String uri = "baidumap://map/direction?origin=" + bdlatlng[0] + ","
                    + bdlatlng[1] + "&destination=&mode=driving";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            thisActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Treats longitude as x and latitude as y, converts to a radius z and angle theta, perturbs
     * each by a small sine or cosine term, then converts back and adds fixed offsets; the array
     * returns latitude first, then longitude.
     */
    public static double[] gcj02_To_Bd09(double gg_lat, double gg_lon) {
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * 判断是否安装了指定包名的应用
     * str ，判断的地图软件包名，比如百度"com.baidu.BaiduMap"，高德"com.autonavi.minimap"，腾讯"com.tencent.map"
     */
    public static boolean isAvilible(Context context, String str) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // An exact match on the package name; a null str matches nothing.
        return packageNames.contains(str);// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }
}
