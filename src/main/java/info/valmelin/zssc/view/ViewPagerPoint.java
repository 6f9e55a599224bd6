/*
 * A row of dot indicators for a paged view. initPoint appends the requested number of dots with
 * the first one selected, and onChangePoint moves the selected state from one dot to another.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerPoint extends LinearLayout {

    /**
     * Holds the dots in the order they were added, so a dot's index matches its page position.
     */
    List<View> points = new ArrayList<>();

    public ViewPagerPoint(Context context) {
        this(context, null);
    }

    public ViewPagerPoint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes scale with the density factor r: with r = 3 each dot is 18 by 18 pixels with a
     * 12-pixel margin on each side. A second call appends more dots rather than replacing them,
     * and a count of 0 adds none.
     */
    public void initPoint(int count) {
        int r = Utils.getDensity(getContext());
        for (int i = 0; i < count; ++i) {
            View v = new View(getContext());
            LayoutParams params = new LayoutParams(6 * r, 6 * r);
            params.setMargins(4 * r, 0, 4 * r, 0);
            v.setLayoutParams(params);
            v.setBackgroundResource(R.drawable.viewpagerpoint);
            if (i == 0) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
            points.add(v);
            addView(v);
        }
    }

    /**
     * Both indexes must lie within the dots created so far, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public void onChangePoint(int oldPosition, int newPosition) {
        points.get(oldPosition).setSelected(false);
        points.get(newPosition).setSelected(true);
    }

}
