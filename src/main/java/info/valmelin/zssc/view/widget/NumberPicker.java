/*
 * A horizontal stepper built in code from three TextViews. The outer two step the value by one
 * through change. change rejects values below 1 and steps that change nothing, and otherwise
 * reports the old and new values to the listener. setValue updates the display directly, without
 * notifying and without checking bounds.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A quantity stepper: "-", the value, "+". The value never goes below 1. */
public class NumberPicker extends LinearLayout {
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private final TextView valueView;
    private int value = 1;
    private OnValueChangeListener listener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("-");
        // The middle TextView shows the value and starts at 1.
        valueView = button(String.valueOf(value));
        TextView plus = button("+");
        minus.setOnClickListener(v -> change(value - 1));
        plus.setOnClickListener(v -> change(value + 1));
    }

    private TextView button(String text) {
        TextView t = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad / 2, pad, pad / 2);
        t.setText(text);
        // Views are added in call order, which gives minus, value, plus from left to right.
        addView(t);
        return t;
    }

    private void change(int newVal) {
        // At 1, a minus tap asks for 0 and is ignored, so taps never report a value under 1.
        if (newVal < 1 || newVal == value) {
            return;
        }
        int old = value;
        setValue(newVal);
        if (listener != null) {
            listener.onValueChange(this, old, newVal);
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        valueView.setText(String.valueOf(value));
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
