/*
 * Models a banner with an id, an image string, a business id and a sort value, and builds it from
 * JSON with Gson. Gson fills fields by their exact names, so the capitalized field names are the
 * JSON keys expected. Each parser comes in two forms: one reads the whole string, and the other
 * first takes the value under a given key of a wrapping JSON object. The keyed forms catch
 * JSONException. On that failure they return null for a single object and an empty list for an
 * array.
 */
package info.valmelin.zssc.hpm.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmBannerBean {

    private int Id;
    private String Img;
    private int BusinessId;
    private int Sort;

    /**
     * Gson parse errors are not caught here, so malformed JSON throws to the caller.
     */
    public static HpmBannerBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmBannerBean.class);
    }

    /**
     * JSONException from a non-object string or a missing key is caught, logged, and turned into
     * null. getString hands back a nested object as its JSON text, which Gson then parses again.
     */
    public static HpmBannerBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmBannerBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The TypeToken subclass keeps the generic element type at run time; a plain List.class would
     * lose it to erasure.
     */
    public static List<HpmBannerBean> arrayHpmBannerFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmBannerBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-object form, a JSONException here yields an empty list rather than null.
     * Gson parse errors in the inner value still propagate.
     */
    public static List<HpmBannerBean> arrayHpmBannerFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBannerBean>>() {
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
