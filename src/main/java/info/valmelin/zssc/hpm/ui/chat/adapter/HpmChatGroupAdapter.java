/*
 * Lists group ids and fills each row from JMessage's group info, which arrives in a callback after
 * binding. The row first shows the bare id and an empty second line. When the lookup succeeds, and
 * only if the row still belongs to that id, it shows the group name and the member count. A tap
 * reports the id to the listener.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import info.valmelin.zssc.R;

import java.util.List;

/**
 * The user's groups by id; each row shows the group's name and member count once JMessage has
 * returned its info. A tap reports the group id.
 */
public class HpmChatGroupAdapter extends RecyclerView.Adapter<HpmChatGroupAdapter.ViewHolder> {
    private final Context context;
    private List<Long> list;
    private OnItemClickListener onItemClickListener;

    public HpmChatGroupAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<Long> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        long groupId = list.get(position);
        // The id stands in as the name until the group info arrives, or for good if the lookup
        // fails.
        holder.tvName.setText(String.valueOf(groupId));
        // Cleared so that a reused row does not show the member count of the group it showed
        // before.
        holder.tvContent.setText("");
        // The id is boxed to a Long for the tag, which the callback compares with Long.equals to
        // detect that the row was rebound.
        holder.tvName.setTag(groupId);
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                // The row may have been rebound to another group meanwhile.
                if (i == 0 && groupInfo != null && Long.valueOf(groupId).equals(holder.tvName.getTag())) {
                    holder.tvName.setText(groupInfo.getGroupName());
                    // A group of 3 members, for example, shows as "3人".
                    holder.tvContent.setText(groupInfo.getGroupMembers().size() + "人");
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(groupId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvContent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            // These settings are the same for every group, so they are made once per holder rather
            // than on each bind.
            itemView.findViewById(R.id.tv_unread).setVisibility(View.GONE);
            ((android.widget.ImageView) itemView.findViewById(R.id.iv_portrait)).setImageResource(R.drawable.ic_hpm_message_chat);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(long groupID);
    }
}
