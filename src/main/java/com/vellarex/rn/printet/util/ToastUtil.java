/*
 * Shows text as a short Toast on the given context in one call.
 */
package com.vellarex.rn.printet.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
