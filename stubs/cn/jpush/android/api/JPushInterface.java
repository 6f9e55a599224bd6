// Stand-in for JPush's JPushInterface (JPush SDK, not served by any registry). It keeps the
// registration ID made at init and the alias the app sets, in the "jpush" preferences, and
// delivers no pushes by itself.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        if (!prefs(context).contains("registration_id")) {
            prefs(context).edit().putString("registration_id",
                    UUID.randomUUID().toString().replace("-", "").substring(0, 18)).apply();
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }
}
