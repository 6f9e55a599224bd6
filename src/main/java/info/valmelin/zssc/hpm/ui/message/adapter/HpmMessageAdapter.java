/*
 * Puts the message tab rows together from two lists. There is one system row while there are
 * system messages, followed by one row per chat conversation. Both lists are set by reference, and
 * the caller notifies the adapter. All rows share one layout. Taps go to separate listener methods
 * for the system row and for chats.
 */
package info.valmelin.zssc.hpm.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import info.valmelin.zssc.model.SystemMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The message tab: one row for the system messages (showing the latest one) while there are
 * any, then one row per chat conversation with its latest message and unread count.
 */
public class HpmMessageAdapter extends RecyclerView.Adapter<HpmMessageAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so the caller's later changes show only after the caller
     * notifies the adapter.
     */
    private List<SystemMessage> systemMessageList;
    private List<Conversation> conversationList;
    private OnItemClickListener onItemClickListener;

    public HpmMessageAdapter(Context context) {
        this.context = context;
    }

    public void setSystemMessageList(List<SystemMessage> systemMessageList) {
        this.systemMessageList = systemMessageList;
    }

    public void setConversationList(List<Conversation> conversationList) {
        this.conversationList = conversationList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns 0 or 1. It shifts every chat row down by one while there is any system message.
     */
    private int systemRows() {
        return systemMessageList == null || systemMessageList.isEmpty() ? 0 : 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < systemRows()) {
            // Element 0 is the message shown, whatever the list's order.
            SystemMessage latest = systemMessageList.get(0);
            holder.ivPortrait.setImageResource(R.drawable.ic_hpm_message_system);
            holder.tvName.setText(R.string.hpm_message_system);
            holder.tvContent.setText(latest.getContent());
            holder.tvTime.setText(latest.getSendTime());
            // Only "true", in any letter case, hides the badge. null or any other value shows it.
            holder.tvUnread.setVisibility(Boolean.parseBoolean(latest.getIsRead()) ? View.GONE : View.VISIBLE);
            // The system badge has no number, only the empty marker.
            holder.tvUnread.setText("");
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onSystemItemClick(latest);
                }
            });
            return;
        }
        // Example: with a system row present, position 3 shows conversation 2. Without it,
        // position 3 shows conversation 3.
        int index = position - systemRows();
        Conversation conversation = conversationList.get(index);
        String name = null;
        // A group shows its group name. A single chat shows the note name, then the nickname, then
        // the user name, taking the first that is not empty. Any other conversation type leaves
        // the name null.
        if (conversation.getType() == ConversationType.group) {
            name = ((GroupInfo) conversation.getTargetInfo()).getGroupName();
        } else if (conversation.getType() == ConversationType.single) {
            UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
            name = !TextUtils.isEmpty(userInfo.getNotename()) ? userInfo.getNotename()
                    : TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getUserName() : userInfo.getNickname();
        }
        holder.ivPortrait.setImageResource(R.drawable.ic_hpm_message_chat);
        holder.tvName.setText(name);
        // The latest message in the chat's own words (a goods sent from 咨询 as "[商品]") and its time.
        Message latest = conversation.getLatestMessage();
        holder.tvContent.setText(latest == null ? "" : HpmChat3Activity.describe(latest));
        // The time uses a fixed year-month-day hour:minute pattern on the message's creation time.
        holder.tvTime.setText(latest == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(latest.getCreateTime())));
        int unread = conversation.getUnReadMsgCnt();
        // A count of zero or less hides the badge, but its text is still set.
        holder.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.tvUnread.setText(String.valueOf(unread));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position passed on includes the system row offset, so callers must subtract
                // systemRows themselves to index the conversation list.
                onItemClickListener.onJGItemClick(conversation, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both parts count as zero when missing, so null lists give an empty tab instead of
        // failing.
        return systemRows() + (conversationList == null ? 0 : conversationList.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPortrait;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;
        final TextView tvUnread;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPortrait = itemView.findViewById(R.id.iv_portrait);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUnread = itemView.findViewById(R.id.tv_unread);
        }
    }

    public interface OnItemClickListener {
        void onSystemItemClick(SystemMessage systemMessage);

        void onJGItemClick(Conversation conversation, int position);
    }
}
