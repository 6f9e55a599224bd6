/*
 * Turns JSON into advertisement records with Gson, which fills the private fields by reflection
 * using their exact names, so the capitalized names such as Img and BusinessId must match the JSON
 * keys. Each parser comes in two forms. The plain form takes the JSON text itself. The keyed form
 * first opens an outer object with org.json and passes the text found under the key to Gson.
 */
package info.valmelin.zssc.hpm.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmAdvertisementInfo {

    private int Id;

    private String Img;

    private int BusinessId;


    private int Sort;

    public static HpmAdvertisementInfo objectFromData(String str) {

        return new Gson().fromJson(str, HpmAdvertisementInfo.class);
    }

    /**
     * A JSONException from malformed outer text or a missing key is printed and becomes null, so
     * callers must check the result.
     */
    public static HpmAdvertisementInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmAdvertisementInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmAdvertisementInfo> arrayHpmBannerFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
        // HpmAdvertisementInfo elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<HpmAdvertisementInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSONException this form returns an empty list rather than null, unlike the
     * single-object form.
     */
    public static List<HpmAdvertisementInfo> arrayHpmBannerFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmAdvertisementInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(int BusinessId) {
        this.BusinessId = BusinessId;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }
}
