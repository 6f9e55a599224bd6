/*
 * Adds no behaviour of its own: both constructors pass straight to RoundedImageView, so attributes
 * and drawing are the library's.
 */
package com.jalvato.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The RoundedImageView that the common layouts name.
 */
public class RoundedImageViewCompat extends RoundedImageView {
    public RoundedImageViewCompat(Context context) {
        super(context);
    }

    public RoundedImageViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
