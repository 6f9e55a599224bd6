/*
 * Gson bean for an image entry with a show-checkbox flag, a checked flag and an image path. It
 * includes static helpers that parse either the whole JSON string or the value under a key. The
 * flags are boxed Booleans, so they stay null when the JSON omits them.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsImageItemBean {

  @SerializedName("IsShowCheckBox")
  private Boolean IsShowCheckBox;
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

  /**
   * Parses the whole string directly as one bean.
   */
  public static GoodsImageItemBean objectFromData(String str) {
    return new Gson().fromJson(str, GoodsImageItemBean.class);
  }

  /**
   * Parses str as a JSON object and passes the text under key to Gson; bad JSON or a missing key
   * is printed and yields null.
   */
  public static GoodsImageItemBean objectFromData(String str, String key) {
    try {
      JSONObject jsonObject = new JSONObject(str);

      return new Gson().fromJson(jsonObject.getString(key), GoodsImageItemBean.class);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static List<GoodsImageItemBean> arrayGoodsImageItemBeanFromData(String str) {
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // GoodsImageItemBean elements rather than maps.
    Type listType = new TypeToken<ArrayList<GoodsImageItemBean>>() {
    }.getType();

    return new Gson().fromJson(str, listType);
  }

  /**
   * Same as the single-object form, but on JSONException it returns an empty list instead of null.
   */
  public static List<GoodsImageItemBean> arrayGoodsImageItemBeanFromData(String str, String key) {
    try {
      JSONObject jsonObject = new JSONObject(str);
      Type listType = new TypeToken<ArrayList<GoodsImageItemBean>>() {
      }.getType();

      return new Gson().fromJson(jsonObject.getString(key), listType);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return new ArrayList();
  }

  /**
   * May return null; unboxing it to boolean without a check throws NullPointerException.
   */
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
