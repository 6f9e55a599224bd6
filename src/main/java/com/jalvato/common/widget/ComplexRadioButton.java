package com.jalvato.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A choice row of a RadioGroup (e.g. a payment channel): its text and icon on the left, the
 * radio button on the right.
 */
public class ComplexRadioButton extends ButtonOnTheRightRadioButton {
    public ComplexRadioButton(Context context) {
        super(context);
    }

    public ComplexRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
