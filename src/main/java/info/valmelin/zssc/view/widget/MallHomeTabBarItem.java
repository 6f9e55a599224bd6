/*
 * A vertical, centred tab item that stacks an image above a label and switches both between a
 * selected and a normal look. The images, colours, label and initial state are read from XML
 * attributes at construction. Later, setViewSelect changes the state and reapplies the matching
 * image and text colour.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import info.valmelin.zssc.R;

public class MallHomeTabBarItem extends LinearLayout {

    private int tabImgSelect;
    private int tabImgNormal;
    private int tabTextSelectColor;
    private int tabTextNormalColor;
    private String tabText;
    private boolean tabSelect;

    private final ImageView img;
    private TextView text;

    public MallHomeTabBarItem(Context context) {
        this(context, null);
    }

    public MallHomeTabBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attributes every image id and colour stays 0 and the label null, so the item shows
     * no image and no visible text.
     */
    public MallHomeTabBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        if (attrs != null) {
            // Values are read by position: 0 and 1 are the normal and selected images, 2 the
            // initial state, 3 the label, 4 and 5 the normal and selected text colours.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MallHomeSearchTab);
            tabImgSelect = typedArray.getResourceId(1, 0);
            tabImgNormal = typedArray.getResourceId(0, 0);
            tabTextSelectColor = typedArray.getColor(5, 0x0);
            tabTextNormalColor = typedArray.getColor(4, 0x0);
            tabText = typedArray.getString(3);
            tabSelect = typedArray.getBoolean(2, false);
            typedArray.recycle();
        }

        img = new ImageView(context);
        img.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        img.setScaleType(ImageView.ScaleType.FIT_XY);

        text = new TextView(context);
        text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The size is in sp.
        text.setTextSize(10);

        // Adding the image first places it above the text in the vertical layout.
        addView(img);
        addView(text);

        // This must follow the creation of both children, since the state methods use img and
        // text.
        isSelectView();
    }

    private void isSelectView() {
        if (tabSelect) {
            setSelectView();
        } else {
            setNormalView();
        }
    }

    private void setNormalView() {
        // The image is applied as a background, and an id of 0 clears it.
        img.setBackgroundResource(tabImgNormal);
        text.setText(tabText);
        text.setTextColor(tabTextNormalColor);
    }

    private void setSelectView() {
        img.setBackgroundResource(tabImgSelect);
        text.setText(tabText);
        text.setTextColor(tabTextSelectColor);
    }

    /**
     * Passing the current state again simply reapplies the same look.
     */
    public void setViewSelect(boolean select) {
        this.tabSelect = select;
        isSelectView();
    }
}
