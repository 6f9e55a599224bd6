/*
 * Shows a price split into integer and decimal text views, with an optional leading symbol, all in
 * one color. The constructor inflates the inner layout, applies the showSymbol, price and color
 * values from XML attributes, then adds that layout as its child. setPrice and setTextColor store
 * a value and refresh the views.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.valmelin.zssc.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class DimensionView extends LinearLayout {
    private TextView mTvTextSymbol;
    private TextView mTvIntPrice;
    private TextView mTvDecimalPrice;

    private boolean bIsShowSymbol = false;
    private float fPrice;
    private int nTextColor;

    public DimensionView(Context context) {
        this(context, null);
    }

    public DimensionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DimensionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.view_price, null);

        initView(view);

        if (attrs != null) {
            // Values are read by index, so 0, 1 and 2 must follow the order of the DimensionView
            // styleable.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DimensionView);
            bIsShowSymbol = a.getBoolean(0, false);
            fPrice = a.getDimension(1, 0.0f);
            nTextColor = a.getColor(2, 0);

            a.recycle();
        }

        if (bIsShowSymbol) {
            mTvTextSymbol.setVisibility(VISIBLE);
        } else {
            mTvTextSymbol.setVisibility(GONE);
        }

        // Zero counts as unset for both, so a color of 0 or a price of 0 leaves the layout's
        // defaults in place.
        if (nTextColor != 0) setcolor(nTextColor);
        if (fPrice != 0) formate(fPrice);

        addView(view);
    }

    private void initView(View view) {
        mTvTextSymbol = (TextView) view.findViewById(R.id.tv_text_symbol);
        mTvIntPrice = (TextView) view.findViewById(R.id.tv_int_price);
        mTvDecimalPrice = (TextView) view.findViewById(R.id.tv_decimal_price);
    }

    public void setcolor(int color) {
        mTvTextSymbol.setTextColor(color);
        mTvIntPrice.setTextColor(color);
        mTvDecimalPrice.setTextColor(color);
    }

    public void formate(float price) {
        // Using the float's string form avoids binary noise. The scale stays at least 1, so a dot
        // always appears. For example, 12.5f gives "12" and ".5"; 3.0f strips to 3 and is padded
        // back to "3.0"; 100.0f strips to 1E+2 and prints as "100.0".
        BigDecimal plain = new BigDecimal(String.valueOf(price)).stripTrailingZeros();
        formate(plain.setScale(Math.max(1, plain.scale())).toPlainString());
    }

    public void formate(String price) {
        // The string must contain a dot, because index 1 is read without a check.
        List<String> priceList = Arrays.asList(price.split("\\."));
        mTvIntPrice.setText(priceList.get(0));
        mTvDecimalPrice.setText("." + priceList.get(1));
    }

    public float getPrice() {
        return fPrice;
    }

    public void setPrice(float price) {
        fPrice = price;
        formate(price);
    }

    public int getTextColor() {
        return nTextColor;
    }

    public void setTextColor(int nTextColor) {
        this.nTextColor = nTextColor;
        setcolor(nTextColor);
    }
}
