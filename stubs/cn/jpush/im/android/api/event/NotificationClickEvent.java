// Stand-in for JMessage's NotificationClickEvent (JMessage IM SDK, not served by any registry).
// The stand-in posts no notifications, so it never sends this event by itself.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class NotificationClickEvent {
    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
