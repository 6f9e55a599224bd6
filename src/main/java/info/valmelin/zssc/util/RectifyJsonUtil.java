/*
 * Rewrites a JSON text so that keys whose value reads as "null" become an empty string, or an
 * empty array for the key Point. rectifyJson parses the input and takes either the top-level
 * object's data field or the top-level array. It hands each object to rectifyJsonObject, which
 * scans its keys and calls differencetDataType to make the replacements, and then serializes the
 * result. Only one level of keys is checked, so nested objects are left as they are.
 */
package info.valmelin.zssc.util;

import android.util.Log;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RectifyJsonUtil {

    public static String rectifyJson(String jsonData) {
        String data = "";
        JSONTokener jsonTokener = new JSONTokener(jsonData);
        try {
            Object value = jsonTokener.nextValue();
            if (value instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) value;
                if (jsonObject.opt("data") instanceof JSONObject) {
                    rectifyJsonObject(jsonObject.getJSONObject("data"));
                } else if (jsonObject.opt("data") instanceof JSONArray) {
                    jsonObject.put("data", retifyJsonArray(jsonObject.getJSONArray("data")));
                }
                data = jsonObject.toString();
            } else if (value instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) value;
                jsonArray = retifyJsonArray(retifyJsonArray(jsonArray));
                data = jsonArray.toString();
            }
        } catch (JSONException e) {
            // Malformed input surfaces as an unchecked exception, so callers need no try block.
            throw new RuntimeException(e);
        }

        // Stays empty when the text is neither an object nor an array at top level.
        return data;
    }

    public static JSONArray retifyJsonArray(JSONArray jsonArray) throws JSONException {
        JSONArray temp = new JSONArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            rectifyJsonObject((JSONObject) jsonArray.get(i));
            temp.put((JSONObject) jsonArray.get(i));
        }
        return temp;
    }

    public static String rectifyJsonObject(JSONObject resultData) throws JSONException {
        Iterator<?> itor = (resultData).keys();
        while (itor.hasNext()) {
            String element = itor.next().toString();
            // getString turns any value into text, so both JSON null and the string "null" match
            // below.
            String location = resultData.getString(element);
            Log.d("resultData", location);
            if ("null".equals(location)) {
                differencetDataType(resultData, element);
            }
        }

        return resultData.toString();
    }

    /**
     * 区分数据的数据类型
     */
    public static void differencetDataType(JSONObject resultData, String dataKey) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (dataKey.equals("Point")) {//防止数据为null时 将数组类型的Point变成字符串
            resultData.put(dataKey, jsonArray);
        } else {
            resultData.put(dataKey, "");
        }
    }

}
