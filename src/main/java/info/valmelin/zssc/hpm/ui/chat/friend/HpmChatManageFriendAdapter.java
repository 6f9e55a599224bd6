/*
 * Binds a list of chat contacts into rows showing a portrait, a note name and, for browsing users
 * only, a browse time. Taps on a row's message and add icons are forwarded to one listener. The
 * list is held by reference and can be swapped through setList, after which the caller has to
 * trigger the redraw. Each bound row captures its position, so the listener receives either that
 * position (to open a chat) or the entry's user name (to add a friend).
 */
package info.valmelin.zssc.hpm.ui.chat.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.bean.chat.ChatFriend;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览用户列表adapter
 */
public class HpmChatManageFriendAdapter extends RecyclerView.Adapter<HpmChatManageFriendAdapter.ViewHolder> {
   private Context context ;
   /**
    * Accepts any ChatFriend subtype, so both friend lists and browsing-user lists fit. It may be
    * null, in which case getItemCount reports zero rows.
    */
   private List<? extends ChatFriend> mBrowseUsers = new ArrayList<>() ;

   public HpmChatManageFriendAdapter(Context context,List<? extends ChatFriend> mBrowseUsers){
       this.context = context ;
       this.mBrowseUsers = mBrowseUsers ;

   }

    /**
     * Only swaps the reference; no notify call is made here.
     */
    public void setList(List<? extends ChatFriend> mBrowseUsers){
        this.mBrowseUsers = mBrowseUsers ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_hpm_chat_manage_friend,parent,false)) ;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both click handlers below capture this position. Each bind installs fresh handlers, so a
        // recycled holder reports its new position.
        holder.setContent(mBrowseUsers.get(position));
        holder.managePrivateLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so setOnItemClickListener has to run
                // before rows can be tapped.
                onItemClickListener.onItemClick(position);
            }
        });
        holder.manageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemAddClick(mBrowseUsers.get(position).getUserName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBrowseUsers == null? 0:mBrowseUsers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView rivPortrait ;
        private TextView tvUsername ;
        private TextView tvTime ;
        private AppCompatImageView managePrivateLetter ;
        private AppCompatImageView manageAdd ;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itenView){
            rivPortrait = (RoundedImageView) itenView.findViewById(R.id.riv_portrait);
            tvUsername = (TextView) itenView.findViewById(R.id.tv_username);
            tvTime = (TextView) itenView.findViewById(R.id.tv_time);
            managePrivateLetter = (AppCompatImageView) itenView.findViewById(R.id.manage_private_letter);
            manageAdd = (AppCompatImageView) itenView.findViewById(R.id.manage_add);
        }

        public void setContent(ChatFriend browseUser){
            // The stored portrait value is a path appended to a fixed upload-server base.
            ImageLoader.with(context).loadAddImage("http://upfiles.example:80/" + browseUser.getPortrait(),rivPortrait);
            tvUsername.setText(browseUser.getNoteName());
            // Friends (as opposed to browsing users) have no browse time.
            tvTime.setText(browseUser instanceof BrowseUser ? ((BrowseUser) browseUser).getBrowseTime() : "");
        }
    }

    /**
     * A single listener shared by all rows, set by the hosting screen.
     */
    private OnItemClickListener onItemClickListener ;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener ;
    }

    /**
     * onItemAddClick has an empty default body, so implementers that only open chats need to
     * override onItemClick alone.
     */
    public interface OnItemClickListener{
        //开始沟通
        void onItemClick(int position);
        //点击添加 (friends are added already: nothing to do by default)
        default void onItemAddClick(String nickName) {
        }
    }
}
