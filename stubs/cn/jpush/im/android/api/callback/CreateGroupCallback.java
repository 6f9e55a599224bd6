// Stand-in for JMessage's CreateGroupCallback (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.callback;

public abstract class CreateGroupCallback {
    /** responseCode 0 is success. */
    public abstract void gotResult(int responseCode, String responseMessage, long groupId);
}
