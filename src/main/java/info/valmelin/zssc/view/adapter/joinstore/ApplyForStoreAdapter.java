/*
 * Lists applications to join a store as rv_page_list_item rows: the applicant's contact as title,
 * the status text as the second line and the store portrait as the picture. No click listener is
 * set; setData replaces the list and redraws every row.
 */
package info.valmelin.zssc.view.adapter.joinstore;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.joinstore.ApplyForStore;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Applications to join my store: who applied, status. */
public class ApplyForStoreAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<ApplyForStore> data = new ArrayList<>();
    private final String type;

    public ApplyForStoreAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public void setData(List<ApplyForStore> data) {
        // Null turns into an empty list, giving a count of 0; a non-null list is kept as passed.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Positions come from RecyclerView and stay below getItemCount, this list's size.
        ApplyForStore item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getContact());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getStatusText());
        // The portrait value is passed to imageLoader unchanged on every bind, so recycled rows
        // reload for their new application.
        imageLoader.loadImage(item.getStorePortrait(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
