package info.valmelin.zssc.hpm.ui.chat.contact.verification;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;

import info.valmelin.zssc.database.DataBaseUtils;
import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.database.jChat.JChatViewModel;
import info.valmelin.zssc.database.user.User;

/**
 * Keeps each request to join one of the user's groups in the local table, under the signed-in
 * user's row, where HpmChatManagerVerificationGroupFragment lists it to accept or refuse.
 */
public final class GroupApplyInbox {
    private GroupApplyInbox() {
    }

    public static void keep(Application application, GroupApprovalEvent event) {
        User me = DataBaseUtils.getMyUser();
        if (me == null) {
            return;
        }
        JChatViewModel model = new JChatViewModel(application);
        model.setOnUserResultCallBack(user -> {
            if (user == null) {
                // The login has not stored the user yet: store it, then look again.
                model.insertUser(me);
                model.findUser(me);
                return;
            }
            GroupApply apply = new GroupApply();
            apply.fromUsername = event.getFromUsername();
            apply.toUsername = event.getFromUsername();
            apply.appKey = me.appKey;
            apply.reason = event.getReason();
            apply.groupName = String.valueOf(event.getGroupID());
            apply.eventJson = new Gson().toJson(event);
            apply.userId = user.id;
            apply.btnState = 0;
            apply.groupType = 1; // asked by the user, not invited
            // The sender's name, or the account name when the IM has none.
            JMessageClient.getUserInfo(event.getFromUsername(), new GetUserInfoCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, UserInfo info) {
                    apply.fromDisplayName = responseCode == 0 && !TextUtils.isEmpty(info.getNickname()) ? info.getNickname() : event.getFromUsername();
                    apply.toDisplayName = apply.fromDisplayName;
                    model.insertGroupApply(apply);
                }
            });
        });
        model.findUser(me);
    }
}
