// Stand-in for JMessage's GetUserInfoListCallback (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.callback;

public abstract class GetUserInfoListCallback {
    /** responseCode 0 is success. */
    public abstract void gotResult(int responseCode, String responseMessage, java.util.List<cn.jpush.im.android.api.model.UserInfo> userInfoList);
}
