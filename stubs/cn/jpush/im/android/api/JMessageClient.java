// Stand-in for JMessage's JMessageClient (JMessage IM SDK, not served by any registry): the
// client of the in-process chat server ImServer. The app key is the manifest's JPUSH_APPKEY.
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Client calls work on the in-process ImServer state rather than a remote JMessage server;
 * callback results come back through ImServer.reply, and events go to the receivers registered
 * here.
 */
public class JMessageClient {
    private static int notificationFlag;

    /**
     * msgRoaming is ignored in this stub, unlike JMessage, where it turns on roaming of past
     * messages to this device at login.
     */
    public static void init(Context context, boolean msgRoaming) {
        ImServer.start(context.getApplicationContext());
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("JPUSH_APPKEY") != null) {
                ImServer.appKey = info.metaData.getString("JPUSH_APPKEY");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Empty in this stub, unlike JMessage, where it switches the SDK's debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * The flag is only stored: this stub posts no notifications, unlike JMessage, where the flag
     * chooses how incoming messages notify.
     */
    public static void setNotificationFlag(int flag) {
        notificationFlag = flag;
    }

    public static void registerEventReceiver(Object receiver) {
        ImServer.register(receiver, 0);
    }

    public static void registerEventReceiver(Object receiver, int priority) {
        ImServer.register(receiver, priority);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImServer.unregister(receiver);
    }

    public static void login(String username, String password, BasicCallback callback) {
        ImServer.login(username, password, callback);
    }

    /**
     * Only clears the login here, while JMessage also ends the session with its server.
     */
    public static void logout() {
        ImServer.me = null;
    }

    /**
     * The server ends the current login, as when the account signs in elsewhere or its password
     * changes: the user is logged out and the receivers get a LoginStateChangeEvent.
     */
    public static void endLogin(LoginStateChangeEvent.Reason reason) {
        UserInfo user = ImServer.me;
        if (user != null) {
            ImServer.me = null;
            ImServer.dispatch(new LoginStateChangeEvent(user, reason));
        }
    }

    public static UserInfo getMyInfo() {
        return ImServer.me;
    }

    public static void getUserInfo(String username, GetUserInfoCallback callback) {
        getUserInfo(username, null, callback);
    }

    public static void getUserInfo(String username, String appKey, GetUserInfoCallback callback) {
        UserInfo user = username == null || username.isEmpty() ? null : ImServer.user(username);
        ImServer.reply(new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                callback.gotResult(code, message, user);
            }
        }, user == null ? ImServer.USER_NOT_EXIST : 0, user == null ? "user not exist" : "Success");
    }

    /** The logged-in user's conversations, latest first; null when nobody is logged in. */
    public static List<Conversation> getConversationList() {
        if (ImServer.me == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>(ImServer.conversations(ImServer.me.getUserName()));
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(Conversation c) {
        return c.getLatestMessage() == null ? 0 : c.getLatestMessage().getCreateTime();
    }

    public static Conversation getSingleConversation(String username) {
        return ImServer.me == null ? null
                : ImServer.conversation(ImServer.me.getUserName(), ConversationType.single, username, false);
    }

    /**
     * appKey is ignored in this stub, unlike JMessage, where it names a user of another
     * application.
     */
    public static Conversation getSingleConversation(String username, String appKey) {
        return getSingleConversation(username);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ImServer.me == null ? null
                : ImServer.conversation(ImServer.me.getUserName(), ConversationType.group, String.valueOf(groupId), false);
    }

    public static void sendMessage(Message message) {
        ImServer.send(message);
    }

    /**
     * format is ignored here, unlike JMessage, where it gives the avatar file's format.
     */
    public static void createGroup(String name, String description, File avatar, String format, CreateGroupCallback callback) {
        create(name, description, avatar, false, callback);
    }

    public static void createPublicGroup(String name, String description, File avatar, String format, CreateGroupCallback callback) {
        create(name, description, avatar, true, callback);
    }

    private static void create(String name, String description, File avatar, boolean isPublic, CreateGroupCallback callback) {
        long id = ImServer.me == null ? 0 : ImServer.newGroup(name, description, avatar, isPublic).getGroupID();
        ImServer.reply(new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                callback.gotResult(code, message, id);
            }
        }, id == 0 ? ImServer.NOT_LOGGED_IN : 0, id == 0 ? "user not logged in" : "Success");
    }

    public static void addGroupMembers(long groupId, List<String> usernames, BasicCallback callback) {
        int code = ImServer.addMembers(groupId, usernames);
        ImServer.reply(callback, code, code == 0 ? "Success" : "add members failed");
    }

    /** Asks to join the group; the owner gets a GroupApprovalEvent to accept or refuse. */
    public static void applyJoinGroup(long groupId, String reason, BasicCallback callback) {
        int code = ImServer.applyJoin(ImServer.me == null ? null : ImServer.me.getUserName(), groupId, reason);
        ImServer.reply(callback, code, code == 0 ? "Success" : "apply failed");
    }

    public static void exitGroup(long groupId, BasicCallback callback) {
        GroupInfo group = ImServer.groups.get(groupId);
        if (ImServer.me == null || group == null || !ImServer.isMember(group, ImServer.me.getUserName())) {
            ImServer.reply(callback, ImServer.NOT_GROUP_MEMBER, "not a group member");
            return;
        }
        ImServer.removeMember(group, ImServer.me.getUserName());
        ImServer.reply(callback, 0, "Success");
    }

    public static void getGroupIDList(GetGroupIDListCallback callback) {
        List<Long> ids = ImServer.me == null ? null : ImServer.groupIds(ImServer.me.getUserName());
        ImServer.reply(new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                callback.gotResult(code, message, ids);
            }
        }, ids == null ? ImServer.NOT_LOGGED_IN : 0, ids == null ? "user not logged in" : "Success");
    }

    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        GroupInfo group = ImServer.groups.get(groupId);
        ImServer.reply(new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                callback.gotResult(code, message, group);
            }
        }, group == null ? ImServer.GROUP_NOT_EXIST : 0, group == null ? "group not exist" : "Success");
    }

    public static void getGroupMembers(long groupId, RequestCallback<List<GroupMemberInfo>> callback) {
        GroupInfo group = ImServer.groups.get(groupId);
        List<GroupMemberInfo> members = group == null ? new ArrayList<>() : ImServer.members(group);
        ImServer.reply(new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                callback.gotResult(code, message, members);
            }
        }, group == null ? ImServer.GROUP_NOT_EXIST : 0, group == null ? "group not exist" : "Success");
    }
}
