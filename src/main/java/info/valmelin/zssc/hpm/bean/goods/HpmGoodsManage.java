/*
 * Holds one goods item as the server sends it, with its price fields, sale flags, stock, class and
 * spec list. It moves between screens by turning the whole object into one JSON string with Gson
 * and back. writeToParcel and CREATOR stay in step only while both use that single string.
 * arrayHpmGoodsManageFromData parses a server JSON array into a list of these items.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmGoodsManage implements Parcelable {

    private Integer Id;
    private String Name;
    private String Picture;
    /**
     * Boxed Integer, so it is null when the key is absent or null. A JSON number with a fraction,
     * such as 9.5, makes Gson throw instead of rounding. Unboxing a null value throws a
     * NullPointerException.
     */
    private Integer PreferentialPrice;
    /**
     * Price is a String while PreferentialPrice is an Integer, so comparing the two needs a
     * conversion first.
     */
    private String Price;
    /**
     * The primitive booleans and ClassId read false or 0 when the server leaves the key out, so
     * absent and explicit values look the same.
     */
    private boolean IsMandatory;
    private boolean Offline;
    private boolean IsSoldOut;
    private int ClassId;
    private Integer Stock;
    private String ClassName;
    private boolean Selected;
    private boolean IsHot;
    /**
     * Gson builds each element as HpmGoodsSpecs from the declared generic type. The list is null,
     * not empty, when the key is absent.
     */
    private List<HpmGoodsSpecs> Specs;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        this.Picture = picture;
    }

    public Integer getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(Integer preferentialPrice) {
        this.PreferentialPrice = preferentialPrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

    public boolean getIsMandatory() {
        return IsMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.IsMandatory = isMandatory;
    }

    public boolean getOffline() {
        return Offline;
    }

    public void setOffline(boolean offline) {
        this.Offline = offline;
    }

    public boolean getIsSoldOut() {
        return IsSoldOut;
    }

    public void setIsSoldOut(boolean isSoldOut) {
        this.IsSoldOut = isSoldOut;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public Integer getStock() {
        return Stock;
    }

    public void setStock(Integer stock) {
        this.Stock = stock;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        this.Selected = selected;
    }

    public boolean getIsHot() {
        return IsHot;
    }

    public void setIsHot(boolean isHot) {
        this.IsHot = isHot;
    }

    public List<HpmGoodsSpecs> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<HpmGoodsSpecs> specs) {
        this.Specs = specs;
    }

    public HpmGoodsManage() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // By default Gson leaves out null fields and skips static fields such as CREATOR, so a
        // null Stock comes back null after createFromParcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmGoodsManage> CREATOR = new Creator<HpmGoodsManage>() {
        @Override
        public HpmGoodsManage createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), HpmGoodsManage.class);
        }

        @Override
        public HpmGoodsManage[] newArray(int size) {
            return new HpmGoodsManage[size];
        }
    };

    public static List<HpmGoodsManage> arrayHpmGoodsManageFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson creates
        // HpmGoodsManage objects rather than plain maps.
        Type listType = new TypeToken<ArrayList<HpmGoodsManage>>() {
        }.getType();
        // Returns null for null input, and malformed JSON throws a JsonSyntaxException.
        return new Gson().fromJson(str, listType);
    }

}
