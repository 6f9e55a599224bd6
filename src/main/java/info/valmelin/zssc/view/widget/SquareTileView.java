/*
 * Shows a text label with an optional drawable above it, both in one TextView inflated into a
 * percent-based frame. The label and drawable can come from XML attributes at construction or be
 * set later through the setters.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentFrameLayout;

import info.valmelin.zssc.R;

public class SquareTileView extends PercentFrameLayout {

    private TextView content;

    public SquareTileView(final Context context) {
        this(context, null);
    }

    public SquareTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this frame and
        // findViewById below can find the TextView inside it.
        LayoutInflater.from(context).inflate(R.layout.widget_view_square_tile, this, true);
        content = (TextView) findViewById(R.id.txt_content);
        if (attrs != null) {
            // Styleable index 1 is read as the label string and index 0 as the drawable; the array
            // is recycled only after both reads.
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareTileView);
            if (a != null) {
                setLabel(a.getString(1));
                setDrawable(a.getDrawable(0));
                a.recycle();
            }
        }
    }

    public void setLabel(final String label) {
        content.setText(label);
    }

    public void setDrawable(final Drawable drawable) {
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here to its minimum size; a null drawable clears all four compound slots.
        if (drawable != null) {
            final int with = drawable.getMinimumWidth();
            final int height = drawable.getMinimumHeight();
            drawable.setBounds(0, 0, with, height);
            content.setCompoundDrawables(null, drawable, null, null);
        } else
            content.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Resolves the resource ID against this view's context, then hands the drawable to the setter
     * above.
     */
    public void setDrawable(final int drawableID) {
        setDrawable(ContextCompat.getDrawable(getContext(), drawableID));
    }
}
