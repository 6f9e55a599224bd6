// Stand-in for JMessage's GroupApprovalEvent (JMessage IM SDK, not served by any registry): a
// request to join a group (JMessageClient.applyJoinGroup), delivered to the group's owner and
// answered by the owner once. Plain fields, as the app stores it as JSON.
package cn.jpush.im.android.api.event;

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

    public String getFromUsername() {
        return fromUsername;
    }

    public String getReason() {
        return reason;
    }

    public void acceptGroupApproval(String username, String appKey, BasicCallback callback) {
        int code = ImServer.answerJoin(groupID, username, true);
        ImServer.reply(callback, code, code == 0 ? "Success" : "approval failed");
    }

    public void refuseGroupApproval(String username, String appKey, String reason, BasicCallback callback) {
        int code = ImServer.answerJoin(groupID, username, false);
        ImServer.reply(callback, code, code == 0 ? "Success" : "refusal failed");
    }
}
