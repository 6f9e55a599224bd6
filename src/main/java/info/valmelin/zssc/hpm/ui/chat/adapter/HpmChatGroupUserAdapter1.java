/*
 * Shows group members as tiles with a fixed portrait and a name, where a null entry in the list
 * becomes an "add" tile with its own click action. Taps on member tiles pass the member's UserInfo
 * to the listener; a tap on the add tile calls onAddClick.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecyclerviewHpmChatGroupUserBinding;

import java.util.List;

/**
 * The first members of a group, then a null entry drawn as the "add member" tile.
 */
public class HpmChatGroupUserAdapter1 extends RecyclerView.Adapter<HpmChatGroupUserAdapter1.ViewHolder> {
    private final Context context;
    private List<GroupMemberInfo> list;
    private OnItemClickListener onItemClickListener;

    public HpmChatGroupUserAdapter1(Context context) {
        this.context = context;
    }

    public void setList(List<GroupMemberInfo> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmChatGroupUserBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupMemberInfo member = list.get(position);
        // A null entry can sit at any position and is drawn as the add tile.
        if (member == null) {
            holder.binding.image.setImageResource(R.drawable.ic_hpm_chat_group_add);
            holder.binding.tvName.setText("添加");
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddClick();
                }
            });
            // Returns early so that the member branch below never reads from the null entry.
            return;
        }
        UserInfo userInfo = member.getUserInfo();
        // The image is set on both branches because holders are reused; otherwise a member tile
        // could keep the add icon.
        holder.binding.image.setImageResource(R.drawable.ic_hpm_message_chat);
        // Falls back to the account name when the nickname is empty.
        holder.binding.tvName.setText(TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getUserName() : userInfo.getNickname());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(userInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmChatGroupUserBinding binding;

        ViewHolder(RecyclerviewHpmChatGroupUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(UserInfo userInfo);

        void onAddClick();

        void onRemoveClick();
    }
}
