/*
 * A vertical, centred tab item holding one 48 dp square icon. Its index (attribute 0, default 0)
 * picks one of four icon pairs, and a state attribute (attribute 1) equal to "select" picks the
 * selected icon over the normal one. setNormal and setSelect swap the icon later and need an index
 * from 0 to 3 to stay within the arrays.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import info.valmelin.zssc.R;

public class SchoolBottomTabItem extends LinearLayout {
    public static final int JXKC = 0;
    public static final int XYJS = 1;
    public static final int DKJT = 2;
    public static final int MXCF = 3;

    /**
     * Titles in the same index order as the constants above and the icon arrays below.
     */
    public static final String[] TabTitle = new String[]{"精选课程", "学院介绍", "大咖讲堂", "明星采访"};

    private int position = 0;
    private String state = null;

    /**
     * Normal and selected icons share indices, so position picks a matching pair.
     */
    private final int[] TabImageNormalId = new int[]{R.drawable.jxkc_n, R.drawable.xyjs_n, R.drawable.dkjt_n,
            R.drawable.mxcf_n};
    private final int[] TabImageSelectId = new int[]{R.drawable.jxkc_s, R.drawable.xyjs_s, R.drawable.dkjt_s,
            R.drawable.mxcf_s};

    private final int dp48;

    private int normalColor, selectColor;

    private ImageView image;

    public SchoolBottomTabItem(Context context) {
        this(context, null);
    }

    public SchoolBottomTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchoolBottomTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // Reads by index within the SchoolBottomTabItem styleable; the array is recycled once
            // both values are taken.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SchoolBottomTabItem);
            state = ta.getString(1);
            position = ta.getInt(0, 0);

            ta.recycle();
        }

        dp48 = getResources().getDimensionPixelSize(R.dimen.dp_48);

        normalColor = ContextCompat.getColor(context, R.color.indigo_500);
        selectColor = ContextCompat.getColor(context, R.color.red_500);

        image = new ImageView(context);
        image.setLayoutParams(new LinearLayout.LayoutParams(dp48, dp48));

        // Any state other than "select", including a missing one, shows the normal icon.
        if (state != null && state.equals("select")) {
            setSelect(position);
        } else {
            setNormal(position);
        }

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        addView(image);
    }

    public void setNormal(int position) {
        image.setImageResource(TabImageNormalId[position]);
    }

    public void setSelect(int position) {
        image.setImageResource(TabImageSelectId[position]);
    }
}
