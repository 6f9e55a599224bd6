/*
 * A LinearLayout that keeps the TextViews added through addTextItem in a parallel list, so
 * positions refer to insertion order. setSelectPosition recolors the old position with indigo_500
 * and the new one with red_500, getItemText reads an item's text, and clear empties both the list
 * and the children.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import info.valmelin.zssc.R;

import java.util.ArrayList;

public class SchoolKCContainer extends LinearLayout {

    private ArrayList<TextView> textViews = new ArrayList<>();

    public SchoolKCContainer(Context context) {
        this(context, null);
    }

    public SchoolKCContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchoolKCContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both positions must index the list; if they are equal, the item ends up red_500.
     */
    public void setSelectPosition(int oldPosition, int newPosition) {
        textViews.get(oldPosition).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.indigo_500));
        textViews.get(newPosition).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_500));
    }

    /**
     * The list and the children grow together, keeping the same order.
     */
    public void addTextItem(TextView textView) {
        textViews.add(textView);
        addView(textView);
    }

    public String getItemText(int position) {
        return textViews.get(position).getText().toString();
    }

    public void clear() {
        textViews.clear();
        removeAllViews();
    }
}
