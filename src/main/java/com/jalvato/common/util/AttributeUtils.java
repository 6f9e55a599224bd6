/*
 * Reads one color attribute from the context's theme, returning 0 if it holds no color, and
 * recycles the TypedArray before returning so the array can be reused.
 */
package com.jalvato.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class AttributeUtils {

    public static int getColor(Context context, int resId) {
        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{resId});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

}
