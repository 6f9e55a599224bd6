/*
 * Shows a chat conversation in a RecyclerView, using separate row layouts for messages whose
 * sender is MainConfig.userID and for all other messages. getItemViewType compares the sender ID
 * to choose the layout, onCreateViewHolder inflates it, and the holder's setContent fills in the
 * portrait, the text or emoji face, and the send time. Call setData before binding, because it
 * supplies the message list and the other party's portrait path. The parent ViewGroup saved in
 * onCreateViewHolder provides the Context used to load portraits.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.InstanceMessage;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.view.adapter.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InstanceMessageListAdapter extends BaseAdapter<InstanceMessageListAdapter.ItemViewHolder> {
    //消息条目的视图类型常量
    public interface IMsgViewType {

        /**
         * Returned when a message's sender ID equals MainConfig.userID. It selects the left-hand
         * layout.
         */
        int IMVT_COM_MSG = 0;

        /**
         * Returned for every other sender. It selects the right-hand layout.
         */
        int IMVT_TO_MSG = 1;
    }

    /**
     * Portrait path of the other party. It is appended to the image host for rows that
     * MainConfig.userID did not send.
     */
    String protrait;

    private List<InstanceMessage> instanceMessageList;
    ViewGroup viewGroup;

    public InstanceMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved so the holder's setContent can get a Context for ImageLoader.
        viewGroup = parent;
        if (viewType == IMsgViewType.IMVT_COM_MSG) {
            return new ItemViewHolder(layoutInflater.inflate(R.layout.chatting_item_msg_text_left, parent, false));
        } else {
            return new ItemViewHolder(layoutInflater.inflate(R.layout.chatting_item_msg_text_right, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setContent(instanceMessageList.get(position));

    }

    @Override
    public int getItemViewType(int position) {

        // senderID is a string. Long.parseLong throws NumberFormatException if it is not a decimal
        // number, so every message needs a numeric sender.
        if (Long.parseLong(instanceMessageList.get(position).senderID) == MainConfig.userID) {
            return IMsgViewType.IMVT_COM_MSG;
        }
        return IMsgViewType.IMVT_TO_MSG;

    }


    @Override
    public int getItemCount() {
        return instanceMessageList == null ? 0 : instanceMessageList.size();

    }

    /**
     * Replaces the list reference and the portrait path without notifying, so the caller must
     * refresh the view.
     */
    public void setData(List<InstanceMessage> messages, String protrait) {

        this.instanceMessageList = messages;
        this.protrait = protrait;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_userhead)
        ImageView iv_userhead;
        @BindView(R.id.tv_sendtime)
        TextView tv_sendtime;
        @BindView(R.id.tv_chatcontent)
        TextView tv_chatcontent;
        @BindView(R.id.tv_chatface)
        ImageView tv_chatface;
        View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }


        public void setContent(final InstanceMessage instanceMessage) {
            //设置用户头像
            if (Long.parseLong(instanceMessage.senderID) == MainConfig.userID) {
                // Your own portrait path comes from MainConfig.userPortrait. Both requests ask for
                // an 80 by 80 image.
                ImageLoader.with(viewGroup.getContext()).loadPortrait("http://static.example:80/" + MainConfig.userPortrait + "?width=80&height=80", iv_userhead);
            } else {
                ImageLoader.with(viewGroup.getContext()).loadPortrait("http://static.example:80/" + protrait + "?width=80&height=80", iv_userhead);
            }
            //设置聊天内容
            if (instanceMessage.messageContent.startsWith("[") && instanceMessage.messageContent.endsWith("]")) {//聊天表情
                // Removes the surrounding brackets, so "[a_3]" becomes "a_3".
                String faceImg = instanceMessage.messageContent.substring(1, instanceMessage.messageContent.length() - 1);
                String[] splits = faceImg.split("_");
                // A message counts as an emoji only if it splits on "_" into exactly two parts and
                // the second part has one to nine digits. Nine digits keep Integer.parseInt from
                // overflowing.
                if (splits.length == 2 && splits[1].matches("\\d{1,9}")) {
                    // For "[a_3]", the split gives {"a", "3"} and pos becomes 2.
                    int pos = Integer.parseInt(splits[1]) - 1;//从1开始
                    // Single-digit values get a leading zero: pos 2 looks up drawable emoji_02 and
                    // pos 12 looks up emoji_12. getIdentifier returns 0 when no such drawable
                    // exists.
                    int resID = itemView.getContext().getResources().getIdentifier("emoji_" + (pos < 10 ? "0" : "") + pos, "drawable",
                            itemView.getContext().getPackageName());
                    tv_chatface.setImageResource(resID);
                    // The emoji view is shown only when the split gives two parts with a numeric index.
                    tv_chatface.setVisibility(View.VISIBLE);
                    // Every branch sets the visibility of both views, because holders are recycled
                    // and may still show the previous message. INVISIBLE keeps the hidden view's
                    // space in the layout.
                    tv_chatcontent.setVisibility(View.INVISIBLE);
                } else {
                    tv_chatcontent.setText(instanceMessage.messageContent);
                    tv_chatcontent.setVisibility(View.VISIBLE);
                    tv_chatface.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_chatcontent.setText(instanceMessage.messageContent);
                tv_chatcontent.setVisibility(View.VISIBLE);
                tv_chatface.setVisibility(View.INVISIBLE);
            }
            //计算聊天时间
            long nowTime = new Date().getTime();

            //获得对方消息发送的时间（秒）
            long sendTime = Long.parseLong(instanceMessage.sendDate);

            // sendDate is in seconds. Multiplying by 1000 gives the milliseconds that Date
            // expects.
            Date sendData = new Date(sendTime * 1000);

            //间隔一天才显示有关日期

            long dur = nowTime - sendTime * 1000;

            // If more than 86,400,000 ms (one day) have passed, only the date is shown; otherwise
            // only the time of day is shown. A message sent 25 hours ago shows as yyyy-MM-dd.
            SimpleDateFormat sdf = new SimpleDateFormat(dur > 1000 * 60 * 60 * 24 ? "yyyy-MM-dd" : "HH:mm:ss");

            tv_sendtime.setText(sdf.format(sendData));
        }

    }


}
