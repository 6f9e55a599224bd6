/*
 * Holds a goods summary read from JSON: picture, name, prices, ids, specs, options, a Groupon
 * flag, and two counters kept as text. To pass between screens, writeToParcel turns the whole
 * object into one JSON string and CREATOR parses it back, so nested specs and options travel
 * inside that string. For that reason OptionsBean needs no parcel code of its own.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmGoodsBean implements Parcelable {

    private String Picture;
    private String Name;
    /**
     * An Integer, like Price, Id and ClassId: null when the key is absent, and unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer PreferentialPrice;
    private Integer Price;
    private Integer Id;
    private Integer ClassId;
    private List<HpmGoodsSpecs> Specs;
    private List<HpmGoodsBean.OptionsBean> Options;
    /**
     * A plain int, so a missing key gives 0 rather than null.
     */
    private int BusinessId;
    private boolean IsGroupon;
    /**
     * Browse and SalesVolume stay as the Strings sent, and nothing here parses them.
     */
    private String Browse;
    private String SalesVolume;

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        this.Picture = picture;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public Integer getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(Integer preferentialPrice) {
        this.PreferentialPrice = preferentialPrice;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        this.Price = price;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public Integer getClassId() {
        return ClassId;
    }

    public void setClassId(Integer classId) {
        this.ClassId = classId;
    }

    public List<HpmGoodsSpecs> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<HpmGoodsSpecs> specs) {
        this.Specs = specs;
    }

    public List<HpmGoodsBean.OptionsBean> getOptions() {
        return Options;
    }

    public void setOptions(List<HpmGoodsBean.OptionsBean> options) {
        this.Options = options;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(int businessId) {
        this.BusinessId = businessId;
    }

    public boolean getIsGroupon() {
        return IsGroupon;
    }

    public void setIsGroupon(boolean isGroupon) {
        this.IsGroupon = isGroupon;
    }

    public String getBrowse() {
        return Browse;
    }

    public void setBrowse(String browse) {
        this.Browse = browse;
    }

    public String getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.SalesVolume = salesVolume;
    }

    /**
     * Gson calls this no-argument constructor before filling the fields from JSON.
     */
    public HpmGoodsBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson's default settings leave null fields out, so a field that was null is still null
        // after CREATOR reads the string back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmGoodsBean> CREATOR = new Creator<HpmGoodsBean>() {
        @Override
        public HpmGoodsBean createFromParcel(Parcel in) {
            // Reads the single string written above. If it is not valid JSON, Gson throws
            // JsonSyntaxException.
            return new Gson().fromJson(in.readString(), HpmGoodsBean.class);
        }

        @Override
        public HpmGoodsBean[] newArray(int size) {
            return new HpmGoodsBean[size];
        }
    };

    /**
     * Not Parcelable: it travels only inside the outer bean's JSON string.
     */
    public static class OptionsBean {
        private String Name;
        private List<String> Values;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public List<String> getValues() {
            return Values;
        }

        public void setValues(List<String> values) {
            this.Values = values;
        }

    }

}
