/*
 * A bare custom View that stores a list of strings through setData; its constructors chain down to
 * the three-argument form.
 */
package info.valmelin.zssc.view.widget.scrollpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class ScrollPickerItem extends View {
    private List<String> items;
    public ScrollPickerItem(Context context) {
        this(context, null);
    }

    public ScrollPickerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);



    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through items.
     */
    public void setData(List<String> items){
        this.items = items;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring defers entirely to View's default rules, which use the spec size unless the
        // mode is UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
