/*
 * Shows the sub-entries of a company class tree as member_grid_cell cells labelled by name, and
 * passes the tapped entry object itself to the registered callback. setData replaces the whole
 * list and redraws every cell.
 */
package info.valmelin.zssc.view.adapter.company;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.enterprise.businesscard.CompanyClassTree;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The departments of an enterprise. */
public class ClassTreeAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * The callback receives the bound bean rather than a position, so it needs no access to this
     * adapter's list.
     */
    public interface OnClassTreeItemClick {
        void onItemClick(CompanyClassTree.SubClassesBean bean);
    }

    private List<CompanyClassTree.SubClassesBean> data = new ArrayList<>();
    private OnClassTreeItemClick listener;

    public ClassTreeAdapter(Context context) {
        super(context);
    }

    public void setData(List<CompanyClassTree.SubClassesBean> data) {
        // Null becomes an empty list, giving a count of 0; a non-null list is held as given.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnClassTreeItemClick(OnClassTreeItemClick listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.member_grid_cell, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CompanyClassTree.SubClassesBean item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getName());
        // The item captured here is the one just bound; each rebind replaces the click listener,
        // so a tap reports the entry the cell currently shows, and a null listener makes the tap
        // do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
