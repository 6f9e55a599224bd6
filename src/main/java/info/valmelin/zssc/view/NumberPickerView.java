/*
 * Shows an integer with increment and decrement areas that step it by one, clamped to the range
 * from setMinValue and setMaxValue (1 to Integer.MAX_VALUE by default). Clicks go through
 * addSubClick, which switches between the grey and active decrement areas and calls
 * setValueInternal. setValueInternal clamps the value, refreshes the text through the formatter or
 * default-locale digits, and reports click-driven changes to OnValueChangeListener when one is
 * set. setValue, setMinValue and setMaxValue change the value without reporting it.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import info.valmelin.zssc.R;

import java.util.Locale;

public class NumberPickerView extends RelativeLayout {

    /**
     * Called after the step has been applied, so the listener sees the new value.
     */
    public interface OnViewClickListener {
        void onIncrement(View v);

        void OnDecrement(View v);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView view, int oldValue, int newValue);
    }

    public interface Formatter {
        String format(int value);
    }

    private Formatter mFormatter;

    private OnViewClickListener onViewClickListener;
    private OnValueChangeListener mOnValueChangeListener;

    /**
     * The default range runs from 1 to Integer.MAX_VALUE, and the value starts at the minimum.
     */
    private int mMinValue = 1;
    private int mMaxValue = 2147483647;
    private int mValue = 1;

    private final LinearLayout llIncrement, llGreyDecrement, llDecrement;
    private final TextView tvNumText;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_number_picker, this, true);

        llIncrement = (LinearLayout) findViewById(R.id.ll_increment);
        llIncrement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addSubClick(v);

                if (onViewClickListener != null) {
                    onViewClickListener.onIncrement(v);
                }
            }
        });

        llGreyDecrement = (LinearLayout) findViewById(R.id.ll_grey_decrement);

        llDecrement = (LinearLayout) findViewById(R.id.ll_decrement);
        llDecrement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an OnViewClickListener, decrement clicks are ignored and the value does
                // not change.
                if (onViewClickListener == null) {
                    return;
                }

                addSubClick(v);

                onViewClickListener.OnDecrement(v);
            }
        });

        tvNumText = (TextView) findViewById(R.id.tv_num_text);
        // The number cannot take focus, so it changes only through the buttons and the setters.
        tvNumText.setFocusable(false);
        tvNumText.setFocusableInTouchMode(false);

        tvNumText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        tvNumText.setSingleLine();

        // Shows the initial value 1 as soon as the view is inflated.
        updateTextView();
    }

    /**
     * Exactly one of the grey and active decrement areas is visible at a time.
     */
    private void showDecrementBtn(boolean showDecrement) {
        if (showDecrement) {
            llGreyDecrement.setVisibility(GONE);
            llDecrement.setVisibility(VISIBLE);
        } else {
            llGreyDecrement.setVisibility(VISIBLE);
            llDecrement.setVisibility(GONE);
        }
    }

    private void changeValueByOne(boolean increment) {
        if (increment) {
            setValueInternal(mValue + 1, true);
        } else {
            setValueInternal(mValue - 1, true);
        }
    }

    /**
     * Compares with the current value before clamping, then clamps into [min, max]. With min 1 and
     * max 10, a request of 12 becomes 10 and 0 becomes 1.
     */
    private void setValueInternal(int current, boolean notifyChange) {
        if (mValue == current) {
            return;
        }

        current = Math.min(Math.max(current, mMinValue), mMaxValue);

        int mPrevValue = mValue;
        mValue = current;

        updateTextView();

        if (notifyChange) notifyChange(mPrevValue, mValue);

        invalidate();
    }

    private boolean updateTextView() {
        String text = formatNumber(mValue);

        // Empty formatter output keeps the old text, and identical text skips setText; the result
        // tells whether the text changed.
        if (!TextUtils.isEmpty(text) && !text.equals(tvNumText.getText().toString())) {
            tvNumText.setText(text);
            return true;
        }

        return false;
    }

    private String formatNumber(int value) {
        return (mFormatter != null) ? mFormatter.format(value) : formatNumberWithLocale(value);
    }

    private static String formatNumberWithLocale(int value) {
        // Uses the default locale, so the digits follow the device's locale settings.
        return String.format(Locale.getDefault(), "%d", value);
    }

    private void notifyChange(int previous, int current) {
        if (mOnValueChangeListener != null) mOnValueChangeListener.onValueChange(this, previous, mValue);
    }

    /**
     * Unlike button clicks, this never calls OnValueChangeListener.
     */
    public void setValue(int value) {
        setValueInternal(value, false);
    }

    public int getValue() {
        return mValue;
    }

    public int getMinValue() {
        return mMinValue;
    }

    /**
     * Rejects a negative minimum with IllegalArgumentException. It raises the value to the new
     * minimum without notifying, so value 2 with a new minimum of 5 becomes 5.
     */
    public void setMinValue(int mMinValue) {
        if (this.mMinValue == mMinValue) {
            return;
        }
        if (mMinValue < 0) {
            throw new IllegalArgumentException("minValue must be >= 0");
        }
        this.mMinValue = mMinValue;
        if (this.mMinValue > this.mValue) {
            this.mValue = this.mMinValue;
        }

        updateTextView();
        invalidate();
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    /**
     * Rejects a negative maximum and lowers the value to the new maximum without notifying; value
     * 8 with a new maximum of 5 becomes 5.
     */
    public void setMaxValue(int mMaxValue) {
        if (this.mMaxValue == mMaxValue) {
            return;
        }
        if (mMaxValue < 0) {
            throw new IllegalArgumentException("maxValue must be >= 0");
        }
        this.mMaxValue = mMaxValue;
        if (this.mMaxValue < this.mValue) {
            this.mValue = this.mMaxValue;
        }

        updateTextView();
        invalidate();
    }

    /**
     * Switches to the grey decrement area when the value already sits at the minimum before the
     * step. An increment then switches back to the active area, and any view other than
     * ll_increment steps down.
     */
    public void addSubClick(View v) {
        if (mValue == mMinValue) {
            showDecrementBtn(false);
        }

        if (v.getId() == R.id.ll_increment) {
            showDecrementBtn(true);

            changeValueByOne(true);
        } else {
            changeValueByOne(false);
        }
    }
}
