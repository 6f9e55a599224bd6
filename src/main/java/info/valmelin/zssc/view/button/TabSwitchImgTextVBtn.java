/*
 * Builds a vertical tab item with an image above a text label, both created in code, that switches
 * between a normal and a selected look. The constructor reads the TabSwitchImgTextBtn styleable
 * attributes into fields, creates and adds both children, and applies the state in mTabSelect
 * through isSelectView. setViewSelect changes the state later by rerunning isSelectView. That
 * method picks setSelectView or setNormalView, which set the image background, the text color and
 * a vertical gradient shader from the stored fields.
 */
package info.valmelin.zssc.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import info.valmelin.zssc.R;

public class TabSwitchImgTextVBtn extends LinearLayout {
    private int mImgWidth;
    private int mImgHeight;
    private int mTabImgSelect;
    private int mTabImgNormal;
    private int mTabTextSelectColor;
    private int mTabTextNormalColor;
    private String mTabText;
    private int mTabTextSize;
    private boolean mTabSelect;
    private final ImageView mImg;
    private TextView mText;

    public TabSwitchImgTextVBtn(Context context) {
        this(context, null);
    }

    public TabSwitchImgTextVBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSwitchImgTextVBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabSwitchImgTextBtn);
            // Width and height default to 0; both zero means the image wraps its content.
            mImgWidth = typedArray.getDimensionPixelSize(R.styleable.TabSwitchImgTextBtn_imgWidth,0);
            mImgHeight = typedArray.getDimensionPixelSize(R.styleable.TabSwitchImgTextBtn_imgHeight,0);
            // These drawables are applied as the ImageView background, not its image source; id 0
            // clears the background.
            mTabImgSelect = typedArray.getResourceId(R.styleable.TabSwitchImgTextBtn_tabImgSelect,0);
            mTabImgNormal  = typedArray.getResourceId(R.styleable.TabSwitchImgTextBtn_tabImgNormal,0);
            mTabTextSelectColor = typedArray.getColor(R.styleable.TabSwitchImgTextBtn_tabTextSelectColor,0);
            mTabTextNormalColor = typedArray.getColor(R.styleable.TabSwitchImgTextBtn_tabTextNormalColor,0);
            mTabText = typedArray.getString(R.styleable.TabSwitchImgTextBtn_tabText);
            mTabTextSize = typedArray.getDimensionPixelSize(R.styleable.TabSwitchImgTextBtn_tabTextSize,0);
            mTabSelect = typedArray.getBoolean(R.styleable.TabSwitchImgTextBtn_tabSelect, false);
            typedArray.recycle();
        }
        mImg = new ImageView(context);
        // Only when both are 0 does the image wrap its content; if one is set, the other stays 0
        // pixels.
        if (mImgWidth == 0 && mImgHeight == 0){
            mImg.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }else {
            mImg.setLayoutParams(new LinearLayoutCompat.LayoutParams(mImgWidth,mImgHeight));// 设置 LayoutParams
        }
        mImg.setScaleType(ImageView.ScaleType.FIT_XY);

        mText = new TextView(context);
        mText.setText(mTabText);
        mText.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度
                ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        ));
        // Replaced by the state color when isSelectView runs at the end of the constructor.
        mText.setTextColor(context.getColor(R.color.black_333));
       // An unset size uses 12 sp; a set attribute is already in pixels and goes straight onto the
       // paint.
       if (mTabTextSize == 0){
           mText.setTextSize(12);
        }else {
            mText.getPaint().setTextSize(mTabTextSize);
        }
        addView(mImg);
        addView(mText);

        // Vertical gradient from white at y=0 to orange at y=text size, clamped beyond that
        // height. isSelectView below replaces this shader with one that ends in the state color.
        LinearGradient lg = new LinearGradient(
                0,
                0,
                0,
                mText.getPaint().getTextSize(),
                Color.parseColor("#ffffff"),
                Color.parseColor("#F7643E"),
                Shader.TileMode.CLAMP);
        mText.getPaint().setShader(lg);
        mText.invalidate();
        // Must run after both children exist, because the state methods write to mImg and mText.
        isSelectView();
    }

    private void isSelectView() {
        if (mTabSelect){
            setSelectView();
        }else {
            setNormalView();
        }
    }

    private void setNormalView() {
        mImg.setBackgroundResource(mTabImgNormal );
        mText.setText(mTabText);
        mText.setTextColor(mTabTextNormalColor);
        // White at the top fading to the normal color over one text-size height, e.g. with a 36px
        // text size the full normal color holds from y=36 down.
        LinearGradient lg = new LinearGradient(
                0,
                0,
                0,
                mText.getPaint().getTextSize(),
                Color.parseColor("#ffffff"),
                mTabTextNormalColor,
                Shader.TileMode.CLAMP);
        mText.getPaint().setShader(lg);
    }

    private void setSelectView() {
        mImg.setBackgroundResource(mTabImgSelect);
        mText.setText(mTabText);
        mText.setTextColor(mTabTextSelectColor);
        LinearGradient lg = new LinearGradient(
                0,
                0,
                0,
                mText.getPaint().getTextSize(),
                Color.parseColor("#ffffff"),
                mTabTextSelectColor,
                Shader.TileMode.CLAMP);
        mText.getPaint().setShader(lg);
        mText.invalidate();
    }

    /**
     * Null when no tabText attribute was given and setTabText has not been called.
     */
    public String getTabText() {
        return mTabText;
    }

    /**
     * Updates the stored label, which the state methods reapply, as well as the shown text.
     * tabText must be non-null because of the toString call.
     */
    public void setTabText(CharSequence tabText) {
        mTabText = tabText.toString();
        mText.setText(tabText);
    }

    public int getTabTextNormalColor() {
        return mTabTextNormalColor;
    }

    /**
     * Only stores the color; it shows after the next setViewSelect call that leaves the tab
     * unselected.
     */
    public void setTabTextNormalColor(int tabTextNormalColor) {
        mTabTextNormalColor = tabTextNormalColor;
    }

    public int getTabTextSelectColor() {
        return mTabTextSelectColor;
    }

    /**
     * Only stores the color; it shows after the next setViewSelect(true).
     */
    public void setTabTextSelectColor(int tabTextSelectColor) {
        mTabTextSelectColor = tabTextSelectColor;
    }

    /**
     * Reapplies the full look from the stored fields even when the state is unchanged.
     */
    public void setViewSelect(boolean select) {
        mTabSelect = select;
        isSelectView();
    }
}
