/*
 * A vertical container that creates one ScrollPickerItem spanning its width and passes setData
 * straight to it.
 */
package info.valmelin.zssc.view.widget.scrollpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

/** The scroll picker box: holds a ScrollPickerItem with the strings to pick from. */
public class ScrollPicker extends LinearLayout {
    private final ScrollPickerItem item;

    public ScrollPicker(Context context) {
        this(context, null);
    }

    public ScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Created in the constructor, so setData works straight after construction or inflation
        // with no child layout needed.
        item = new ScrollPickerItem(context);
        addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<String> items) {
        item.setData(items);
    }
}
