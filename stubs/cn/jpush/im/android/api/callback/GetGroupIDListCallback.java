// Stand-in for JMessage's GetGroupIDListCallback (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.callback;

public abstract class GetGroupIDListCallback {
    /** responseCode 0 is success. */
    public abstract void gotResult(int responseCode, String responseMessage, java.util.List<Long> groupIDList);
}
