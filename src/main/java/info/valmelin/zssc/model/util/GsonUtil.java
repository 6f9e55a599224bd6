/*
 * Pulls fields out of a JSON response whose top level is an object. For input that is empty,
 * unparsable or not an object, getStatus and getMessage return the fixed strings "error", "error1"
 * and "error2", so callers must compare against these.
 */
package info.valmelin.zssc.model.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

public class GsonUtil {

    /**
     * Returns null for empty or unparsable input, and also when the object has no data key,
     * because JsonObject.get returns null then.
     */
    public static JsonElement getDataObject(String response){
        if(TextUtils.isEmpty(response))
            return null;
        JsonParser parser = new JsonParser();
        JsonElement jsonElement;
        try{
            jsonElement = parser.parse(response);
        }catch (JsonSyntaxException e){
            return null;
        }
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        jsonElement = jsonObject.get("data");
        return jsonElement;
    }

    public static String getStatus(String response){
        if(TextUtils.isEmpty(response))
            return "error";
        JsonParser parser = new JsonParser();
        JsonElement jsonElement;
        try{
            jsonElement = parser.parse(response);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
            return "error1";
        }
        JsonObject jsonObject;
        try{
            jsonObject = jsonElement.getAsJsonObject();
        }catch (IllegalStateException e){
            return "error2";
        }

        // getAsString also turns a numeric status into text, so a status of 200 comes back as
        // "200".
        return jsonObject.getAsJsonPrimitive("status").getAsString();
    }

    public static String getMessage(String response){
        if(TextUtils.isEmpty(response))
            return "error";
        JsonParser parser = new JsonParser();
        JsonElement jsonElement;
        try{
            jsonElement = parser.parse(response);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
            return "error1";
        }
        JsonObject jsonObject;
        try{
            jsonObject = jsonElement.getAsJsonObject();
        }catch (IllegalStateException e){
            return "error2";
        }

        return jsonObject.getAsJsonPrimitive("message").getAsString();

    }

}
