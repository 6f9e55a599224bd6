// Stand-in for JPush's CustomMessage (JPush SDK, not served by any registry): a custom push
// message, read from JSON; extra is itself a JSON string.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
