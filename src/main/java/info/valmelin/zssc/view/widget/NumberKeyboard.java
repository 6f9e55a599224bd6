/*
 * Three-column numeric keypad built in code. initializeButtons adds digits 1 to 9, then 0 in the
 * middle of the fourth row, then a backspace key. The constructor applies styled attributes, sizes
 * the keys once after layout, and sets a font from assets. Taps are reported as Android key codes
 * through OnButtonClickListener. Keys only become clickable once a listener is set, and they stop
 * being clickable when it is cleared.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import info.valmelin.zssc.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NumberKeyboard extends GridLayout {

    private ImageView mBackspaceView;
    private OnButtonClickListener mOnButtonClickListener = null;
    /**
     * Holds the digit keys with 0 at index 0 and digit n at index n. Click handling relies on this
     * order to turn a position into a key code.
     */
    private List<TextView> mNumberList = new ArrayList<>(10);
    /**
     * When true, the backspace icon is tinted with mTextColor and re-tinted whenever the text
     * colour changes.
     */
    private boolean mTintBackspaceAsText = true;
    private int mTextColor;

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setColumnCount(3);
        // Must run before the attributes are read: it creates mBackspaceView and seeds mTextColor
        // from a default TextView's colour.
        this.initializeButtons();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyboard);
            if (a != null) {
                // Attribute indices are read by position: 4 is the tint flag, 0 the backspace
                // drawable, 3 the text size, 2 the text colour, and 1 the key background.
                this.mTintBackspaceAsText = a.getBoolean(4, this.mTintBackspaceAsText);
                if (a.hasValue(0)) {
                    this.setBackspaceDrawable(a.getDrawable(0));
                } else {
                    this.setBackspaceDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_backspace_black_24dp));
                }

                // Default text size is 32sp converted to pixels, used when the attribute is
                // absent.
                int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32.0F, context.getResources().getDisplayMetrics());
                textSize = a.getDimensionPixelSize(3, textSize);
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                this.mTextColor = a.getColor(2, this.mTextColor);
                // setTextColor also re-tints the backspace icon, which was tinted earlier with the
                // seeded colour.
                this.setTextColor(this.mTextColor);
                this.setSubViewBackground(a.getDrawable(1));
                a.recycle();
            }
        }

        // Size the keys to fill the keyboard once it has been measured
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the sizing run once, on the first layout pass.
                NumberKeyboard.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int keySize;
                Iterator<TextView> iterator;
                // When the keyboard wraps, the keys keep their own size;
                // otherwise each key gets a third of the inner width. With a width of 1080 px and
                // no padding, that is 360 px per key.
                if (NumberKeyboard.this.getLayoutParams().width != LayoutParams.WRAP_CONTENT) {
                    keySize = (NumberKeyboard.this.getMeasuredWidth() - NumberKeyboard.this.getPaddingLeft() - NumberKeyboard.this.getPaddingRight()) / 3;
                    iterator = NumberKeyboard.this.mNumberList.iterator();

                    while (iterator.hasNext()) {
                        View v = iterator.next();
                        v.getLayoutParams().width = keySize;
                    }

                    NumberKeyboard.this.mBackspaceView.getLayoutParams().width = keySize;
                }

                // The same rule applies to height, split into four rows. For example, 800 px of
                // inner height gives 200 px per key.
                if (NumberKeyboard.this.getLayoutParams().height != LayoutParams.WRAP_CONTENT) {
                    keySize = (NumberKeyboard.this.getMeasuredHeight() - NumberKeyboard.this.getPaddingTop() - NumberKeyboard.this.getPaddingBottom()) / 4;
                    iterator = NumberKeyboard.this.mNumberList.iterator();

                    while (iterator.hasNext()) {
                        View v = iterator.next();
                        v.getLayoutParams().height = keySize;
                    }

                    NumberKeyboard.this.mBackspaceView.getLayoutParams().height = keySize;
                }

            }
        });

        // If the font asset cannot be loaded, the exception is printed and the digits keep the
        // default typeface.
        try {
            AssetManager assetManager = this.getContext().getAssets();
            Typeface font = Typeface.createFromAsset(assetManager, "OpenSans-Regular.ttf");
            Iterator<TextView> iterator = this.mNumberList.iterator();

            while (iterator.hasNext()) {
                TextView view = iterator.next();
                view.setTypeface(font);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public NumberKeyboard(Context context) {
        this(context, null);
    }

    private void initializeButtons() {
        // These nine keys are auto-placed, filling rows 0 to 2 left to right.
        for (int i = 1; i < 10; ++i) {
            TextView view = new TextView(this.getContext());
            view.setText(String.valueOf(i));
            view.setGravity(Gravity.CENTER);
            this.mNumberList.add(view);
            this.addView(view);
        }

        TextView zeroV = new TextView(this.getContext());
        zeroV.setText(String.valueOf(0));
        zeroV.setGravity(Gravity.CENTER);
        // Inserting at index 0 puts 0 first in mNumberList, matching the key-code offset used in
        // setButtonsClickable.
        this.mNumberList.add(0, zeroV);
        // The row is left undefined (Integer.MIN_VALUE is GridLayout's undefined value), so
        // auto-placement puts it in the next free row, and column 1 centres it. The backspace key
        // added next then fills column 2.
        GridLayout.Spec rowSpec = GridLayout.spec(Integer.MIN_VALUE, 1);
        GridLayout.Spec colSpec = GridLayout.spec(1, 1);
        LayoutParams param = new LayoutParams(rowSpec, colSpec);
        this.addView(zeroV, param);
        this.mTextColor = zeroV.getCurrentTextColor();
        this.mBackspaceView = new ImageView(this.getContext());
        this.mBackspaceView.setScaleType(ImageView.ScaleType.CENTER);
        this.addView(this.mBackspaceView);
    }

    public void setTextSize(float size) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextSize(int unit, float size) {
        Iterator<TextView> iterator = this.mNumberList.iterator();

        while (iterator.hasNext()) {
            TextView v = iterator.next();
            v.setTextSize(unit, size);
        }

    }

    public void setTextColor(int color) {
        this.mTextColor = color;
        Iterator<TextView> iterator = this.mNumberList.iterator();

        while (iterator.hasNext()) {
            TextView v = iterator.next();
            v.setTextColor(color);
        }

        if (this.mTintBackspaceAsText) {
            // Reapplying the current drawable tints it with the new colour. That drawable may
            // already be wrapped by DrawableCompat.
            this.setBackspaceDrawable(this.mBackspaceView.getDrawable());
        }

    }

    public void setSubViewBackground(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        Iterator<TextView> iterator = this.mNumberList.iterator();

        while (iterator.hasNext()) {
            View number = iterator.next();
            // Each key gets its own drawable from the constant state so that pressed states are
            // not shared between keys.
            number.setBackground(drawable.getConstantState().newDrawable());
        }

        this.mBackspaceView.setBackground(drawable.getConstantState().newDrawable());
    }

    public void setBackspaceDrawable(Drawable drawable) {
        // A null drawable is set as is, which clears the icon.
        if (this.mTintBackspaceAsText && drawable != null) {
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, this.mTextColor);
        }

        this.mBackspaceView.setImageDrawable(drawable);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        // There are three transitions. Replacing a listener keeps the existing click handlers,
        // which read the field at tap time. Setting the first listener installs handlers. Clearing
        // it removes them. Passing null when none is set changes nothing.
        if (this.mOnButtonClickListener != null && listener != null) {
            this.mOnButtonClickListener = listener;
        } else if (this.mOnButtonClickListener == null && listener != null) {
            this.mOnButtonClickListener = listener;
            this.setButtonsClickable(true);
        } else if (this.mOnButtonClickListener != null && listener == null) {
            this.mOnButtonClickListener = null;
            this.setButtonsClickable(false);
        }

    }

    private void setButtonsClickable(boolean isClickable) {
        int i;
        Iterator<TextView> iterator;
        if (isClickable) {
            for (i = 0; i < this.mNumberList.size(); ++i) {
                View view = this.mNumberList.get(i);
                // KeyEvent.KEYCODE_0 is 7, the digits follow in order
                final int keyCode = i + 7;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnButtonClickListener != null) {
                            mOnButtonClickListener.onClick(keyCode);
                        }

                    }
                });
            }

            this.mBackspaceView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NumberKeyboard.this.mOnButtonClickListener != null) {
                        // KeyEvent.KEYCODE_DEL
                        NumberKeyboard.this.mOnButtonClickListener.onClick(67);
                    }

                }
            });
        } else {
            iterator = this.mNumberList.iterator();

            while (iterator.hasNext()) {
                TextView view = iterator.next();
                // Removing the listener and clearing clickable stop the keys from reacting to
                // touches at all.
                view.setOnClickListener(null);
                view.setClickable(false);
            }

            this.mBackspaceView.setOnClickListener(null);
            this.mBackspaceView.setClickable(false);
        }

    }

    public interface OnButtonClickListener {
        void onClick(int keyCode);
    }
}
