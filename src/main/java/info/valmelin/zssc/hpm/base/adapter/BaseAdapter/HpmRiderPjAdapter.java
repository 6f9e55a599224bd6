/*
 * Draws each HpmRiderPj as a text cell from gridview_hpm_rider_pj; the cell's selected state and
 * background follow the item's check flag.
 */
package info.valmelin.zssc.hpm.base.adapter.BaseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import info.valmelin.zssc.R;

/**
 * The praise tags of a rider review; ticked ones are marked chosen.
 */
public class HpmRiderPjAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Kept by reference, so a caller can flip check on an item of the same list and notify the
     * adapter to redraw it.
     */
    private final List<HpmRiderPj> list;

    public HpmRiderPjAdapter(Context context, List<HpmRiderPj> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.gridview_hpm_rider_pj, parent, false);
        HpmRiderPj item = list.get(position);
        TextView tvText = view.findViewById(R.id.tv_Text);
        tvText.setText(item.getText());
        // The state goes on the TextView, not the cell root; both it and the background are set
        // every time because cells are recycled.
        tvText.setSelected(item.isCheck());
        tvText.setBackgroundResource(item.isCheck() ? R.drawable.hpm_item_chosen : R.drawable.hpm_item_normal);
        return view;
    }
}
