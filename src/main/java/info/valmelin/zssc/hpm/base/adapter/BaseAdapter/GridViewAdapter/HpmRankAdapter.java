/*
 * Binds a list of HpmTextImageResource items into grid cells inflated from gridview_hpm_rank,
 * setting each cell's icon from the item's drawable id and its label from the item's text. The
 * chosen index set through setPos is compared with each position on every bind, so a change takes
 * effect once the grid redraws.
 */
package info.valmelin.zssc.hpm.base.adapter.BaseAdapter.GridViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;

/**
 * The levels to choose from, as a grid of icon and name; the one at setPos is marked chosen.
 */
public class HpmRankAdapter extends BaseAdapter {

    private final Context context;
    private List<HpmTextImageResource> list = new ArrayList<>();
    /**
     * -1 matches no position, so no cell is marked until setPos is called with a valid index.
     */
    private int pos = -1;

    public HpmRankAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmTextImageResource> list) {
        this.list = list;
    }

    public void setPos(int pos) {
        this.pos = pos;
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
                : LayoutInflater.from(context).inflate(R.layout.gridview_hpm_rank, parent, false);
        HpmTextImageResource item = list.get(position);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(item.getImageResource());
        ((TextView) view.findViewById(R.id.tv_Text)).setText(item.getText());
        // Selected state and background are both reset on every bind, since a recycled view would
        // otherwise keep the chosen look of another cell.
        view.setSelected(position == pos);
        view.setBackgroundResource(position == pos ? R.drawable.hpm_item_chosen : R.drawable.hpm_item_normal);
        return view;
    }
}
