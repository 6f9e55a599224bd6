// Stand-in for JMessage's GetAvatarBitmapCallback (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.callback;

public abstract class GetAvatarBitmapCallback {
    /** responseCode 0 is success. */
    public abstract void gotResult(int responseCode, String responseMessage, android.graphics.Bitmap avatarBitmap);
}
