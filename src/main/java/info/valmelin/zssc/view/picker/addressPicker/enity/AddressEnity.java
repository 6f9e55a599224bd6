/*
 * Maps address JSON with "Name" and "Code" fields into AddressEnity objects through Gson. Each
 * parser comes in two forms: one reads the whole string, and the other first opens str as a JSON
 * object and parses only the value under key.
 */
package info.valmelin.zssc.view.picker.addressPicker.enity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressEnity {

    @SerializedName("Name")
    private String name;
    @SerializedName("Code")
    private Integer code;

    public static AddressEnity objectFromData(String str) {

        return new Gson().fromJson(str, AddressEnity.class);
    }

    public static AddressEnity objectFromData(String str, String key) {

        // If str is not a JSON object or key is absent, the JSONException is printed and null is
        // returned; Gson parse errors are not caught here.
        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AddressEnity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AddressEnity> arrayAddressEnityFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type, which Gson needs to build
        // AddressEnity elements rather than untyped maps.
        Type listType = new TypeToken<ArrayList<AddressEnity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<AddressEnity> arrayAddressEnityFromData(String str, String key) {

        // The list form falls back to an empty list instead of null on the same JSONException.
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<AddressEnity>>() {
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
