/*
 * Shows a radio button whose check mark sits to the right of its text. From Lollipop on, it copies
 * the button drawable, compound drawables and background from a template RadioButton inflated from
 * a layout resource. On older versions, it moves its own button drawable into the right compound
 * slot and makes the button image transparent.
 */
package com.jalvato.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.jalvato.common.R;

public class ButtonOnTheRightRadioButton extends AppCompatRadioButton {
    public ButtonOnTheRightRadioButton(Context context) {
        this(context, null);
    }

    public ButtonOnTheRightRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RadioButton buttonOnTheRight = (RadioButton) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_widget_button_right_radiobutton, null);
            setButtonDrawable(CompoundButtonCompat.getButtonDrawable(buttonOnTheRight));
            Drawable[] drawables = buttonOnTheRight.getCompoundDrawables();
            // The array is ordered left, top, right, bottom; setCompoundDrawables keeps whatever
            // bounds these drawables already carry from the template.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            setBackground(buttonOnTheRight.getBackground());
        } else {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this);
            if (buttonDrawable != null) {
                if (buttonDrawable.getConstantState() != null) {
                    // 有ConstantState时使用一份新的Drawable放到右侧
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, buttonDrawable.getConstantState().newDrawable(), null);
                } else {
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, buttonDrawable, null);
                }
                // 設定Button圖片為透明圖片
                super.setButtonDrawable(android.R.color.transparent);
            }
        }
    }
}
