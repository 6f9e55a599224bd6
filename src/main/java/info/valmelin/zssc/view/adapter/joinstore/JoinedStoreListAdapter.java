/*
 * Lists the stores the user joined, each row showing the store's name and portrait, and hands the
 * tapped store object to the listener. The caller sets the whole list through setData, which
 * refreshes every row. The listener is set through setOnJoinedStoreListener and needs no refresh.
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
import info.valmelin.zssc.model.joinstore.JoinStores;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The stores I joined. */
public class JoinedStoreListAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnJoinedStoreListener {
        void onJoinedStoreItemClick(JoinStores store);
    }

    private List<JoinStores> data = new ArrayList<>();
    private OnJoinedStoreListener listener;

    public JoinedStoreListAdapter(Context context) {
        super(context);
    }

    public void setData(List<JoinStores> data) {
        // Null is stored as an empty list; a given list is kept by reference, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnJoinedStoreListener(OnJoinedStoreListener listener) {
        this.listener = listener;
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
        JoinStores item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getStoreName());
        imageLoader.loadImage(item.getStorePortrait(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        holder.itemView.setOnClickListener(v -> {
            // Passes the JoinStores object captured at bind time, not a position; nothing is
            // reported when no listener is set.
            if (listener != null) listener.onJoinedStoreItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
