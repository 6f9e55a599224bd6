// Stand-in for JMessage's repackaged Gson JsonParseException (JMessage SDK, not served by any registry).
package cn.jmessage.support.google.gson;

public class JsonParseException extends RuntimeException {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
