package info.valmelin.zssc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** An image with rounded corners (6dp unless the layout sets riv_corner_radius). */
public class ImageViewRadius extends RoundedImageView {
    public ImageViewRadius(Context context) {
        this(context, null);
    }

    public ImageViewRadius(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getCornerRadius() == 0) {
            setCornerRadius(6 * getResources().getDisplayMetrics().density);
        }
    }
}
