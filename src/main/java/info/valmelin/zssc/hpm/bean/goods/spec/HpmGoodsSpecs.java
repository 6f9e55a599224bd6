/*
 * Describes one goods spec with boxed Integer numbers and string fields, mapped to capitalized
 * JSON keys through @SerializedName. It converts in two ways: Gson parsing from JSON text, and
 * Android Parcel writing and reading. The static methods parse either the whole string or the
 * value under one key of a JSON object. writeToParcel fixes a field order that readFromParcel and
 * the Parcel constructor both repeat exactly.
 */
package info.valmelin.zssc.hpm.bean.goods.spec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmGoodsSpecs implements Parcelable {


    /**
     * Boxed Integers let a key missing from the JSON leave its field null rather than 0. Renaming
     * a Java field leaves parsing unchanged, but changing an annotation string changes which JSON
     * key is read.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Space")
    private String space;
    @SerializedName("PreferentialPrice")
    private Integer preferentialPrice;
    @SerializedName("Price")
    private Integer price;

    @SerializedName("OfflinePrice")
    private Integer offlinePrice;

    @SerializedName("MemberPrice")
    private Integer memberPrice;

    @SerializedName("Stock")
    private Integer stock;
    @SerializedName("GoodsId")
    private Integer goodsId;
    @SerializedName("Picture")
    private String picture;
    @SerializedName("MinSalesVolumes")
    private Integer minSalesVolumes;
    @SerializedName("Remark")
    private String remark;
    /**
     * Parses the whole string as one object; malformed JSON raises Gson's unchecked
     * JsonSyntaxException, which is not caught here.
     */
    public static HpmGoodsSpecs objectFromData(String str) {

        return new Gson().fromJson(str, HpmGoodsSpecs.class);
    }

    /**
     * Reads the value under key as a string and parses that. On Android, getString coerces a
     * nested object to its JSON text, so key may point to an object or to a string holding JSON. A
     * missing key or invalid outer JSON raises JSONException, which is printed and turned into a
     * null return; errors from the inner Gson parse are not caught.
     */
    public static HpmGoodsSpecs objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmGoodsSpecs.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmGoodsSpecs> arrayHpmGoodsSpecsFromData(String str) {

        // The anonymous TypeToken subclass captures ArrayList<HpmGoodsSpecs> so that Gson builds
        // HpmGoodsSpecs elements; with a raw List type Gson would produce maps instead.
        Type listType = new TypeToken<ArrayList<HpmGoodsSpecs>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-object version, a JSONException here yields a new empty list instead of
     * null. Gson parse failures still propagate as unchecked exceptions.
     */
    public static List<HpmGoodsSpecs> arrayHpmGoodsSpecsFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmGoodsSpecs>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<HpmGoodsSpecs>();

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /** The same value as getSpace(), under the name the older screens call it. */
    public String getSpec() {
        return space;
    }

    public void setSpec(String spec) {
        this.space = spec;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public Integer getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(Integer preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getOfflinePrice() {
        return offlinePrice;
    }

    public void setOfflinePrice(Integer offlinePrice) {
        this.offlinePrice = offlinePrice;
    }

    public Integer getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Integer memberPrice) {
        this.memberPrice = memberPrice;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getMinSalesVolumes() {
        return minSalesVolumes;
    }

    public void setMinSalesVolumes(Integer minSalesVolumes) {
        this.minSalesVolumes = minSalesVolumes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public HpmGoodsSpecs() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Integers go through writeValue, which records a type tag and so keeps null distinct from any
     * number; writeString also carries null. This order is the wire format: readFromParcel and the
     * Parcel constructor read the same eleven fields in exactly this sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.space);
        dest.writeValue(this.preferentialPrice);
        dest.writeValue(this.price);
        dest.writeValue(this.offlinePrice);
        dest.writeValue(this.memberPrice);
        dest.writeValue(this.stock);
        dest.writeValue(this.goodsId);
        dest.writeString(this.picture);
        dest.writeValue(this.minSalesVolumes);
        dest.writeString(this.remark);
    }

    /**
     * Refills this existing object from a Parcel in writeToParcel order, overwriting every field.
     * It repeats the constructor's reads, so a field change must be made in writeToParcel and in
     * both readers.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.space = source.readString();
        this.preferentialPrice = (Integer) source.readValue(Integer.class.getClassLoader());
        this.price = (Integer) source.readValue(Integer.class.getClassLoader());
        this.offlinePrice = (Integer) source.readValue(Integer.class.getClassLoader());
        this.memberPrice = (Integer) source.readValue(Integer.class.getClassLoader());
        this.stock = (Integer) source.readValue(Integer.class.getClassLoader());
        this.goodsId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.picture = source.readString();
        this.minSalesVolumes = (Integer) source.readValue(Integer.class.getClassLoader());
        this.remark = source.readString();
    }

    protected HpmGoodsSpecs(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.space = in.readString();
        this.preferentialPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offlinePrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.picture = in.readString();
        this.minSalesVolumes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
    }

    /**
     * Android rebuilds instances through CREATOR, which delegates to the protected Parcel
     * constructor; newArray only allocates an array of nulls for typed array reads.
     */
    public static final Creator<HpmGoodsSpecs> CREATOR = new Creator<HpmGoodsSpecs>() {
        @Override
        public HpmGoodsSpecs createFromParcel(Parcel source) {
            return new HpmGoodsSpecs(source);
        }

        @Override
        public HpmGoodsSpecs[] newArray(int size) {
            return new HpmGoodsSpecs[size];
        }

    };
}
