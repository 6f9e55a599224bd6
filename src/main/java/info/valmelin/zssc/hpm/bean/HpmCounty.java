/*
 * Models a county as a name and a numeric code, and parses it from JSON with Gson, either from the
 * whole string or from the value under a key of a wrapping object. The keyed forms catch
 * JSONException and return null for one object or an empty list for an array. Gson parse errors
 * are not caught.
 */
package info.valmelin.zssc.hpm.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmCounty {

    /**
     * Maps the JSON key Name onto the lower-case field, so renaming the field does not change the
     * expected key.
     */
    @SerializedName("Name")
    private String name;
    @SerializedName("Code")
    private Integer code;


    public static HpmCounty objectFromData(String str) {

        return new Gson().fromJson(str, HpmCounty.class);
    }

    public static HpmCounty objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmCounty.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmCounty> arrayHpmCountyFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmCounty>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * A missing key or non-object input gives an empty list, never null, via the JSONException
     * branch.
     */
    public static List<HpmCounty> arrayHpmCountyFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmCounty>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
