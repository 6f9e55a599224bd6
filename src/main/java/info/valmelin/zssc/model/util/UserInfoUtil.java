/*
 * A generic key-value store over one private SharedPreferences file named by FILE_NAME, with
 * methods to put, get, remove, list, clear and test for keys. Writes use commit, so each call
 * blocks until the change is written.
 */
package info.valmelin.zssc.model.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 个人信息SharedPreferences增删改查工具类
 */
public class UserInfoUtil {
    public static final String FILE_NAME = "HaiPaiMaoUserInfoUtil_SP_File";

    /**
     * 储存信息,存储完添加键值使用commit()提交才会生效
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The value's runtime type picks the putter. Anything other than Boolean, Float, Integer
        // or Long is cast to String, so another type throws ClassCastException, and null goes to
        // putString, which Android treats as removing the key.
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, (String) object);
        }
        editor.commit();
    }

    /**
     * 获取保存信息
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // The default's type picks both the getter and the result type; for example, get(ctx,
        // "age", 0) returns an Integer. A null default, or one of any other type, returns null
        // without reading. A key stored with a different type makes the typed getter throw
        // ClassCastException.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        }
        return null;
    }

    /**
     * 移除信息
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 获取所有的信息
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Values come back boxed in the type they were stored with; for example, an int put
        // through put reads back as an Integer.
        return sp.getAll();
    }

    /**
     * 清除所有信息
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }
}
