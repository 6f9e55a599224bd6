/*
 * Writes debug log entries framed by fixed top and bottom border lines. It handles plain text,
 * JSON, string maps and Retrofit string responses. Each public method writes the top border
 * through logLine, then its content lines prefixed with a vertical bar, then the bottom border.
 * Every line goes out at debug level, logError included. logResponseJson calls logJson inside its
 * own frame, so its output has two top and two bottom borders.
 */
package info.valmelin.zssc.util;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class LogUtils {

    /**
     * logJson splits its text on this separator so each line becomes its own log call.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * isTop chooses between the opening and the closing border string.
     */
    private static void logLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }


    /**
     * 输出普通文字
     *
     * @param tag 标签
     * @param msg 输入字符串
     */
    public static void logMsg(String tag, String msg) {
        logLine(tag, true);
        Log.d(tag, "║  " + msg);
        logLine(tag, false);
    }

    /**
     * 输出错误文字
     *
     * @param tag   标签
     * @param error 输入字符串
     */
    public static void logError(String tag, String error) {
        // Logged at debug level exactly like logMsg; only the method name differs.
        logLine(tag, true);
        Log.d(tag, "║  " + error);
        logLine(tag, false);
    }


    /**
     * 输出json
     *
     * @param tag        标签
     * @param headString 头部
     * @param strJson    输入的json字符串
     */
    public static void logJson(String tag, String headString, String strJson) {
        // strJson must not be null, since startsWith is called on it outside the JSONException
        // catch.
        try {
            // Only text whose first character is { or [ is parsed, so leading whitespace skips
            // pretty-printing.
            if (strJson.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(strJson);
                // Re-serialised with four spaces of indent per nesting level.
                strJson = jsonObject.toString(4);

            } else if (strJson.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(strJson);
                strJson = jsonArray.toString(4);
            }
        } catch (JSONException e) {
            //不是json格式
        }
        // Text that fails to parse reaches here unchanged and is logged as given.
        logLine(tag, true);
        // The head becomes the first line. For example, a head plus a one-key object printed as
        // three lines gives four prefixed log calls.
        String[] lines = (headString + LINE_SEPARATOR + strJson).split(LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        logLine(tag, false);
    }

    /**
     * 输出StringMap
     *
     * @param tag      标签
     * @param stirgMap 参数Map
     */
    public static void logStringMap(String tag, Map<String, String> stirgMap) {
        logLine(tag, true);
        // The tag is printed again as a title inside the frame.
        Log.d(tag, "║  " + tag);
        Log.d(tag, "║  key  -  value");
        // Lines come out in the map's own iteration order.
        for (String key : stirgMap.keySet()) {
            Log.d(tag, "║  " + key + " - " + stirgMap.get(key));
        }

        logLine(tag, false);

    }

    /**
     * 输出Map
     *
     * @param tag 标签
     * @param map 参数Map
     */
    public static void logMap(String tag, Map<String, Object> map) {
        logLine(tag, true);
        Log.d(tag, "║  " + tag);
        Log.d(tag, "║  key  -  value");
        // Only String keys are logged, and only values that are a String or a List; other entries
        // are skipped without output.
        for (Object key1 : map.keySet()) {
            if (key1 instanceof String) {
                String key = (String) key1;
                if (map.get(key) instanceof String) {
                    Log.d(tag, "║  " + key + " - " + map.get(key));
                }
                if (map.get(key) instanceof List) {
                    // Arrays.asList on a single object wraps it, so a list [a, b] prints as [[a,
                    // b]].
                    Log.d(tag, "║  " + key + " - " + Arrays.asList(map.get(key)));
                }

            }
        }

        logLine(tag, false);

    }

    /**
     * 打印response响应
     *
     * @param tag      标签
     * @param response 响应
     */
    public static void logResponseRaw(String tag, Response<String> response) {
        logLine(tag, true);
        // raw() is the underlying OkHttp response, whose text gives status and request details but
        // not the body.
        Log.d(tag, "║  " + response.raw().toString());
        logLine(tag, false);

    }

    /**
     * 打印response响应
     *
     * @param tag      标签
     * @param response 响应
     */
    public static void logResponseBody(String tag, Response<String> response) {
        logLine(tag, true);
        // A null body is logged as the text null.
        Log.d(tag, "║  " + String.valueOf(response.body()));
        logLine(tag, false);

    }

    /**
     * 打印response响应
     *
     * @param tag      标签
     * @param response 响应
     */
    public static void logResponse(String tag, Response<String> response) {
        logLine(tag, true);
        Log.d(tag, "║  " + response.raw().toString());
        // String.valueOf turns a null body into the text null.
        Log.d(tag, "║  " + String.valueOf(response.body()));
        logLine(tag, false);

    }

    /**
     * 打印response响应
     *
     * @param tag        标签
     * @param headString 头部
     * @param response   响应
     */
    public static void logResponseJson(String tag, String headString, Response<String> response) {
        logLine(tag, true);
        Log.d(tag, "║  " + response.raw().toString());
        // A null body becomes the text null, which starts with neither brace nor bracket and is
        // logged as is. Its frame is nested inside this one.
        logJson(tag, headString, String.valueOf(response.body()));
        logLine(tag, false);
    }

}
