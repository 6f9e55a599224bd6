/*
 * Draws each BrowseUser as a row with a checkbox, a portrait and a note name, and reports ticks
 * and unticks by row position to one optional listener. Rows and holders are built on
 * BaseRecycleViewAdapter, which keeps the list and supplies the inflater and image loader used
 * here. A tap elsewhere on the row flips the checkbox in code. A tap on the checkbox itself lets
 * the widget flip first and then reads its new state. Either path sends one select or unselect per
 * tap.
 */
package info.valmelin.zssc.hpm.ui.chat.friend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmChatManageSearchFriendsAdapter extends BaseRecycleViewAdapter<BrowseUser,HpmChatManageSearchFriendsAdapter.ViewHolder> {
    public HpmChatManageSearchFriendsAdapter(Context context, List<BrowseUser> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_hpm_chat_manage_search_friends,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(super.getList().get(position));
        // A row tap reads the state before flipping it: checked becomes unchecked and sends
        // onUnSelect, while unchecked becomes checked and sends onSelect.
        holder.itemView.setOnClickListener(v -> {
            if (holder.cbSelect.isChecked()){
                holder.cbSelect.setChecked(false);
                // Every callback is guarded, so the adapter works without a listener and the
                // checkbox still changes.
                if (onItemClickListener != null){
                    onItemClickListener.onUnSelect(position);
                }
            }else{
                holder.cbSelect.setChecked(true);
                if (onItemClickListener != null){
                    onItemClickListener.onSelect(position);
                }
            }
        });

        // The CheckBox has already toggled by the time its click listener runs, so the state read
        // here is the new one and maps directly to select or unselect.
        holder.cbSelect.setOnClickListener(v -> {
            if (holder.cbSelect.isChecked()){
                if (onItemClickListener != null){
                    onItemClickListener.onSelect(position);
                }
            }else{
                if (onItemClickListener != null){
                    onItemClickListener.onUnSelect(position);
                }
            }
        });
    }

    /**
     * getItemCount, getList and setList only delegate to the base class.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public List<BrowseUser> getList() {
        return super.getList();
    }

    @Override
    public void setList(List<BrowseUser> list) {
        super.setList(list);
    }


    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder{
        private CheckBox cbSelect ;
        private RoundedImageView rivProtrait ;
        private LinearLayout llUsername ;
        private TextView tvUsername ;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            cbSelect = (CheckBox) itemView.findViewById(R.id.cb_select);
            rivProtrait = (RoundedImageView) itemView.findViewById(R.id.riv_protrait);
            llUsername = (LinearLayout) itemView.findViewById(R.id.ll_username);
            tvUsername = (TextView) itemView.findViewById(R.id.tv_username);
        }

        /**
         * setListContent and initAdapter are base-class hooks this row type does not use, so they
         * stay empty.
         */
        @Override
        public void setListContent(List list) {

        }

        @Override
        public void setContent(Object object) {
            // Expects the base class to hand in BrowseUser items; any other type throws
            // ClassCastException here.
            BrowseUser browseUser = (BrowseUser) object ;
            // Joins the portrait path to the upload-server base with a slash between them.
            mImageLoader.loadAddImage("http://upfiles.example:80" + "/" + browseUser.getPortrait(),rivProtrait);
            tvUsername.setText(browseUser.getNoteName());
        }

        @Override
        public void initAdapter(Object object) {

        }
    }
    //条目的监听
    private OnItemClickListener onItemClickListener ;
    /**
     * Optional; if it is never set, taps only change the checkboxes.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener ;
    }
    public interface OnItemClickListener{
        //选中监听
        void onSelect(int position) ;
        //取消选中
        void onUnSelect(int position) ;
    }
}
