/*
 * Lists StoreBrowses.UsersBean entries in a RecyclerView, one rv_page_list_item row each, with the
 * user name and the portrait loaded by the inherited imageLoader. Each bind sets a click listener
 * that passes the bound bean to OnStoreBrowsesItemClick. setData replaces the list, turning null
 * into an empty list, and redraws all rows.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.StoreBrowses;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Users browsing my shop; a tap opens a chat with one. */
public class StoreBrowsesAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Receives the whole bean of the tapped row, not its position.
     */
    public interface OnStoreBrowsesItemClick {
        void onStoreBrowsesItemClick(StoreBrowses.UsersBean usersBean);
    }

    private List<StoreBrowses.UsersBean> data = new ArrayList<>();
    private OnStoreBrowsesItemClick listener;

    public StoreBrowsesAdapter(Context context) {
        super(context);
    }

    public void setData(List<StoreBrowses.UsersBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnStoreBrowsesItemClick(OnStoreBrowsesItemClick listener) {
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
        StoreBrowses.UsersBean item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getUserName());
        imageLoader.loadImage(item.getPortrait(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        // The click listener is replaced on every bind, so a recycled row reports the bean it now
        // shows. listener is read at click time and may be null, in which case the tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onStoreBrowsesItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
