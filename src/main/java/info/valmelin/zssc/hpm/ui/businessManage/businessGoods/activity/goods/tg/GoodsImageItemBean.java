/*
 * Maps one goods image entry (checkbox shown, checked, image string) to and from JSON through
 * Gson's SerializedName keys. Static factories parse either a whole JSON text or the value under a
 * named key of an outer object into one bean or a list; errors reading the outer object or key are
 * printed, then give null or an empty list, while Gson parse errors are not caught.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.tg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:类的描述——商品图片item
 */

public class GoodsImageItemBean {

    /**
     * IsShowCheckBox : true
     * IsChecked : true
     * Img : sadfasdfasdfasdfs
     */

    @SerializedName("IsShowCheckBox")
    private Boolean IsShowCheckBox;
    /**
     * Boxed Boolean fields stay null when their key is absent from the JSON, so unboxing the
     * getters' results needs a null check.
     */
    @SerializedName("IsChecked")
    private Boolean IsChecked;
    @SerializedName("Img")
    private String Img;

    public GoodsImageItemBean() {
    }

    public GoodsImageItemBean(Boolean isShowCheckBox, Boolean isChecked, String img) {
        IsShowCheckBox = isShowCheckBox;
        IsChecked = isChecked;
        Img = img;
    }

    public static GoodsImageItemBean objectFromData(String str) {

        return new Gson().fromJson(str, GoodsImageItemBean.class);
    }

    public static GoodsImageItemBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // The key's value is read as a string and parsed a second time; a missing key or
            // invalid outer JSON lands in the catch.
            return new Gson().fromJson(jsonObject.getString(key), GoodsImageItemBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static List<GoodsImageItemBean> arrayGoodsImageItemBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GoodsImageItemBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<GoodsImageItemBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<GoodsImageItemBean> arrayGoodsImageItemBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GoodsImageItemBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-bean variant, failure yields an empty list, so callers can iterate
        // without a null check.
        return new ArrayList<>();

    }

    public Boolean isIsShowCheckBox() {
        return IsShowCheckBox;
    }

    public void setIsShowCheckBox(Boolean IsShowCheckBox) {
        this.IsShowCheckBox = IsShowCheckBox;
    }

    public Boolean isIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(Boolean IsChecked) {
        this.IsChecked = IsChecked;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }
}
