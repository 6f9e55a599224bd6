// Stand-in for JMessage's BasicCallback (JMessage IM SDK, not served by any registry).
package cn.jpush.im.api;

public abstract class BasicCallback {
    /** responseCode 0 is success; any other code is an error described by responseMessage. */
    public abstract void gotResult(int responseCode, String responseMessage);
}
