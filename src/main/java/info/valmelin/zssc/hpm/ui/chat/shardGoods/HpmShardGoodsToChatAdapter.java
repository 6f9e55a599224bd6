/*
 * Lists chat conversations by the name of their target: the group name for group chats, and for
 * single chats the note name, or else the nickname. Every row gets the same fixed portrait, and
 * its select control is hidden. A tap reports the conversation and its current adapter position to
 * the listener.
 */
package info.valmelin.zssc.hpm.ui.chat.shardGoods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecyclerviewShareGoodsToChatBinding;

import java.util.List;

/**
 * The chat conversations a goods card can be shared to; a tap picks one.
 */
public class HpmShardGoodsToChatAdapter extends RecyclerView.Adapter<HpmShardGoodsToChatAdapter.ViewHolder> {
    private final Context context;
    private List<Conversation> conversations;
    private OnItemClickListener onItemClickListener;

    public HpmShardGoodsToChatAdapter(Context context) {
        this.context = context;
    }

    public void setConversations(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewShareGoodsToChatBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Conversation conversation = conversations.get(position);
        // Stays null for conversation types other than group and single, which leaves the row's
        // name blank.
        String name = null;
        if (conversation.getType() == ConversationType.group) {
            // The cast relies on a group conversation's target being a GroupInfo; the single
            // branch below relies on a UserInfo in the same way.
            name = ((GroupInfo) conversation.getTargetInfo()).getGroupName();
        } else if (conversation.getType() == ConversationType.single) {
            UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
            // A note name, when set, overrides the nickname.
            name = TextUtils.isEmpty(userInfo.getNotename()) ? userInfo.getNickname() : userInfo.getNotename();
        }
        holder.binding.tvName.setText(name);
        holder.binding.ivPortrait.setImageResource(R.drawable.ic_hpm_message_chat);
        // The layout's select control is not used here, so it is hidden on every bind.
        holder.binding.rbSelect.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time rather than captured at bind, so it reflects
                // moves since binding. It can be RecyclerView.NO_POSITION if the row has been
                // removed.
                onItemClickListener.onJGItemClick(conversation, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewShareGoodsToChatBinding binding;

        ViewHolder(RecyclerviewShareGoodsToChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onJGItemClick(Conversation conversation, int position);
    }
}
