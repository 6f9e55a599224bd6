/*
 * Holds one product category's icon URL, numeric id and name, mapped from capitalised JSON keys
 * with Gson. Static factories parse either a bare JSON object or array, or one nested under a
 * given key. The key variants use org.json to pull the nested text out first, then hand it to
 * Gson.
 */
package info.valmelin.zssc.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductCategoryDetail {

    /**
     * Icon : http://files.shop.example:80/productcategory/16a879a6-be3e-4856-910b-10d2455d1b17.jpg
     * Id : 97
     * Name : 南京特产
     */

    @SerializedName("Icon")
    private String icon;
    /**
     * Id maps to an Integer, not an int, so a missing key leaves null instead of 0.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Name")
    private String name;

    /**
     * Gson returns null for null input. Malformed JSON throws Gson's unchecked
     * JsonSyntaxException, which is not caught here.
     */
    public static ProductCategoryDetail objectFromData(String str) {

        return new Gson().fromJson(str, ProductCategoryDetail.class);
    }

    /**
     * getString returns the nested object's JSON text, which Gson then parses. A missing key or
     * invalid outer JSON throws JSONException, which is printed and turned into a null return.
     */
    public static ProductCategoryDetail objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ProductCategoryDetail.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ProductCategoryDetail> arrayProductCategoryDetailFromData(String str) {

        // The anonymous TypeToken subclass captures the full generic type. This makes Gson build
        // ProductCategoryDetail elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<ProductCategoryDetail>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Given {"Data":[{"Id":97,"Name":"x","Icon":"y"}]} with key "Data", it returns a one-element
     * list. If the key is missing it returns an empty list rather than null, unlike the
     * single-object version.
     */
    public static List<ProductCategoryDetail> arrayProductCategoryDetailFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ProductCategoryDetail>>() {
            }.getType();

            // Errors from Gson itself are not JSONException, so they pass out of this method
            // uncaught.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
