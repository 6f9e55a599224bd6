/*
 * Shows a price as three bottom-aligned horizontal text views: a yuan sign, the integer part and a
 * decimal part. The constructor reads text, color and size from the PriceView styleable, builds
 * the three children, classifies the text with jugeIsDecimal, then fills the children with
 * setIntentDecimal. setTextPrice repeats those two steps for new text, and mIsDecimal carries the
 * result of the first step into the second.
 */
package info.valmelin.zssc.view.priceView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.Utils;

/**
 * 价格专用文本显示
 */

public class PriceView extends LinearLayout {

    private String mText;
    private int mTextColor;
    private int mTextSize;
    private int mTextStyle;

    private TextView mTvSymbolRMB;// 符号
    private TextView mTvIntegerPart;// 整数部分
    private TextView mTvDecimalPart;// 小数部分
    private String mStrIntegerPart;
    private String mStrDecimalPart;
    private boolean mIsDecimal;

    /**
     * This constructor delegates to the attribute constructors without attributes, so the
     * symbol, integer and decimal views are created with default color and size.
     */
    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // One wrap-content params object is shared by this layout and all three children.
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        setLayoutParams(lp);
        setGravity(Gravity.BOTTOM);
        setOrientation(HORIZONTAL);// 默认横向显示

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceView);

            // Indexes follow R.styleable.PriceView: text, color, size; a missing attribute gives
            // null, 0 or 0, which the code below treats as unset.
            mText = typedArray.getString(0);
            mTextColor = typedArray.getColor(1, 0);
            mTextSize = typedArray.getDimensionPixelSize(2, 0);

            typedArray.recycle();
        }

        mTvSymbolRMB = new TextView(context);
        mTvSymbolRMB.setText("\uFFE5");//Chinese Yuan Sign
        mTvIntegerPart = new TextView(context);
        mTvDecimalPart = new TextView(context);

        mTvSymbolRMB.setLayoutParams(lp);
        mTvIntegerPart.setLayoutParams(lp);
        mTvDecimalPart.setLayoutParams(lp);


        jugeIsDecimal();

        // A color value of 0 counts as unset and falls back to R.color.black for all three parts.
        if (mTextColor != 0){
            mTvSymbolRMB.setTextColor(mTextColor);
            mTvIntegerPart.setTextColor(mTextColor);
            mTvDecimalPart.setTextColor(mTextColor);
        }else {
            mTvSymbolRMB.setTextColor(context.getColor(R.color.black));
            mTvIntegerPart.setTextColor(context.getColor(R.color.black));
            mTvDecimalPart.setTextColor(context.getColor(R.color.black));
        }
        // The size attribute is in pixels and goes straight to each Paint; symbol and decimal are
        // 12 px smaller, e.g. 48 gives 36. Without it, setTextSize uses sp: 10, 14 and 10.
        if (mTextSize != 0){
            Log.d("PriceView", "TextSize : "+ mTextSize + "-" + Utils.sp2px(getContext(), mTextSize));
            mTvSymbolRMB.getPaint().setTextSize(mTextSize - 12);
            mTvIntegerPart.getPaint().setTextSize(mTextSize);
            mTvDecimalPart.getPaint().setTextSize(mTextSize - 12);
        }else {
            mTvSymbolRMB.setTextSize(10);
            mTvIntegerPart.setTextSize(14);
            mTvDecimalPart.setTextSize(10);
        }
        setIntentDecimal();

        addView(mTvSymbolRMB);
        addView(mTvIntegerPart);
        addView(mTvDecimalPart);
    }


    /**
     * @desc 判断传入值是否为小数点
     */
    public void jugeIsDecimal() {
        // For null text mIsDecimal keeps its earlier value, which is why setTextPrice clears it
        // before calling this.
        if (mText != null) {
            if (DataUtils.isDecimal(mText)) {//判断传入值是否为小数
                mIsDecimal = true;
            } else {
                mIsDecimal = false;
            }
        }
    }

    public void setTextPrice(String priceText) {
        this.mText = priceText;
        // Cleared first so a null price falls to the plain branch instead of reusing an earlier
        // decimal result.
        mIsDecimal = false;
        jugeIsDecimal();
        setIntentDecimal();
    }

    /**
     * @desc 设置传入值为小数点的文本显示
     */
    public void setIntentDecimal() {
        // A decimal is parsed and split: the integer view gets the DataUtils integer text plus
        // ".", and the decimal view gets the fractional text; otherwise the whole text goes into
        // the integer view and the decimal view is hidden.
        if (mIsDecimal) {
            Double money = Double.parseDouble(mText);
            mStrIntegerPart = DataUtils.roundNumbersOfDouble(money) + ".";
            mStrDecimalPart = DataUtils.takeDecimalDouble(money);

            mTvIntegerPart.setText(mStrIntegerPart);
            mTvDecimalPart.setText(mStrDecimalPart);
            mTvDecimalPart.setVisibility(VISIBLE);
        } else {
            mTvIntegerPart.setText(mText);
            mTvDecimalPart.setVisibility(GONE);
        }
    }

}
