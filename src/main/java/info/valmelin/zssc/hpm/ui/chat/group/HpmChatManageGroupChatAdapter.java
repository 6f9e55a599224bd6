/*
 * Shows one row per group ID and fills each row asynchronously by asking JMessageClient for the
 * group's info and then its avatar bitmap. IDs arrive through setList. The click listener is read
 * when each lookup returns, so rows bound before setOnItemClickListener is called stay unclickable
 * until they are bound again. Each holder records the ID it was last bound to, and results for any
 * other ID are dropped, because recycled holders can receive late callbacks.
 */
package info.valmelin.zssc.hpm.ui.chat.group;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

import java.util.List;

public class HpmChatManageGroupChatAdapter extends RecyclerView.Adapter<HpmChatManageGroupChatAdapter.ViewHolder> {
    private Context context;
    private List<Long> list;
    private OnItemClickListener onItemClickListener;

    public HpmChatManageGroupChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference and no notify happens here; the fragment calls
     * notifyDataSetChanged itself after setList.
     */
    public void setList(List<Long> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_hpm_chat_manage_group_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent(list.get(position));
        // The divider is hidden only on the last row. For example, with three IDs, positions 0 and
        // 1 show it and position 2 hides it.
        if (position == list.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Before setList is called the list is null, so the RecyclerView shows no rows instead of
        // failing.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * groupMembers is the size of the members list in the GroupInfo the lookup returned.
         */
        void onItemClick(Long groupId, String grouName, int groupMembers);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView rivPortrait;
        private TextView tvGroupName;
        private View vLine;
        /**
         * Holds the ID from the most recent setContent call, which lets the callbacks tell whether
         * they still belong to this row.
         */
        private Long boundGroupId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivPortrait = itemView.findViewById(R.id.riv_portrait);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            vLine = itemView.findViewById(R.id.v_line);
        }

        public void setContent(Long groupId) {
            // The name, avatar and click handler are set only when the lookup succeeds. On failure
            // the name and click handler stay cleared and the placeholder avatar shows.
            boundGroupId = groupId;
            tvGroupName.setText(null);
            rivPortrait.setImageResource(R.drawable.lay_placeholder_image);
            itemView.setOnClickListener(null);
            JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                    // A holder can be recycled while the lookup is pending. If it was bound to
                    // group 5 and then to group 9, the late answer for 5 fails the equals check
                    // and is ignored.
                    if (responseCode == 0 && groupId.equals(boundGroupId)) {
                        tvGroupName.setText(groupInfo.getGroupName());
                        groupInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMessage, Bitmap bitmap) {
                                if (responseCode == 0 && groupId.equals(boundGroupId)) {
                                    rivPortrait.setImageBitmap(bitmap);
                                }
                            }
                        });

                        // The listener is read when the lookup returns, not when the row is bound,
                        // so it must already be set by that time for the row to respond to taps.
                        if (HpmChatManageGroupChatAdapter.this.onItemClickListener != null) {
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The name and member count come from the GroupInfo captured
                                    // by this lookup, not from a fresh query at click time.
                                    onItemClickListener.onItemClick(groupId, groupInfo.getGroupName(), groupInfo.getGroupMembers().size());
                                }
                            });
                        }
                    }
                }
            });
        }
    }
}
