/*
 * Glide transformation that scales bitmaps wider than the target down to the target width, keeping
 * their aspect ratio, and returns narrower ones unchanged; the target height only appears in the
 * log. All instances compare equal and share one constant hash code.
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

public class FitWidthTransformation extends BitmapTransformation {
    private static final String TAG = "FitWidth";
    private static final String ID = "com.jalvato.common.utils.FitWidthTransformation";

    public FitWidthTransformation(Context context) {
    }

    public FitWidthTransformation(BitmapPool bitmapPool) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
            int outWidth, int outHeight) {
        // Only width is compared, so a narrow but very tall bitmap is returned as is even if it is
        // taller than the target.
        if (toTransform.getWidth() <= outWidth) {
            Log.v(TAG, "requested target with larger or equal to input, returning input"
                    + String.format(Locale.getDefault(), ". Bitmap: %d  %d, target %d %d",
                    toTransform.getWidth(), toTransform.getHeight(), outWidth, outHeight));
            return toTransform;
        } else {
            Log.v(TAG, "requested target size too big for input, fit centering instead"
                    + String.format(Locale.getDefault(), "Bitmap: %d  %d, target %d %d",
                    toTransform.getWidth(), toTransform.getHeight(), outWidth, outHeight));
            // The height passed on is derived from the source ratio so that the width alone sets
            // the scale; e.g. 800x600 for width 400 gives 600*400/800 = 300, a 400x300 result.
            return TransformationUtils.fitCenter(pool, toTransform, outWidth,
                    toTransform.getHeight() * outWidth / toTransform.getWidth());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitWidthTransformation;
    }

    @Override
    public int hashCode() {
        return 799718729;
    }
}
