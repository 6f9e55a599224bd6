/*
 * Draws a row of five star images that shows a rating from 0 to 5 and can optionally take taps to
 * change it. setStar is the single place that changes the rating: it gives the first num stars one
 * image and the rest another. Every star's click listener calls setStar with its own position, but
 * only while the Onclick flag set by setClick is true. getStar reports the stored rating. The
 * constructor never calls setStar, so the stars show no image until the first setStar call.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import info.valmelin.zssc.R;

import java.util.ArrayList;
import java.util.List;

public class Star extends LinearLayout {
    private final ImageView star1;
    private final ImageView star2;
    private final ImageView star3;
    private final ImageView star4;
    private final ImageView star5;
    /**
     * Current rating, kept in 0..5 by the range check in setStar.
     */
    private int star = 0;
    /**
     * Holds the five views in on-screen order, so list index i is star i+1; setStar and setClick
     * both walk it.
     */
    private List<ImageView> stars = new ArrayList<ImageView>();
    /**
     * Read by each click listener on every tap, so changing it takes effect at once without
     * re-registering listeners.
     */
    private boolean Onclick;

    public Star(Context context) {
        this(context, null);
    }

    public Star(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Star(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        star1 = new ImageView(context);
        star2 = new ImageView(context);
        star3 = new ImageView(context);
        star4 = new ImageView(context);
        star5 = new ImageView(context);
        // Each star is a square of the dp_16 dimension, with a dp_8 gap on its right.
        int size = getResources().getDimensionPixelSize(R.dimen.dp_16);
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_8);

        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(0, 0, margin, 0);
        star1.setLayoutParams(params);

        LayoutParams params1 = new LayoutParams(size, size);
        params1.setMargins(0, 0, margin, 0);
        star2.setLayoutParams(params1);

        LayoutParams params2 = new LayoutParams(size, size);
        params2.setMargins(0, 0, margin, 0);
        star3.setLayoutParams(params2);

        LayoutParams params3 = new LayoutParams(size, size);
        params3.setMargins(0, 0, margin, 0);
        star4.setLayoutParams(params3);

        LayoutParams params4 = new LayoutParams(size, size);
        // The last star gets no right margin, so the row ends flush with the last star.
        params4.setMargins(0, 0, 0, 0);

        star5.setLayoutParams(params4);
        stars.add(star1);
        stars.add(star2);
        stars.add(star3);
        stars.add(star4);
        stars.add(star5);
        {
            // Each star sets the rating to its 1-based position once clicking is enabled.
            star1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Onclick) setStar(1);
                }
            });
            star2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Onclick) setStar(2);
                }
            });
            star3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Onclick) setStar(3);
                }
            });
            star4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Onclick) setStar(4);
                }
            });
            star5.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Onclick) setStar(5);
                }
            });
        }
        addView(star1);
        addView(star2);
        addView(star3);
        addView(star4);
        addView(star5);
        // Until clicking is enabled the stars take no taps, which go on to the parent.
        setClick(false);
    }

    /**
     * Sets both the flag the listeners check and each view's clickable state, so the two always
     * agree.
     */
    public void setClick(boolean Onclick) {
        this.Onclick = Onclick;
        for (ImageView image : stars) {
            image.setClickable(Onclick);
        }
    }

    public void setStar(int num) {
        // Values outside 0..5 are ignored and leave the rating unchanged. For example, setStar(3)
        // gives indices 0-2 the xingji image and indices 3-4 the xingji_ image, while setStar(0)
        // gives all five xingji_.
        if (num >= 0 && num <= stars.size()) {
            star = num;
            for (int i = 0; i < num; i++) {
                stars.get(i).setImageResource(R.drawable.xingji);
            }
            for (int i = num; i < stars.size(); i++) {
                stars.get(i).setImageResource(R.drawable.xingji_);
            }
        }
    }

    /*
     *获取
     */
    public String getStar() {
        // Returns the rating as decimal text, for example "3", or "0" before any setStar call.
        return String.valueOf(star);
    }

    /**
     * Each star gets fresh square params with no margins, so the gaps set in the constructor no
     * longer apply after this call.
     */
    public void setImageSize(int imageSize) {
        star1.setLayoutParams(new LayoutParams(imageSize, imageSize));
        star2.setLayoutParams(new LayoutParams(imageSize, imageSize));
        star3.setLayoutParams(new LayoutParams(imageSize, imageSize));
        star4.setLayoutParams(new LayoutParams(imageSize, imageSize));
        star5.setLayoutParams(new LayoutParams(imageSize, imageSize));
    }
}
