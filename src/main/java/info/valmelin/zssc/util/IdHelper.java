/*
 * Looks up this package's resource ids at run time from a name and a resource type.
 */
package info.valmelin.zssc.util;

import android.content.Context;

/**
 * Resource ids looked up by name.
 */
public class IdHelper {

    public static int getViewID(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getLayout(Context context, String name) {
        return getId(context, name, "layout");
    }

    /** A style's id (the dialogs' themes). */
    public static int getString(Context context, String name) {
        return getId(context, name, "style");
    }

    private static int getId(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource of that name and type exists, so callers get 0
        // and not an exception.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
