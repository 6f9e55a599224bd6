/*
 * Starts turn-by-turn navigation to a coordinate in one of three external map apps, each through a
 * VIEW intent with its own URI scheme. Coordinates for Baidu are first converted from GCJ-02 to
 * BD-09. isAvilible checks whether a package is installed, so a caller can choose an app. Launch
 * errors, such as no app handling the URI, are caught and printed rather than thrown.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {

    /**
     * Package names to pass to isAvilible; goToNaviActivity pins its intent with the same literal.
     */
    public static final String AutoNavi = "com.autonavi.minimap";
    public static final String Baidu = "com.baidu.BaiduMap";
    public static final String Tencent = "com.tencent.map";

    /**
     * 需要APP支持
     * 启动高德地图导航
     *
     * @param context
     * @param lat
     * @param lng
     */
    public static void goToNaviActivity(Context context, double lat, double lng) {
        try {
            StringBuilder sb = new StringBuilder();
            // Route-planning URI with the destination as dlat and dlon and an empty destination
            // name.
            sb.append("amapuri://route/plan/?");
            sb.append("dlat=");
            sb.append(lat);
            sb.append("&");
            sb.append("dlon=");
            sb.append(lng);
            sb.append("&");
            sb.append("dname=");
            sb.append("");
            sb.append("&");
            sb.append("dev=1");
            sb.append("&");
            sb.append("t=0");
            Uri uri = Uri.parse(sb.toString());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Pinning the package means only that app can handle the intent; if it is absent,
            // startActivity throws and the catch below handles it.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动腾讯地图导航
     */

    public static void gotoTengxun(Context context, double lat, double lng) {
        try {
            // Only the destination is filled in, as latitude then longitude, and the origin is
            // left empty. No package is set, so any handler of the scheme may open it.
            String url = "qqmap://map/routeplan?type=drive&from=&" +
                    "fromcoord=&" +
                    "to=&tocoord=" + lat + "," + lng + "&policy=0&referer=appName";

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            context.startActivity(intent); //启动调用

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 需要APP支持
     * 启动百度地图导航
     */
    public static void goToBaiduActivity(Context context, double lat, double lng) {
        try {
            // The URI gets BD-09 coordinates, so the arguments are taken as GCJ-02 and converted
            // first.
            double[] bd = gcj02_To_Bd09(lat, lng);
            Intent intent = new Intent("android.intent.action" +
                    ".VIEW", Uri.parse("baidumap://map/direction" +
                    "?destination=" + bd[0] + "," + bd[1] + "&mode=driving"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Treats longitude and latitude as x and y, perturbs the radius and angle slightly, then adds
     * fixed offsets. For example, (0, 0) gives z = 0 and returns {0.006, 0.0065}. The result is
     * {lat, lon}, the same order as the arguments.
     */
    public static double[] gcj02_To_Bd09(double gg_lat, double gg_lon) {
        double x = gg_lon, y = gg_lat;
        double z =
                Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        return new double[]{bd_lat, bd_lon};
    }

    //检测应用是否存在
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic package info only; the list is subject to the platform's package
        // visibility rules.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        // Exact name match, so partial package names return false.
        return pName.contains(packageName);
    }
}
