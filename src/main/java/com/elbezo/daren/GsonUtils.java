package com.elbezo.daren;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One shared Gson for the daren module.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(JsonElement json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The type of a List of the given element type, e.g. List&lt;GoodBean&gt;. */
    public static Type getListType(Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    /** Whether the text is a JSON object or array (not a plain string or number). */
    public static boolean isJsonObjectOrArray(String str) {
        if (str == null) return false;
        try {
            JsonElement element = JsonParser.parseString(str);
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }
}
