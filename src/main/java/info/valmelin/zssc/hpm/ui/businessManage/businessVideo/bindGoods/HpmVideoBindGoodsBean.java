/*
 * Row model for a goods item that may be bound to a video. Gson annotations map it to capitalised
 * JSON keys. It also carries helpers that parse one bean or a list from JSON text, either directly
 * or from a named key of a wrapping object.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo.bindGoods;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmVideoBindGoodsBean {

    /**
     * Id : 0
     * GoodsId : 0
     * Name : string
     * Img : string
     * Price : 0
     * PreferentialPrice : 0
     * VideoId : 0
     */

    @SerializedName("Id")
    private Integer Id;
    @SerializedName("GoodsId")
    private Integer GoodsId;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Img")
    private String Img;
    @SerializedName("Price")
    private Integer Price;
    @SerializedName("PreferentialPrice")
    private Integer PreferentialPrice;
    @SerializedName("VideoId")
    private Integer VideoId;
    /**
     * Drives the row checkbox. It is set to true locally when a bound-goods match is found.
     */
    @SerializedName("IsBind")
    private Boolean IsBind;

    /**
     * Gson uses this no-argument constructor, so any key missing from the JSON keeps these
     * defaults. For example, a bean without IsBind reads as unbound.
     */
    public HpmVideoBindGoodsBean() {
        Id = 0;
        GoodsId = 0;
        Name = "";
        Img = "";
        Price = 0;
        PreferentialPrice = 0;
        VideoId = 0;
        IsBind = false;
    }

    /**
     * Leaves Id, GoodsId, VideoId and IsBind null, unlike the no-argument constructor.
     */
    public HpmVideoBindGoodsBean(String name, String img, Integer price, Integer preferentialPrice) {
        Name = name;
        Img = img;
        Price = price;
        PreferentialPrice = preferentialPrice;
    }

    public static HpmVideoBindGoodsBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmVideoBindGoodsBean.class);
    }

    /**
     * Parses str as a JSON object and deserialises the value under key. A parse error or a missing
     * key raises JSONException, which is printed, and the method returns null.
     */
    public static HpmVideoBindGoodsBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmVideoBindGoodsBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Parses the whole text as a list of beans. This is the form used for the bound-goods
     * response, whose result is null-checked there.
     */
    public static List<HpmVideoBindGoodsBean> arrayHpmVideoBindGoodsBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmVideoBindGoodsBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Same as the single-bean form but for an array under key. On JSONException it returns an
     * empty list instead of null, so the result can be iterated directly.
     */
    public static List<HpmVideoBindGoodsBean> arrayHpmVideoBindGoodsBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmVideoBindGoodsBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public Integer getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(Integer GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer Price) {
        this.Price = Price;
    }

    public Integer getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(Integer PreferentialPrice) {
        this.PreferentialPrice = PreferentialPrice;
    }

    public Integer getVideoId() {
        return VideoId;
    }

    public void setVideoId(Integer VideoId) {
        this.VideoId = VideoId;
    }

    /**
     * Returns the boxed flag. It is false by default from the no-argument constructor and from
     * JSON that lacks IsBind.
     */
    public Boolean getBind() {
        return IsBind;
    }

    public void setBind(Boolean bind) {
        IsBind = bind;
    }
}
