/*
 * Shows a list of strings, one text row each, in a RecyclerView. It relies on BaseAdapter for the
 * context and the inherited layoutInflater, and setData supplies the list that binding and
 * counting read.
 */
package info.valmelin.zssc.view.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.BaseAdapter;

import java.util.ArrayList;

public class CornerEdgeSingleChooseAdapter extends BaseAdapter<CornerEdgeSingleChooseAdapter.CornerEdgeSingleChooseViewHolder> {

    private ArrayList<String> data;

    public CornerEdgeSingleChooseAdapter(Context context) {
        super(context);

    }

    @Override
    public CornerEdgeSingleChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CornerEdgeSingleChooseViewHolder(layoutInflater.inflate(R.layout.recyclerview_corner_edge_single_choose_item,parent,false));
    }

    @Override
    public void onBindViewHolder(CornerEdgeSingleChooseViewHolder holder, int position) {
        // The parent's binding runs first, and then the row text is set from the list at this
        // position.
        super.onBindViewHolder(holder, position);
        holder.setContent(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData, counts as empty, so no row is bound.
        return data == null ? 0 :data.size();
    }

    class CornerEdgeSingleChooseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView tv;

        public CornerEdgeSingleChooseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(String s) {
            tv.setText(s);
        }

    }

    /**
     * Stores the list reference only; nothing here refreshes the view.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
    }

}
