// Stand-in for JMessage's Message (JMessage IM SDK, not served by any registry).
// A message belongs to one user's conversation: its target is that conversation's target (the
// other user, or the group), whether it was sent or received.
package cn.jpush.im.android.api.model;

import java.io.Serializable;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

/**
 * setHaveRead only sets the local read flag and answers success through ImServer at once, with no
 * server round trip.
 */
public class Message implements Serializable {
    final long id;
    final ConversationType targetType;
    final String targetID;
    final UserInfo fromUser;
    final MessageContent content;
    long createTime;
    boolean haveRead;
    transient Conversation conversation;
    transient BasicCallback onSendComplete;

    Message(long id, Conversation conversation, UserInfo fromUser, MessageContent content, long createTime) {
        this.id = id;
        this.conversation = conversation;
        this.targetType = conversation.type;
        this.targetID = conversation.targetId;
        this.fromUser = fromUser;
        this.content = content;
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public String getFromID() {
        return fromUser.userName;
    }

    public String getFromAppKey() {
        return ImServer.appKey;
    }

    public String getTargetID() {
        return targetID;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        onSendComplete = callback;
    }

    public void setHaveRead(BasicCallback callback) {
        haveRead = true;
        ImServer.reply(callback, 0, "Success");
    }
}
