/*
 * Keeps the cached chat user name and avatar path in one SharedPreferences file that init opens;
 * until init runs, the setters drop their value and the getters return null.
 */
package jiguang.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat module's preferences, in the file named at init.
 */
public class SharePreferenceManager {
    static SharedPreferences sp;

    private static final String KEY_CACHED_USERNAME = "jchat_cached_username";
    private static final String KEY_CACHED_AVATAR_PATH = "jchat_cached_avatar_path";

    public static void init(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app, and calling init again sends every later read
        // and write to the new file.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String username) {
        // apply() writes to disk in the background, but a get made right after it already sees the
        // new value.
        if (null != sp) sp.edit().putString(KEY_CACHED_USERNAME, username).apply();
    }

    public static String getCachedUsername() {
        return null != sp ? sp.getString(KEY_CACHED_USERNAME, null) : null;
    }

    public static void setCachedAvatarPath(String path) {
        if (null != sp) sp.edit().putString(KEY_CACHED_AVATAR_PATH, path).apply();
    }

    public static String getCachedAvatarPath() {
        return null != sp ? sp.getString(KEY_CACHED_AVATAR_PATH, null) : null;
    }
}
