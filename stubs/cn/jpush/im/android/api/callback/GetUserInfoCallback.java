// Stand-in for JMessage's GetUserInfoCallback (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.callback;

public abstract class GetUserInfoCallback {
    /** responseCode 0 is success. */
    public abstract void gotResult(int responseCode, String responseMessage, cn.jpush.im.android.api.model.UserInfo userInfo);
}
