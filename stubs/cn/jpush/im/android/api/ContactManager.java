// Stand-in for JMessage's ContactManager (JMessage IM SDK, not served by any registry): friends
// and friend invitations on the in-process chat server ImServer.
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Friend calls answered from the in-process ImServer tables, not a remote server; each result
 * comes back later through ImServer.reply.
 */
public class ContactManager {

    public static void getFriendList(GetUserInfoListCallback callback) {
        List<UserInfo> list = null;
        if (ImServer.me != null) {
            list = new ArrayList<>();
            for (String name : ImServer.contacts(ImServer.me.getUserName()).keySet()) {
                list.add(ImServer.user(name));
            }
        }
        List<UserInfo> friends = list;
        ImServer.reply(new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                callback.gotResult(code, message, friends);
            }
        }, friends == null ? ImServer.NOT_LOGGED_IN : 0, friends == null ? "user not logged in" : "Success");
    }

    /**
     * appKey is ignored in this stub, unlike JMessage, which uses it to reach a user of another
     * application.
     */
    public static void sendInvitationRequest(String username, String appKey, String reason, BasicCallback callback) {
        UserInfo me = ImServer.me;
        if (me == null) {
            ImServer.reply(callback, ImServer.NOT_LOGGED_IN, "user not logged in");
        } else if (username == null || username.isEmpty()) {
            ImServer.reply(callback, ImServer.USER_NOT_EXIST, "user not exist");
        } else if (username.equals(me.getUserName())) {
            ImServer.reply(callback, ImServer.INVITE_SELF, "cannot invite yourself");
        } else if (ImServer.contacts(me.getUserName()).containsKey(username)) {
            ImServer.reply(callback, ImServer.ALREADY_FRIENDS, "already friends");
        } else {
            ImServer.invitations.add(me.getUserName() + "\n" + username);
            ImServer.deliver(ImServer.user(username).getUserName(), new ContactNotifyEvent(
                    ContactNotifyEvent.Type.invite_received, me.getUserName(), me.getAppKey(), reason));
            ImServer.reply(callback, 0, "Success");
        }
    }

    public static void acceptInvitation(String username, String appKey, BasicCallback callback) {
        UserInfo me = ImServer.me;
        if (me == null || !ImServer.invitations.remove(username + "\n" + me.getUserName())) {
            ImServer.reply(callback, me == null ? ImServer.NOT_LOGGED_IN : ImServer.NO_INVITATION, "no such invitation");
            return;
        }
        ImServer.contacts(me.getUserName()).put(username, "");
        ImServer.contacts(username).put(me.getUserName(), "");
        ImServer.deliver(username, new ContactNotifyEvent(
                ContactNotifyEvent.Type.invite_accepted, me.getUserName(), me.getAppKey(), ""));
        ImServer.reply(callback, 0, "Success");
    }
}
