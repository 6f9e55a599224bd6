// Stand-in for JMessage's ConversationType (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group
}
