/*
 * Reads the envelope of a server JSON reply, which holds "status", "message" and "data" at the top
 * level of an object. Each reader parses the text again on its own. On failure the status and
 * message readers return marker strings that tell the stages apart: "error" for empty input,
 * "error1" for a syntax error and "error2" for a root that is not an object. checkReponseStatus
 * chains getStatus into checkStatus for a Retrofit response body.
 */
package info.valmelin.zssc.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import retrofit2.Response;

public class GsonUtil {
    /**
     * Returns null for empty text, malformed JSON, a root that is not an object, or a missing
     * "data" key; an explicit JSON null comes back as JsonNull.
     */
    public static JsonElement getDataObject(String json) {
        if (TextUtils.isEmpty(json))
            return null;
        JsonParser parser = new JsonParser();//json解析器
        JsonElement rootElement = null;
        try {
            rootElement = parser.parse(json);
        } catch (JsonSyntaxException e) {
            return null;
        }
        // 获得根节点
        JsonObject rootObject = null;
        try {
            rootObject = rootElement.getAsJsonObject();
        } catch (IllegalStateException e) {
            return null;
        }

        return rootObject.get("data");
    }

    public static String getStatus(String json) {
        if (TextUtils.isEmpty(json))
            return "error";
        JsonParser parser = new JsonParser();//json解析器
        JsonElement rootElement = null;
        JsonObject rootObject = null;
        try {
            rootElement = parser.parse(json);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return "error1";
        }
        try {
            // 获得根节点
            rootObject = rootElement.getAsJsonObject();
        }catch (IllegalStateException e){
            return "error2";
        }
        // A missing or non-primitive "status" gives "error".
        String status;
        try {
            status = rootObject.getAsJsonPrimitive("status").getAsString();
        } catch (Exception e) {
            // Every marker string fails checkStatus, because only "OK" in any letter case passes.
            return "error";
        }

        return status;
    }
    public static String getMessage(String json) {
        if (TextUtils.isEmpty(json))
            return "error";
        JsonParser parser = new JsonParser();//json解析器
        JsonElement rootElement = null;
        JsonObject rootObject = null;
        try {
            rootElement = parser.parse(json);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return "error1";
        }

        try {
            // 获得根节点
             rootObject = rootElement.getAsJsonObject();
        }catch (IllegalStateException e){
            return "error2";
        }

        try {
            // A missing or non-primitive "message" gives "", unlike getStatus, which gives "error"
            // in that case.
            return rootObject.getAsJsonPrimitive("message").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean checkStatus(String status){
        return status.toUpperCase().equals("OK");
    }

    public static boolean checkReponseStatus(Response<String> response){
        // Retrofit gives a null body for an unsuccessful reply, and getStatus turns that into
        // "error", so this returns false.
        String status = GsonUtil.getStatus(response.body());
        return checkStatus(status);
    }
}
