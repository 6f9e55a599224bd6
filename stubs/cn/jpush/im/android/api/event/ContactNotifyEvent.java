// Stand-in for JMessage's ContactNotifyEvent (JMessage IM SDK, not served by any registry):
// friend invitations and the answers to them.
package cn.jpush.im.android.api.event;

public class ContactNotifyEvent {
    public enum Type { invite_received, invite_accepted, invite_declined }

    private final Type type;
    private final String fromUsername;
    private final String fromAppKey;
    private final String reason;

    public ContactNotifyEvent(Type type, String fromUsername, String fromAppKey, String reason) {
        this.type = type;
        this.fromUsername = fromUsername;
        this.fromAppKey = fromAppKey;
        this.reason = reason;
    }

    public Type getType() {
        return type;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getfromUserAppKey() {
        return fromAppKey;
    }

    public String getReason() {
        return reason;
    }
}
