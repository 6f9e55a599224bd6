/*
 * An image view styled as a button through a theme overlay; in the layout editor it also sets a
 * 48dp minimum size, 12dp padding and a centred image directly.
 */
package com.jalvato.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalvato.common.R;

public class ImageActionButton extends AppCompatImageView {
    public ImageActionButton(Context context) {
        this(context, null);
    }

    public ImageActionButton(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.ImageActionButton), attrs, 0);
        if (isInEditMode()) {
            // One dp in pixels; at density 3.0 this gives 144px minimum sides and 36px padding.
            float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            this.setMinimumHeight(Math.round(48 * density));
            this.setMinimumWidth(Math.round(48 * density));

            int padding = Math.round(12 * density);
            this.setPadding(padding, padding, padding, padding);
            this.setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
