package info.valmelin.zssc.util;

import info.valmelin.zssc.MainApplication;

/**
 * Resources read through the application context.
 */
public class FinalKit {

    public static String getString(int resId) {
        return MainApplication.context.getString(resId);
    }
}
