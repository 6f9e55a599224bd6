/*
 * Glide bitmap transformation that crops the source to the target's aspect ratio without scaling
 * it. It keeps the bottom edge when height is cut and the horizontal center when width is cut;
 * equal ratios return the source itself.
 */
package com.jalvato.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BottomCropTransformation extends BitmapTransformation {

    public BottomCropTransformation(Context context) {
    }

    public BottomCropTransformation(BitmapPool pool) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int sourceWidth = toTransform.getWidth();
        int sourceHeight = toTransform.getHeight();
        double xScale = sourceWidth / (double) sourceHeight;
        double yScale = outWidth / (double) outHeight;
        // Both values are width over height, source then target; e.g. source 1000x1000 (1.0) for
        // target 400x200 (2.0) gives newHeight 500, cropped from y=500, so the bottom half is
        // kept.
        if (yScale > xScale) {
            int newHeight = (int) ((double) sourceWidth / yScale);
            return Bitmap.createBitmap(toTransform, 0, sourceHeight - newHeight, sourceWidth, newHeight);
        } else if (yScale < xScale) {
            // E.g. source 1000x500 (2.0) for target 200x200 (1.0): newWidth 500, x offset 250.
            int newWidth = (int) ((double) sourceHeight * yScale);
            return Bitmap.createBitmap(toTransform, (sourceWidth - newWidth) / 2, 0, newWidth, sourceHeight);
        } else {
            return toTransform;
        }
    }
}
