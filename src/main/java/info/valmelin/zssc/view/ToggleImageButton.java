/*
 * An image view that starts with an unchecked drawable and switches to a checked drawable when
 * choose is called. The checked image depends on the theme passed in, and normal returns to the
 * unchecked image.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import info.valmelin.zssc.R;

/**
 * 切换选中状态的ImageView
 */
public class ToggleImageButton extends AppCompatImageView {

    /**
     * The checked image for any theme other than RED_THEME.
     */
    private static final int CHOOSE = R.drawable.gx2;

    private static final int ANNOTHER_CHOOSE = R.drawable.checked_red;

    private static final int NORMAL = R.drawable.unchecked;

    /**
     * Colour resource ids used as theme keys; choose compares its argument against RED_THEME by
     * value.
     */
    public static final int BLUE_THEME = R.color.primary;
    public static final int RED_THEME = R.color.red_500;

    private boolean choose = false;

    private int theme;

    /**
     * Every constructor ends here, so a new button always starts with the unchecked image.
     */
    public ToggleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normal();
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ToggleImageButton(Context context) {
        this(context, null);
    }

    /**
     * choose(RED_THEME) shows ANNOTHER_CHOOSE, while choose(BLUE_THEME) or any other value shows
     * CHOOSE. The theme is then stored in the field.
     */
    public void choose(int theme) {
        if (theme == RED_THEME) {
            setImageResource(ANNOTHER_CHOOSE);
        } else {
            setImageResource(CHOOSE);
        }
        this.theme = theme;
    }

    /**
     * The stored theme is left unchanged.
     */
    public void normal() {
        setImageResource(NORMAL);
    }

}
