/*
 * Gson bean with three nullable Integer fields read from the JSON keys additionalProp1 to
 * additionalProp3. Its static factories parse either one object or a list, straight from the given
 * text or from a named field of an enclosing JSON object. The keyed variants catch JSONException
 * and return a fallback instead of throwing.
 */
package info.valmelin.zssc.hpm.ui.card.discountCard.client;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmDiscountRechargPackageBean {
    /**
     * Integer rather than int, so a key missing from the JSON stays null instead of becoming 0.
     */
    @SerializedName("additionalProp1")
    private Integer additionalProp1;
    @SerializedName("additionalProp2")
    private Integer additionalProp2;
    @SerializedName("additionalProp3")
    private Integer additionalProp3;

    public static HpmDiscountRechargPackageBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmDiscountRechargPackageBean.class);
    }

    /**
     * Reads the named field as text and parses that; a missing key or malformed outer JSON logs
     * the error and returns null.
     */
    public static HpmDiscountRechargPackageBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmDiscountRechargPackageBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList element type, which a plain
     * class literal loses to erasure, so Gson builds beans rather than maps.
     */
    public static List<HpmDiscountRechargPackageBean> arrayHpmDiscountRechargPayScaleBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmDiscountRechargPackageBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-object variant, a failure here yields an empty list, so callers get a
     * non-null result on the JSONException path.
     */
    public static List<HpmDiscountRechargPackageBean> arrayHpmDiscountRechargPayScaleBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmDiscountRechargPackageBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public Integer getAdditionalProp1() {
        return additionalProp1;
    }

    public void setAdditionalProp1(Integer additionalProp1) {
        this.additionalProp1 = additionalProp1;
    }

    public Integer getAdditionalProp2() {
        return additionalProp2;
    }

    public void setAdditionalProp2(Integer additionalProp2) {
        this.additionalProp2 = additionalProp2;
    }

    public Integer getAdditionalProp3() {
        return additionalProp3;
    }

    public void setAdditionalProp3(Integer additionalProp3) {
        this.additionalProp3 = additionalProp3;
    }
}
