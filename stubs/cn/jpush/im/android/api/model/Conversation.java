// Stand-in for JMessage's Conversation (JMessage IM SDK, not served by any registry).
// One conversation per owner and target on the in-process server (ImServer); it keeps its
// messages and the owner's unread count.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    final ConversationType type;
    final String targetId;
    final String owner;
    final List<Message> messages = new ArrayList<>();
    final List<Message> offline = new ArrayList<>();
    int unread;

    Conversation(ConversationType type, String targetId, String owner) {
        this.type = type;
        this.targetId = targetId;
        this.owner = owner;
    }

    /** The logged-in user's conversation with username, made if new; null when nobody is logged in. */
    public static Conversation createSingleConversation(String username, String appKey) {
        return ImServer.me == null || username == null ? null
                : ImServer.conversation(ImServer.me.userName, ConversationType.single, username, true);
    }

    /** The logged-in user's conversation in the group, made if new; null without a login or group. */
    public static Conversation createGroupConversation(long groupId) {
        return ImServer.me == null || ImServer.groups.get(groupId) == null ? null
                : ImServer.conversation(ImServer.me.userName, ConversationType.group, String.valueOf(groupId), true);
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    /** A UserInfo for a single conversation, a GroupInfo for a group one. */
    public Object getTargetInfo() {
        return type == ConversationType.single ? ImServer.user(targetId) : ImServer.groups.get(Long.parseLong(targetId));
    }

    public String getTitle() {
        if (type == ConversationType.group) {
            GroupInfo group = ImServer.groups.get(Long.parseLong(targetId));
            return group == null ? targetId : group.groupName;
        }
        UserInfo user = ImServer.user(targetId);
        return user.getNotename().isEmpty() ? user.getNickname() : user.getNotename();
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnReadMsgCnt() {
        return unread;
    }

    public void resetUnreadCount() {
        unread = 0;
    }

    public Message createSendMessage(MessageContent content) {
        return new Message(ImServer.nextMessageId++, this, ImServer.me, content, System.currentTimeMillis());
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }
}
