/*
 * Shows Link names in member_grid_cell cells, filling only each cell's title; this class attaches
 * no click listener of its own.
 */
package info.valmelin.zssc.view.adapter.finance;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Link;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Convenience links by name; taps go to the BaseAdapter item listener. */
public class LinkAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<Link> data = new ArrayList<>();

    public LinkAdapter(Context context) {
        super(context);
    }

    public void setData(List<Link> data) {
        // Null becomes an empty list, so the count is 0; a non-null list is held by reference, not
        // copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses this one grid cell layout, since the view type is not consulted.
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.member_grid_cell, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // RecyclerView binds only positions below getItemCount, so the lookup stays in range.
        Link item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
