// Stand-in for JMessage's GroupApprovalEvent (JMessage IM SDK, not served by any registry): a
// request to join a group, answered by its owner. Plain fields, as the app stores it as JSON.
package cn.jpush.im.android.api.event;

import java.util.Collections;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.api.BasicCallback;

public class GroupApprovalEvent {
    private long groupID;
    private String fromUsername;
    private String reason;

    public GroupApprovalEvent(long groupID, String fromUsername, String reason) {
        this.groupID = groupID;
        this.fromUsername = fromUsername;
        this.reason = reason;
    }

    public long getGroupID() {
        return groupID;
    }

    public void acceptGroupApproval(String username, String appKey, BasicCallback callback) {
        int code = ImServer.addMembers(groupID, Collections.singletonList(username));
        ImServer.reply(callback, code, code == 0 ? "Success" : "approval failed");
    }

    public void refuseGroupApproval(String username, String appKey, String reason, BasicCallback callback) {
        GroupInfo group = ImServer.groups.get(groupID);
        boolean ok = ImServer.me != null && group != null && ImServer.isMember(group, ImServer.me.getUserName());
        ImServer.reply(callback, ok ? 0 : ImServer.NOT_GROUP_MEMBER, ok ? "Success" : "not a group member");
    }
}
