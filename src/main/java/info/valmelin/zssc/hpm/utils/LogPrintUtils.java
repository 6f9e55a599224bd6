/*
 * Writes each map entry as one debug line, "key = value", under the given tag; a null map logs
 * nothing.
 */
package info.valmelin.zssc.hpm.utils;

import android.util.Log;

import java.util.Map;

/**
 * Debug logging of request parameters.
 */
public class LogPrintUtils {

    public static void printMap(String tag, Map<String, ?> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Log.d(tag, entry.getKey() + " = " + entry.getValue());
        }
    }
}
