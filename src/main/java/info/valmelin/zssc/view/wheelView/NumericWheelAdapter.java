/*
 * Supplies a WheelView with one centered TextView per integer in an inclusive range, mapping wheel
 * index i to minValue + i. The text is the number, passed through String.format when a format was
 * given, followed by the label. Slots outside the range get a blank TextView with the same
 * padding, so every row keeps one height.
 */
package info.valmelin.zssc.view.wheelView;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Wheel items for the numbers minValue..maxValue, each shown with the format and then the label. */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final int minValue, maxValue;
    private final String format;
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Index 0 is minValue; with minValue 2000, index 5 shows 2005.
        int value = minValue + index;
        TextView t = text(convertView);
        t.setText((format != null ? String.format(format, value) : Integer.toString(value)) + label);
        return t;
    }

    @Override
    public int getItemsCount() {
        // The range includes both ends, so 1 to 12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView t = text(convertView);
        t.setText("");
        return t;
    }

    private TextView text(View convertView) {
        TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        t.setGravity(Gravity.CENTER);
        // The 8dp top and bottom padding is converted to pixels, so row height scales with screen
        // density, e.g. 16px at density 2.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        t.setPadding(0, pad, 0, pad);
        return t;
    }

    /**
     * The range is fixed after construction, so observers are not kept and get no notifications.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
