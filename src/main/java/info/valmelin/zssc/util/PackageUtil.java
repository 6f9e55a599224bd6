/*
 * Returns this app's version name from the package manager, or "" when its package info cannot be
 * found.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
