/*
 * Holds one rider group record read from JSON: an id, a description and a head count, all nullable
 * and filled by Gson from the keys named in the annotations. Static factories build one instance
 * or a list from either a whole JSON string or the text under one key of a JSON object.
 */
package info.valmelin.zssc.hpm.bean.rider;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmBusinessRiderGroupBean {

    @SerializedName("id")
    private String id;
    @SerializedName("groupDescribe")
    private String groupDescribe;
    @SerializedName("totalMan")
    private Integer totalMan;

    public static HpmBusinessRiderGroupBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmBusinessRiderGroupBean.class);
    }

    /**
     * A bad outer JSON string or a missing key raises JSONException, which is printed and ends in
     * a null result. Gson errors in the inner text are not caught.
     */
    public static HpmBusinessRiderGroupBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmBusinessRiderGroupBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmBusinessRiderGroupBean> arrayHpmBusinessRiderGroupBeanFromData(String str) {

        // The TypeToken captures ArrayList of this bean so that Gson builds typed elements.
        Type listType = new TypeToken<ArrayList<HpmBusinessRiderGroupBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the keyed single-object factory, a JSONException here yields an empty ArrayList
     * rather than null.
     */
    public static List<HpmBusinessRiderGroupBean> arrayHpmBusinessRiderGroupBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBusinessRiderGroupBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupDescribe() {
        return groupDescribe;
    }

    public void setGroupDescribe(String groupDescribe) {
        this.groupDescribe = groupDescribe;
    }

    public Integer getTotalMan() {
        return totalMan;
    }

    public void setTotalMan(Integer totalMan) {
        this.totalMan = totalMan;
    }
}
