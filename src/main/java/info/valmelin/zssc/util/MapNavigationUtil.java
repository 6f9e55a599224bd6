/*
 * Checks whether a map app is installed and opens route planning to a point in the Gaode app.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hands a destination to an installed map app.
 */
public class MapNavigationUtil {

    /**
     * An app counts as installed when the package manager knows its package name.
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Route to the point in Gaode (Amap). */
    public static void openGaoDe(Context context, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + latitude
                + "&dlon=" + longitude + "&dev=0&t=0"));
        // The intent goes only to this app, so without it installed startActivity throws
        // ActivityNotFoundException; check with checkMapAppsIsExist first.
        intent.setPackage("com.autonavi.minimap");
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
