/*
 * Builds a horizontal default-address toggle in code: a 16dp icon, a 4dp gap, then a label.
 * setSelect switches between the checked style, with an orange circle, check image and
 * primary-colour text, and the unchecked style, with an empty box image and grey text.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.legacy.widget.Space;

import info.valmelin.zssc.R;

public class MyAddressSelectView extends LinearLayout {


    private final ImageView imageView;
    private final TextView textView;
    private boolean select = false;

    /**
     * The shorter constructors delegate here with null attributes and style 0, so the children are
     * always built.
     */
    public MyAddressSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        imageView = new ImageView(context);
        LayoutParams image_params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_16));
        imageView.setLayoutParams(image_params);


        textView = new TextView(context);
        LayoutParams text_params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(text_params);

        addView(imageView);
        Space space = new Space(context);
        LayoutParams space_params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_4), LayoutParams.MATCH_PARENT);
        space.setLayoutParams(space_params);
        addView(space);
        addView(textView);

        // Applies the unchecked look so the icon has a background before any caller sets the
        // state.
        setSelect(false);

    }

    public MyAddressSelectView(Context context) {
        this(context, null);
    }

    public MyAddressSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置是否选中
     *
     * @param select
     */
    public void setSelect(boolean select) {
        this.select = select;
        // The label is the same in both states. Only the colours and the icon change.
        this.textView.setText("默认地址");
        // These padding values are raw pixels, not dp. They keep the check image inside the
        // circular background.
        imageView.setPadding(8, 8, 8, 8);
        if (select) {
            imageView.setBackgroundResource(R.drawable.solid_circle_orange_gradient);
            imageView.setImageResource(R.drawable.right);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            imageView.setBackgroundResource(R.drawable.unchecked);
            // Clears the check image so only the unchecked background remains.
            imageView.setImageDrawable(null);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
        }
    }

}
