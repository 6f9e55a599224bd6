/*
 * Lists the store's members, each row with a name and a portrait, and turns a tap on a row into a
 * removal request carrying that member's join id. The caller supplies the list through setData and
 * the listener through setOnRemoveJoinMember. The adapter itself never drops a row, so after a
 * removal the caller must pass the new list.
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
import info.valmelin.zssc.model.JoinStoreUser;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Members joined to my store; a tap asks to remove one. */
public class JoinStoreMemberAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnRemoveJoinMember {
        void onRemove(String joinStoreUserId);
    }

    private List<JoinStoreUser> data = new ArrayList<>();
    private OnRemoveJoinMember listener;

    public JoinStoreMemberAdapter(Context context) {
        super(context);
    }

    public void setData(List<JoinStoreUser> data) {
        // A null list is stored as empty, so the row count is zero rather than a crash.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnRemoveJoinMember(OnRemoveJoinMember listener) {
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
        JoinStoreUser item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getName());
        imageLoader.loadImage(item.getPortrait(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets it; with none set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onRemove(item.getJoinUserId());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
