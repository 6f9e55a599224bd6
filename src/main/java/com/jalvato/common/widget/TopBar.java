/*
 * A Toolbar that inflates its own title text, back button and optional right-hand text and image
 * buttons. The constructor reads colour, tint flag, title and title size from attributes, then
 * tints the back arrow. The colour it reads is kept in mColorPrimary and reused when the
 * right-hand buttons are first set up.
 */
package com.jalvato.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jalvato.common.R;

/**
 * 带标题、返回按钮及右侧按钮的Toolbar
 */
public class TopBar extends Toolbar {

    private TextView txt_title;
    private TextView btn_text = null;
    private ImageView btn_img = null;
    private boolean mTintDrawables = true;
    private int mColorPrimary = Color.WHITE;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 去除多余的左侧空间
        this.setContentInsetsRelative(0, 0);
        // Attaching to this view makes the layout's views children of the Toolbar, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_view_topbar, this, true);

        txt_title = (TextView) findViewById(R.id.txt_title);

        if (attrs != null) {
            // R.style.TopBar_Light supplies values for attributes the XML leaves unset. Without
            // attrs this block is skipped, so mColorPrimary stays white and mTintDrawables stays true.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TopBar, 0, R.style.TopBar_Light);
            if (array != null) {
                mColorPrimary = array.getColor(R.styleable.TopBar_tb_color, Color.WHITE);
                mTintDrawables = array.getBoolean(R.styleable.TopBar_tb_tintDrawables, true);
                if (array.hasValue(R.styleable.TopBar_tb_title)) {
                    setTitle(array.getString(R.styleable.TopBar_tb_title));
                }
                // Applied only inside this block, so without attrs the title keeps the colour from
                // the inflated layout.
                txt_title.setTextColor(mColorPrimary);
                // Without tb_titleSize, the title keeps the size given in the layout.
                if (array.hasValue(R.styleable.TopBar_tb_titleSize)) {
                    txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            array.getDimensionPixelSize(
                                    R.styleable.TopBar_tb_titleSize,
                                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics())));
                }

                // The cast relies on btn_back in the inflated layout being a GoBackButton.
                GoBackButton btn_back = (GoBackButton) this.findViewById(R.id.btn_back);
                if (array.hasValue(R.styleable.TopBar_tb_goBackDrawable)) {
                    Drawable res = array.getDrawable(R.styleable.TopBar_tb_goBackDrawable);
                    if (mTintDrawables) {
                        // wrap and mutate give this button its own drawable to tint, so other
                        // users of the same drawable keep their colour.
                        res = DrawableCompat.wrap(res).mutate();
                        DrawableCompat.setTint(res, mColorPrimary);
                    }
                    btn_back.setImageDrawable(res);
                } else if (mTintDrawables) {
                    Drawable res = btn_back.getDrawable();
                    res = DrawableCompat.wrap(res).mutate();
                    DrawableCompat.setTint(res, mColorPrimary);
                    btn_back.setImageDrawable(res);
                }

                array.recycle();
            }
        }
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    public void setTextButton(String txt, OnClickListener listener) {
        // Looked up and coloured on the first call only; later calls reuse it and change just the
        // text and listener, keeping the colour read at construction.
        if (btn_text == null) {
            btn_text = (TextView) this.findViewById(R.id.btn_text);
            btn_text.setTextColor(mColorPrimary);
        }
        btn_text.setText(txt);
        btn_text.setOnClickListener(listener);
        btn_text.setVisibility(View.VISIBLE);
    }

    public void setImageButton(Drawable image, OnClickListener listener) {
        // Whether to tint follows tb_tintDrawables.
        this.setImageButton(image, listener, mTintDrawables);
    }

    public void setImageButton(Drawable image, OnClickListener listener, boolean doSetTint) {
        // Looked up lazily on the first call, like the text button.
        if (btn_img == null) {
            btn_img = (ImageView) this.findViewById(R.id.btn_img);
        }
        // The tint uses mColorPrimary, which is white when no attrs were given.
        if (doSetTint) {
            image = DrawableCompat.wrap(image);
            DrawableCompat.setTint(image, mColorPrimary);
        }
        btn_img.setImageDrawable(image);
        btn_img.setOnClickListener(listener);
        btn_img.setVisibility(View.VISIBLE);
    }
}
