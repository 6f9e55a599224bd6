/*
 * Holds a status reply parsed with Gson, mapping the JSON keys code, describe, tipsName and
 * tipsType onto fields. The static factories parse either the whole input string or the value
 * stored under a given key of an outer JSON object, and return either one object or a list. The
 * keyed variants first extract the inner value with org.json and then pass that string to Gson.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckTakeRedEnvelopStatusBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("describe")
    private String describe;
    @SerializedName("tipsName")
    private String tipsName;
    @SerializedName("tipsType")
    private String tipsType;

    /**
     * Parses the whole string as one object. Gson's parse errors are not caught here, so they
     * reach the caller.
     */
    public static CheckTakeRedEnvelopStatusBean objectFromData(String str) {

        return new Gson().fromJson(str, CheckTakeRedEnvelopStatusBean.class);
    }

    /**
     * A missing key or malformed outer JSON makes org.json throw JSONException. That exception is
     * printed and the method returns null.
     */
    public static CheckTakeRedEnvelopStatusBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CheckTakeRedEnvelopStatusBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The anonymous TypeToken subclass captures the generic list type, so Gson builds
     * CheckTakeRedEnvelopStatusBean elements instead of generic maps.
     */
    public static List<CheckTakeRedEnvelopStatusBean> arrayCheckTakeRedEnvelopStatusBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<CheckTakeRedEnvelopStatusBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CheckTakeRedEnvelopStatusBean> arrayCheckTakeRedEnvelopStatusBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CheckTakeRedEnvelopStatusBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On a JSONException the caller gets an empty list rather than null, unlike the
        // single-object keyed variant.
        return new ArrayList<CheckTakeRedEnvelopStatusBean>();
    }

    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    public String getTipsName() {
        return tipsName;
    }

    public void setTipsName(String tipsName) {
        this.tipsName = tipsName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
