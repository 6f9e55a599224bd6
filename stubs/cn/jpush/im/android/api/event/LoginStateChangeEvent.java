// Stand-in for JMessage's LoginStateChangeEvent (JMessage IM SDK, not served by any registry):
// the server ended the current user's login (see JMessageClient.endLogin).
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

public class LoginStateChangeEvent {
    public enum Reason { user_logout, user_password_change, user_deleted }

    private final UserInfo myInfo;
    private final Reason reason;

    public LoginStateChangeEvent(UserInfo myInfo, Reason reason) {
        this.myInfo = myInfo;
        this.reason = reason;
    }

    public UserInfo getMyInfo() {
        return myInfo;
    }

    public Reason getReason() {
        return reason;
    }
}
