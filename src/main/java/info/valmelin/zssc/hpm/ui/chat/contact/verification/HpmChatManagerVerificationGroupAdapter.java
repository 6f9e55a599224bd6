/*
 * Shows group join requests in a RecyclerView, one row per GroupApply, and lets the user accept or
 * refuse the pending ones. Each row loads its avatar from a local file or from the IM user's
 * avatar. It fills its texts from an async group lookup and sets its buttons from btnState. Accept
 * and refuse go through a GroupApprovalEvent rebuilt from the stored JSON. On success the new
 * state is written into the item and passed to the OnItemListener, and the whole list is redrawn.
 * The avatar view's tag records which request a holder currently shows, so late callbacks for
 * recycled rows are dropped.
 */
package info.valmelin.zssc.hpm.ui.chat.contact.verification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.database.groupApply.GroupApply;

import java.io.File;
import java.util.List;

public class HpmChatManagerVerificationGroupAdapter extends RecyclerView.Adapter<HpmChatManagerVerificationGroupAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupApply> mGroupApplies;
    /**
     * One field shared by every holder; it is only read inside the same setContent call that
     * assigns it.
     */
    private File mFile;
    private OnItemListener mOnItemListener;


    /**
     * The list may be null here; getItemCount then reports zero rows until a list is set.
     */
    HpmChatManagerVerificationGroupAdapter(Context context, List<GroupApply> groupApplsies) {
        this.mContext = context;
        this.mGroupApplies = groupApplsies;

    }

    /**
     * Replaces the list without notifying, so callers must call notifyDataSetChanged afterwards,
     * as the fragment's observer does.
     */
    public void setGroupApplies(List<GroupApply> groupApplies) {
        mGroupApplies = groupApplies;
    }

    @NonNull
    @Override
    public HpmChatManagerVerificationGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HpmChatManagerVerificationGroupAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycle_item_hpm_chat_manager_verification_group, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull HpmChatManagerVerificationGroupAdapter.ViewHolder holder, int position) {
        holder.setContent(mGroupApplies.get(position));
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so the adapter can be attached before any data has
        // arrived.
        return mGroupApplies == null ? 0 : mGroupApplies.size();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    /**
     * Called after a request has been accepted or refused, with btnState already updated on the
     * item, so the owner can store the change.
     */
    public interface OnItemListener {

        void onUpdate(GroupApply groupApply);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout friendVerifyItemLl;
        private LinearLayout llContactitemLayout;
        private RoundedImageView rivItemHeadIcon;
        private LinearLayout llTitleLayout;
        private TextView tvItemName;
        private TextView tvItemReason;
        private TextView tvGroupInvite;

        private TextView tvItemAddBtn;
        private TextView tvItemRefuseBtn;
        private TextView itemState;
        /**
         * Constant state of the add button's layout background. Pending rows rebuild it after a
         * recycled row had it replaced by plain white.
         */
        private Drawable.ConstantState addBtnBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            friendVerifyItemLl = itemView.findViewById(R.id.friend_verify_item_ll);
            llContactitemLayout = itemView.findViewById(R.id.ll_contactitem_layout);
            rivItemHeadIcon = itemView.findViewById(R.id.riv_item_head_icon);
            llTitleLayout = itemView.findViewById(R.id.ll_title_layout);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvItemReason = itemView.findViewById(R.id.tv_item_reason);
            tvGroupInvite = itemView.findViewById(R.id.tv_groupInvite);
            tvItemAddBtn = itemView.findViewById(R.id.tv_item_add_btn);
            tvItemRefuseBtn = itemView.findViewById(R.id.tv_item_refuse_btn);
            itemState = itemView.findViewById(R.id.item_state);
            Drawable addBg = tvItemAddBtn.getBackground();
            addBtnBackground = addBg == null ? null : addBg.getConstantState();
        }

        public void setContent(GroupApply info) {
            // The tag is set before any async call starts, so callbacks can compare it with the
            // request they were started for.
            rivItemHeadIcon.setTag(info);


            // A null Avatar path goes straight to the default icon; a path whose file is missing
            // falls back to fetching the IM user's avatar bitmap.
            if (info.Avatar != null) {
                mFile = new File(info.Avatar);
                if (mFile.exists()) {
                    rivItemHeadIcon.setImageBitmap(BitmapFactory.decodeFile(info.Avatar));
                } else {
                    // The default icon is shown while the remote avatar loads, so a recycled row
                    // never keeps the previous person's picture.
                    rivItemHeadIcon.setImageResource(R.drawable.jmui_head_icon);
                    JMessageClient.getUserInfo(info.toUsername, new GetUserInfoCallback() {
                        @Override
                        public void gotResult(int i, String s, final UserInfo userInfo) {
                            // When the user lookup fails, the default icon set before it stays.
                            if (i == 0) {
                                userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                                    @Override
                                    public void gotResult(int i, String s, Bitmap bitmap) {
                                        // The holder was rebound to another request meanwhile, so
                                        // this bitmap belongs to a different row and is dropped.
                                        if (rivItemHeadIcon.getTag() != info) {
                                            return;
                                        }
                                        if (i == 0) {
                                            rivItemHeadIcon.setImageBitmap(bitmap);
                                        } else {
                                            rivItemHeadIcon.setImageResource(R.drawable.jmui_head_icon);
                                        }

                                    }
                                });
                            }
                        }
                    });

                }

            } else {
                rivItemHeadIcon.setImageResource(R.drawable.jmui_head_icon);
            }

            // groupName is parsed as the numeric group id; a value that is not a long throws
            // NumberFormatException during binding.
            JMessageClient.getGroupInfo(Long.parseLong(info.groupName), new GetGroupInfoCallback() {
                @Override
                public void gotResult(int i, String s, GroupInfo groupInfo) {
                    // no group info when the lookup failed, or the holder now shows another request
                    if (groupInfo == null || rivItemHeadIcon.getTag() != info) {
                        return;
                    }
                    tvItemReason.setText("申请加入群 "+groupInfo.getGroupName());
                    // For groupType 0 the third line shows who invited; for any other type it
                    // shows the request's reason text.
                    if (info.groupType == 0) {
                        tvItemName.setText(info.toDisplayName);
                        tvGroupInvite.setText("邀请人：" + info.fromDisplayName);
                    } else {
                        tvItemName.setText(info.toDisplayName);
                        tvGroupInvite.setText(info.reason);
                    }



                }
            });


            // The event is rebuilt from stored JSON on each bind, and both button handlers below
            // act on this one object.
            GroupApprovalEvent event = new Gson().fromJson(info.eventJson, GroupApprovalEvent.class);
            //0 待验证 1 已同意 2 已拒绝
            if (info.btnState == 0) {
                // newDrawable gives this row its own copy of the original background, undoing the
                // white color a recycled accepted or refused row may have set.
                tvItemAddBtn.setBackground(addBtnBackground == null ? null : addBtnBackground.newDrawable());
                tvItemRefuseBtn.setVisibility(View.VISIBLE);
                tvItemAddBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvItemAddBtn.setText("同意");
                // Listeners are set anew on every bind because a recycled holder would otherwise
                // act on the request it showed before.
                tvItemAddBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //同意申请
                        event.acceptGroupApproval(info.toUsername, info.appKey, new BasicCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMessage) {
                                if (0 == responseCode) {
                                    Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                    tvItemAddBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    tvItemAddBtn.setTextColor(Color.parseColor("#B5B5B6"));
                                    tvItemAddBtn.setText("已同意");
                                    // Changing btnState on the item itself makes the next rebind
                                    // draw the accepted look. The listener lets the owner store
                                    // the change, and notifyDataSetChanged redraws every row.
                                    info.btnState = 1;
                                    if (mOnItemListener != null) {
                                        mOnItemListener.onUpdate(info);
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    Toast.makeText(mContext, "添加失败" + responseMessage + responseCode, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });


                tvItemRefuseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //拒绝申请
                        event.refuseGroupApproval(info.toUsername, info.appKey, "拒绝加入", new BasicCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMessage) {
                                if (0 == responseCode) {
                                    Toast.makeText(mContext, "拒绝成功", Toast.LENGTH_SHORT).show();
                                    tvItemAddBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    tvItemAddBtn.setTextColor(Color.parseColor("#B5B5B6"));
                                    tvItemAddBtn.setText("已拒绝");
                                    tvItemRefuseBtn.setVisibility(View.GONE);
                                    info.btnState = 2;
                                    if (mOnItemListener != null) {
                                        mOnItemListener.onUpdate(info);
                                    }
                                    notifyDataSetChanged();

                                } else if (responseCode == 856002) {
                                    tvItemAddBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    tvItemAddBtn.setTextColor(Color.parseColor("#B5B5B6"));
                                    tvItemAddBtn.setText("已拒绝");

                                } else {
                                    Toast.makeText(mContext, "拒绝失败" + responseMessage + responseCode, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            } else if (info.btnState == 1) {
                // Clearing both listeners stops taps on a row that is no longer pending. Without
                // this, a handler from an earlier pending binding of this holder would still fire.
                tvItemAddBtn.setOnClickListener(null);
                tvItemRefuseBtn.setOnClickListener(null);
                tvItemAddBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tvItemAddBtn.setTextColor(Color.parseColor("#B5B5B6"));
                tvItemAddBtn.setText("已同意");
                tvItemRefuseBtn.setVisibility(View.GONE);
            } else if (info.btnState == 2) {
                tvItemAddBtn.setOnClickListener(null);
                tvItemRefuseBtn.setOnClickListener(null);
                tvItemAddBtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tvItemAddBtn.setTextColor(Color.parseColor("#B5B5B6"));
                tvItemAddBtn.setText("已拒绝");
                tvItemRefuseBtn.setVisibility(View.GONE);
            }
        }

    }

}
