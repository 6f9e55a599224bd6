// Stand-in for JMessage's GroupInfo (JMessage IM SDK, not served by any registry).
// One record per group on the in-process server (ImServer); members are kept by user name.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

/**
 * Group record kept in the in-process ImServer, with members held by user name and the owner added
 * first; block settings and avatar reads work on that local state instead of a server.
 */
public class GroupInfo implements Serializable {
    final long groupID;
    final String groupName;
    final String groupDescription;
    final File avatar;
    final boolean isPublic;
    final String owner;
    final List<String> members = new ArrayList<>();
    final HashSet<String> blockedBy = new HashSet<>();

    GroupInfo(long groupID, String groupName, String groupDescription, File avatar, boolean isPublic, String owner) {
        this.groupID = groupID;
        this.groupName = groupName;
        this.groupDescription = groupDescription;
        this.avatar = avatar;
        this.isPublic = isPublic;
        this.owner = owner;
        members.add(owner);
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<UserInfo> getGroupMembers() {
        List<UserInfo> list = new ArrayList<>();
        for (String name : members) {
            list.add(ImServer.user(name));
        }
        return list;
    }

    /** 1 when the logged-in user has blocked this group's messages, else 0. */
    public int isGroupBlocked() {
        return ImServer.me != null && blockedBy.contains(ImServer.me.userName) ? 1 : 0;
    }

    public void setBlockGroupMessage(int block, BasicCallback callback) {
        if (ImServer.me == null) {
            ImServer.reply(callback, ImServer.NOT_LOGGED_IN, "user not logged in");
            return;
        }
        if (block == 1) {
            blockedBy.add(ImServer.me.userName);
        } else {
            blockedBy.remove(ImServer.me.userName);
        }
        ImServer.reply(callback, 0, "Success");
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        ImServer.avatar(avatar, callback);
    }
}
