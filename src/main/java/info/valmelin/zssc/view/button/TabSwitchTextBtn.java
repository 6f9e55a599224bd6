/*
 * Makes a centered TextView act as a two-state tab by swapping its background resource and text
 * color. The constructor reads the TabSwitchTextBtn styleable attributes and applies the current
 * state through isSelectView. setViewSelect changes the state later and reapplies it. The color
 * and background setters only store values, which take effect on the next setViewSelect call.
 */
package info.valmelin.zssc.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.valmelin.zssc.R;

public class TabSwitchTextBtn extends TextView {
    private boolean mbSelect;
    private int mTabTextNormalColor;
    private int mTabTextSelectColor;

    private int mTabNormalBackGround;
    private int mTabSelectBackGround;
    private Context mContext;

    public TabSwitchTextBtn(Context context) {
        this(context, null);
    }

    public TabSwitchTextBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TabSwitchTextBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabSwitchTextBtn);
            // Missing colors read as 0 (fully transparent) and missing backgrounds as id 0, which
            // clears the background.
            mbSelect = typedArray.getBoolean(R.styleable.TabSwitchTextBtn_tswViewSelect,false);
            mTabTextNormalColor = typedArray.getColor(R.styleable.TabSwitchTextBtn_swTextNormalColor,0);
            mTabTextSelectColor = typedArray.getColor(R.styleable.TabSwitchTextBtn_swTextSelectColor,0);
            mTabNormalBackGround = typedArray.getResourceId(R.styleable.TabSwitchTextBtn_swNormalBackGround,0);
            mTabSelectBackGround = typedArray.getResourceId(R.styleable.TabSwitchTextBtn_swSelectBackGround,0);

            typedArray.recycle();
        }

        // Wrap-content LinearLayout params, so the tab sizes itself to its text.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Applies the initial state after the attributes are read, so the stored colors and
        // backgrounds are already in place.
        isSelectView();
    }

    /**
     * Picks the selected or normal look from mbSelect.
     */
    private void isSelectView() {
        if (mbSelect){
            setSelectView();
        }else {
            setNormalView();
        }
    }

    private void setNormalView() {
        this.setBackgroundResource(mTabNormalBackGround);
        this.setTextColor(mTabTextNormalColor);
    }

    private void setSelectView() {
        this.setBackgroundResource(mTabSelectBackGround);
        this.setTextColor(mTabTextSelectColor);
    }

    /**
     * Reapplies both background and color from the stored fields, so earlier setter calls take
     * effect here.
     */
    public void setViewSelect(boolean select) {
        mbSelect = select;
        isSelectView();
    }

    public int getTabTextNormalColor() {
        return mTabTextNormalColor;
    }

    public void setTabTextNormalColor(int tabTextNormalColor) {
        mTabTextNormalColor = tabTextNormalColor;
    }

    public int getTabTextSelectColor() {
        return mTabTextSelectColor;
    }

    public void setTabTextSelectColor(int tabTextSelectColor) {
        mTabTextSelectColor = tabTextSelectColor;
    }

    public int getTabNormalBackGround() {
        return mTabNormalBackGround;
    }

    /**
     * Stores only; call setViewSelect to show the change.
     */
    public void setTabNormalBackGround(int tabNormalBackGround) {
        mTabNormalBackGround = tabNormalBackGround;
    }

    public int getTabSelectBackGround() {
        return mTabSelectBackGround;
    }

    public void setTabSelectBackGround(int tabSelectBackGround) {
        mTabSelectBackGround = tabSelectBackGround;
    }
}
