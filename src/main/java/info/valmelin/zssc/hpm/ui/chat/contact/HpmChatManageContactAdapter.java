/*
 * Shows a contact list in a RecyclerView in which each item is a MultiLayoutBean that reports its
 * own view type. getItemViewType reads that type, onCreateViewHolder inflates a header row or a
 * friend row to match it, and the payload-aware onBindViewHolder casts the item to
 * ContactHeaderBean or FriendBean depending on the holder class. The adapter keeps its own
 * reference to the list, set in the constructor and in setList, alongside the base class's copy. A
 * listener should be registered through setOnClickListener before a header row's verify area is
 * tapped.
 */
package info.valmelin.zssc.hpm.ui.chat.contact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.chat.contact.mvp.data.ContactHeaderBean;
import info.valmelin.zssc.hpm.ui.chat.contact.mvp.data.FriendBean;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmChatManageContactAdapter extends BaseRecycleViewAdapter<MultiLayoutBean, RecyclerView.ViewHolder> {

    /**
     * Items must return one of these two values from getViewType so that a matching holder is
     * created and bound.
     */
    public static final int VIEW_TYPE_HEADER = 1000;
    public static final int VIEW_TYPE_FRIEND = 1001;

    /**
     * Row count, view types and binding all read this field, so new data should go through setList
     * to keep it in step with the base class.
     */
    private List<MultiLayoutBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public HpmChatManageContactAdapter(Context context, List<MultiLayoutBean> list) {
        super(context, list);

        mList = list;
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        // The base count is ignored, and a null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void setList(List<MultiLayoutBean> list) {
        super.setList(list);
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);

        // viewType comes from getItemViewType, so it is the bean's own reported type for this
        // position.
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recycler_item_hpm_contact_item_header, parent, false));
        } else if (viewType == VIEW_TYPE_FRIEND) {
            return new FriendViewHolder(mLayoutInflater.inflate(R.layout.recycler_item_hpm_contact_item_friend, parent, false));
        }

        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // The holder class was chosen from this same item's view type, so the item at this
        // position is expected to be the matching bean subclass for the cast.
        if (holder instanceof HeaderViewHolder) {
            ContactHeaderBean bean = (ContactHeaderBean) mList.get(position);
            HeaderViewHolder headerViewHolder = ((HeaderViewHolder) holder);
            headerViewHolder.setContent(bean);
            // The lambda reads mOnItemClickListener only when tapped, so a listener set after
            // binding still takes effect, and rebinding a recycled holder replaces the old click
            // handler.
            headerViewHolder.llVerify.setOnClickListener(view -> mOnItemClickListener.onHeaderGroupVerify());
        } else if (holder instanceof FriendViewHolder) {
            FriendBean bean = (FriendBean) mList.get(position);
            ((FriendViewHolder) holder).setContent(bean);
        }
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // For example, an item that reports 1001 is given a friend row.
        return mList.get(position).getViewType();
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onHeaderGroupVerify();
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        // recycler_item_hpm_contact_item_header

        private LinearLayout llSearchTitle;
        private LinearLayout llVerify;
        private TextView tvFriendVerificationNum;

        private LinearLayout llGroup;
        private TextView tvGroupVerificationNum;

        private View viewLine;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            llSearchTitle = itemView.findViewById(R.id.ll_search_title);
            llVerify = itemView.findViewById(R.id.ll_verify);
            tvFriendVerificationNum = itemView.findViewById(R.id.tv_friend_verification_num);

            llGroup = itemView.findViewById(R.id.ll_group);
            tvGroupVerificationNum = itemView.findViewById(R.id.tv_group_verification_num);

            viewLine = itemView.findViewById(R.id.view_line);
        }

        public void setContent(ContactHeaderBean header) {
        }
    }

    class FriendViewHolder extends RecyclerView.ViewHolder {
        // recycler_item_hpm_contact_item_friend

        private RoundedImageView rivPortrait;
        private TextView tvName;


        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);

            rivPortrait = itemView.findViewById(R.id.riv_portrait);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Each bind overwrites the name text, so a recycled row never keeps a previous friend's
         * name.
         */
        public void setContent(FriendBean friend) {
            tvName.setText(friend.displayName);
        }
    }

}
