// Stand-in for JMessage's ContentType (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image
}
