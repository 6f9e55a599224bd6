// Stand-in for JMessage's MessageContent (JMessage IM SDK, not served by any registry).
package cn.jpush.im.android.api.content;

import java.io.Serializable;
import java.util.HashMap;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent implements Serializable {
    private final HashMap<String, String> stringExtras = new HashMap<>();

    public abstract ContentType getContentType();

    public void setStringExtra(String key, String value) {
        stringExtras.put(key, value);
    }

    public String getStringExtra(String key) {
        return stringExtras.get(key);
    }
}
