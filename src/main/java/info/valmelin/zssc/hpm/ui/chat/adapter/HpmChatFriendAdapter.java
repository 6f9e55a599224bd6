/*
 * Shows users with a portrait and a name, either as plain tappable rows or, when select is on, as
 * rows with a check box. In select mode, a tap on the row toggles the box. The box's change
 * listener then writes the new state into the user object and reports it, so the check state lives
 * in the data and survives row reuse. Outside select mode, a tap goes to the item listener.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.RecyclerviewHpmChatListBinding;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;

import java.util.List;

/**
 * Friends (or browsing users) with portrait and name. In select mode each row has a check box
 * whose changes are reported; otherwise a tap reports the user.
 */
public class HpmChatFriendAdapter extends RecyclerView.Adapter<HpmChatFriendAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    private List<BrowseUser> list;
    /**
     * Read at bind time and again at tap time, so changing it takes effect on rows only after they
     * are rebound.
     */
    private boolean select;
    private OnItemClickListener onItemClickListener;
    private OnCheckedChangeListener onCheckedChangeListener;

    public HpmChatFriendAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<BrowseUser> list) {
        this.list = list;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmChatListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowseUser user = list.get(position);
        // A note name wins when one is set; for example, a note name of "" falls back to the nick
        // name.
        holder.binding.tvName.setText(TextUtils.isEmpty(user.getNoteName()) ? user.getNickName() : user.getNoteName());
        imageLoader.loadHpmPortrait(user.getPortrait(), holder.binding.imagePortrait);
        holder.binding.checkbox.setVisibility(select ? View.VISIBLE : View.GONE);
        // Detaches the listener left over from the row's previous user before restoring this
        // user's state. Without this, setChecked would fire the old listener and flip the check
        // flag of a different user.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        // The state is restored from the user object, not kept by the view, because views are
        // recycled.
        holder.binding.checkbox.setChecked(user.isCheck());
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            user.setCheck(isChecked);
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckChange(isChecked, user);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Toggling goes through the check box, so a row tap and a direct tap on the box take
            // the same path into setCheck and the change listener.
            if (select) {
                holder.binding.checkbox.toggle();
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmChatListBinding binding;

        ViewHolder(RecyclerviewHpmChatListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BrowseUser browseUser);
    }

    public interface OnCheckedChangeListener {
        void onCheckChange(boolean isCheck, BrowseUser browseUser);
    }
}
