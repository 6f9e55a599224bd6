// Stand-in for JMessage's repackaged Gson TypeToken (JMessage SDK, not served by any registry).
// It extends com.google.gson's TypeToken (gson before 2.10 accepts such subclasses), so
// new TypeToken<List<X>>() {}.getType() gives List<X> as gson's does.
package cn.jmessage.support.google.gson.reflect;

public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {
    protected TypeToken() {
    }
}
