/*
 * Glide transformation that returns a bitmap unchanged when it already fits inside the target box.
 * Otherwise it hands the bitmap to Glide's fitCenter, which scales it down keeping its aspect
 * ratio; each path is logged at verbose level.
 */
package com.jalvato.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;
import java.util.Locale;

public class CenterInsideTransformation extends BitmapTransformation {
    private static final String TAG = "CenterInside";
    private static final String ID = "com.jalvato.common.utils.CenterInsideTransformation";

    public CenterInsideTransformation() {
    }

    public CenterInsideTransformation(Context context) {
    }

    public CenterInsideTransformation(BitmapPool bitmapPool) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Both sides must fit: a 300x100 bitmap for a 200x200 target is too wide, so fitCenter
        // scales it by 200/300 to about 200x67.
        if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
            Log.v(TAG, "requested target size larger or equal to input, returning input"
                    + String.format(Locale.getDefault(), "Bitmap: %d  %d, target %d %d",
                    toTransform.getWidth(), toTransform.getHeight(), outWidth, outHeight));
            return toTransform;
        } else {
            Log.v(TAG, "requested target size too big for input, fit centering instead"
                    + String.format(Locale.getDefault(), "Bitmap: %d  %d, target %d %d",
                    toTransform.getWidth(), toTransform.getHeight(), outWidth, outHeight));
            return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        }
    }

    /**
     * Every instance equals every other, as the result depends only on the arguments to transform,
     * and hashCode is a constant to match, so requests using any two instances compare as having
     * the same transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        return -1746106555;
    }
}
