// Stand-in for JMessage's UserInfo (JMessage IM SDK, not served by any registry).
// One record per user on the in-process server (ImServer); the note name and the friend flag are
// those of the logged-in user's contact list.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

public class UserInfo implements Serializable {
    final long userID;
    final String userName;
    String nickname;
    File avatar;
    final HashMap<String, String> extras = new HashMap<>();

    UserInfo(long userID, String userName) {
        this.userID = userID;
        this.userName = userName;
        this.nickname = userName;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    /** The person's name in the app's users store (the backend registers each account with it). */
    public String getNickname() {
        String name = ImServer.nameOf(userName);
        return name == null || name.isEmpty() ? nickname : name;
    }

    public String getAppKey() {
        return ImServer.appKey;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public File getAvatarFile() {
        return avatar;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        ImServer.avatar(avatar, callback);
    }

    public boolean isFriend() {
        return ImServer.me != null && ImServer.contacts(ImServer.me.userName).containsKey(userName);
    }

    public String getNotename() {
        String note = ImServer.me == null ? null : ImServer.contacts(ImServer.me.userName).get(userName);
        return note == null ? "" : note;
    }

    public void updateNoteName(String noteName, BasicCallback callback) {
        if (!isFriend()) {
            ImServer.reply(callback, ImServer.NOT_FRIEND, "not a friend");
            return;
        }
        ImServer.contacts(ImServer.me.userName).put(userName, noteName);
        ImServer.reply(callback, 0, "Success");
    }
}
