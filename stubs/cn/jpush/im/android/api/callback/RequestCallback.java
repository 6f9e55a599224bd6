// Stand-in for JMessage's RequestCallback (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.callback;

public abstract class RequestCallback<T> {
    /** responseCode 0 is success. */
    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
