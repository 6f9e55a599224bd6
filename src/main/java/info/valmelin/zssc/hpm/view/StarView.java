/*
 * Shows a rating from 0 to 5 as a horizontal row of five star icons. The constructor builds five
 * square ImageViews, gives each except the last a right margin, and keeps them in display order in
 * a list. setStar fills the first N icons with one drawable and the rest with another, then stores
 * N, which getStar returns as text. setClick(true) makes a tap on the k-th icon call setStar(k).
 * The constructor sets no image, so the icons stay blank until setStar is first called.
 */
package info.valmelin.zssc.hpm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import info.valmelin.zssc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 星级显示控件
 */
public class StarView extends LinearLayout {
    /**
     * Current rating; stays 0 until setStar accepts a value.
     */
    private int star = 0;
    private final ImageView star1;
    private final ImageView star2;
    private final ImageView star3;
    private final ImageView star4;
    private final ImageView star5;
    /**
     * Index i holds the (i+1)-th star, and setStar's loops rely on this order matching the order
     * the views are added.
     */
    private List<ImageView> stars = new ArrayList<>();

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        star1 = new ImageView(context);
        star2 = new ImageView(context);
        star3 = new ImageView(context);
        star4 = new ImageView(context);
        star5 = new ImageView(context);
        // Both dimension resources are converted to whole pixels, so the icon size and gap follow
        // screen density.
        int size = getResources().getDimensionPixelSize(R.dimen.dp_16);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_8);
        LinearLayout.LayoutParams iconStar1params = new LinearLayout.LayoutParams(size, size);
        iconStar1params.setMargins(0, 0, padding, 0);
        star1.setLayoutParams(iconStar1params);
        LinearLayout.LayoutParams iconStar2params = new LinearLayout.LayoutParams(size, size);
        iconStar2params.setMargins(0, 0, padding, 0);
        star2.setLayoutParams(iconStar2params);
        LinearLayout.LayoutParams iconStar3params = new LinearLayout.LayoutParams(size, size);
        iconStar3params.setMargins(0, 0, padding, 0);
        star3.setLayoutParams(iconStar3params);
        LinearLayout.LayoutParams iconStar4params = new LinearLayout.LayoutParams(size, size);
        iconStar4params.setMargins(0, 0, padding, 0);
        star4.setLayoutParams(iconStar4params);
        LinearLayout.LayoutParams iconStar5params = new LinearLayout.LayoutParams(size, size);
        // The last icon gets no right margin, so the row ends flush with the icon.
        iconStar5params.setMargins(0, 0, 0, 0);
        star5.setLayoutParams(iconStar5params);
        stars.add(star1);
        stars.add(star2);
        stars.add(star3);
        stars.add(star4);
        stars.add(star5);
        addView(star1);
        addView(star2);
        addView(star3);
        addView(star4);
        addView(star5);
    }

    /**
     * With false, nothing happens, and listeners set by an earlier true call stay in place.
     */
    public void setClick(boolean isEdit) {
        if (isEdit) {
            star1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(1);
                }
            });
            star2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(2);
                }
            });
            star3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(3);
                }
            });
            star4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(4);
                }
            });
            star5.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(5);
                }
            });
        }
    }

    /**
     * Accepts 0 up to the list size (5); any other value returns early and leaves both the stored
     * rating and the images unchanged. Example: setStar(3) gives indices 0–2 the xingji drawable
     * and indices 3–4 the xingji_ drawable.
     */
    public void setStar(int start) {
        if (start >= 0 && start <= stars.size()) {
            this.star = start;
        } else {
            return;
        }
        for (int i = 0; i < start; i++) {
            stars.get(i).setImageResource(R.drawable.xingji);
        }
        for (int i = start; i < stars.size(); i++) {
            stars.get(i).setImageResource(R.drawable.xingji_);
        }
    }

    /**
     * The rating comes back as a decimal string, for example "3".
     */
    public String getStar() {
        return String.valueOf(star);
    }

    /**
     * Fresh layout params replace those from the constructor, so the right-margin gaps between
     * icons are lost.
     */
    public void setImageSize(int size) {
        star1.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        star2.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        star3.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        star4.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        star5.setLayoutParams(new LinearLayout.LayoutParams(size, size));
    }
}
