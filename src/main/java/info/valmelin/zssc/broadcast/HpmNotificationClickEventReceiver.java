package info.valmelin.zssc.broadcast;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;

/**
 * This is not a platform receiver. JMessageClient delivers events by calling onEvent on the
 * registered object.
 */
public class HpmNotificationClickEventReceiver  {
    private Context mContext;

    public HpmNotificationClickEventReceiver(Context context) {
        mContext = context;
        // Registering in the constructor means every instance created receives events.
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent event) {
        if (null == event) {
            return;
        }
        Message msg = event.getMessage();
        if (null != msg) {
            String targetID = msg.getTargetID();
            String appkey = msg.getFromAppKey();
            ConversationType type = msg.getTargetType();
            Intent notificationIntent = new Intent(mContext, HpmChat3Activity.class);
            Conversation conv;
            if (type == ConversationType.single) {
                conv = JMessageClient.getSingleConversation(targetID, appkey);
                notificationIntent.putExtra("targetId", targetID);
                notificationIntent.putExtra("targetAppKey", appkey);
            } else {
                // A group target id must be numeric. Anything else throws NumberFormatException.
                long groupId = Long.parseLong(targetID);
                conv = JMessageClient.getGroupConversation(groupId);
                notificationIntent.putExtra("groupId", Long.parseLong(targetID));
            }
            notificationIntent.putExtra("conv_title", conv.getTitle());
            // Unread messages are cleared before the chat screen opens.
            conv.resetUnreadCount();
            notificationIntent.putExtra("fromGroup", false);
            // NEW_TASK is needed because mContext may not be an Activity. CLEAR_TOP removes
            // screens stacked above an existing chat.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(notificationIntent);
        }
    }
}
