/*
 * A horizontal row that grows by one circular portrait on each call, each 40dp square with an 8dp
 * gap on its right. Each portrait's image is loaded asynchronously after the view is added.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.StoreBrowses;

/** A row of the portraits of users browsing the shop; addUserPortrait returns the width it took. */
public class ShopBrowsesUserPortraitContainerLinearLayout extends LinearLayout {
    public ShopBrowsesUserPortraitContainerLinearLayout(Context context) {
        this(context, null);
    }

    public ShopBrowsesUserPortraitContainerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int addUserPortrait(StoreBrowses.UsersBean user) {
        int size = getResources().getDimensionPixelSize(R.dimen.dp_40);
        int gap = getResources().getDimensionPixelSize(R.dimen.dp_8);
        CircleImageView portrait = new CircleImageView(getContext());
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = gap;
        addView(portrait, lp);
        ImageLoader.with(getContext()).loadImage(user.getPortrait(), portrait);
        // Every call returns the same amount, so n portraits take n × (size + gap), the last gap
        // included.
        return size + gap;
    }
}
