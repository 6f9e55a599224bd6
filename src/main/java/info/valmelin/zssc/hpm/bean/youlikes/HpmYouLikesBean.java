/*
 * Holds one product record parsed from JSON with Gson and carries it between Android components as
 * a Parcelable. Gson matches each field to the JSON key given in its @SerializedName. The static
 * factories parse either the whole string or the value stored under one key of a top-level JSON
 * object, giving a single bean or a list. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order. Each nullable Integer is preceded by a presence byte, and the
 * Boolean is packed into a single three-state byte.
 */
package info.valmelin.zssc.hpm.bean.youlikes;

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

public class HpmYouLikesBean implements Parcelable {

    @SerializedName("Id")
    private Integer Id;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Picture")
    private String Picture;
    @SerializedName("ClassId")
    private Integer ClassId;
    @SerializedName("ClassName")
    private String ClassName;
    @SerializedName("SalesVolume")
    private Integer SalesVolume;
    @SerializedName("IsGroupon")
    private Boolean IsGroupon;
    @SerializedName("Price")
    private Integer Price;
    @SerializedName("PreferentialPrice")
    private Integer PreferentialPrice;

    public static HpmYouLikesBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmYouLikesBean.class);
    }

    /**
     * Reads the value stored under key in a top-level JSON object and parses that value as the
     * bean. org.json's getString returns a nested object as its JSON text. A missing key or
     * malformed input throws JSONException, which is caught here so the method returns null.
     */
    public static HpmYouLikesBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmYouLikesBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The anonymous TypeToken subclass captures the generic ArrayList type, which a plain Class
     * cannot express. Without it, Gson would have no element type to build beans from.
     */
    public static List<HpmYouLikesBean> arrayHpmYouLikesBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmYouLikesBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Works like the keyed single-object parser, but a JSONException yields an empty list instead
     * of null. Callers can iterate the result without a null check only on this failure path.
     */
    public static List<HpmYouLikesBean> arrayHpmYouLikesBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmYouLikesBean>>() {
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

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public Integer getClassId() {
        return ClassId;
    }

    public void setClassId(Integer ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public Integer getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(Integer SalesVolume) {
        this.SalesVolume = SalesVolume;
    }

    /**
     * Returns the boxed Boolean, which is null when the JSON had no IsGroupon key. Unboxing it
     * directly in a condition would then throw a NullPointerException.
     */
    public Boolean isIsGroupon() {
        return IsGroupon;
    }

    public void setIsGroupon(Boolean IsGroupon) {
        this.IsGroupon = IsGroupon;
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

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as a marker byte and then the value. For example, Id 42
        // writes 1 followed by 42, while a null Id writes only 0.
        if (this.Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Id);
        }
        // writeString accepts null itself, so the string fields need no presence marker.
        dest.writeString(this.Code);
        dest.writeString(this.Name);
        dest.writeString(this.Picture);
        if (this.ClassId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ClassId);
        }
        dest.writeString(this.ClassName);
        if (this.SalesVolume == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.SalesVolume);
        }
        // Packs three states into one byte: 0 means null, 1 means true and 2 means false.
        dest.writeByte(this.IsGroupon == null ? (byte) 0 : this.IsGroupon ? (byte) 1 : (byte) 2);
        if (this.Price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Price);
        }
        if (this.PreferentialPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.PreferentialPrice);
        }
    }

    /**
     * Must read the fields in exactly the order writeToParcel wrote them. A read out of place
     * would shift every later field onto the wrong bytes.
     */
    protected HpmYouLikesBean(Parcel in) {
        if (in.readByte() == 0) {
            this.Id = null;
        } else {
            this.Id = in.readInt();
        }
        this.Code = in.readString();
        this.Name = in.readString();
        this.Picture = in.readString();
        if (in.readByte() == 0) {
            this.ClassId = null;
        } else {
            this.ClassId = in.readInt();
        }
        this.ClassName = in.readString();
        if (in.readByte() == 0) {
            this.SalesVolume = null;
        } else {
            this.SalesVolume = in.readInt();
        }
        byte tmpIsGroupon = in.readByte();
        // Any byte other than 0 or 1 decodes as false, so the 2 written for false gives
        // Boolean.FALSE.
        this.IsGroupon = tmpIsGroupon == 0 ? null : tmpIsGroupon == 1;
        if (in.readByte() == 0) {
            this.Price = null;
        } else {
            this.Price = in.readInt();
        }
        if (in.readByte() == 0) {
            this.PreferentialPrice = null;
        } else {
            this.PreferentialPrice = in.readInt();
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild the bean from a Parcel through the protected
     * constructor, and to allocate typed arrays.
     */
    public static final Creator<HpmYouLikesBean> CREATOR = new Creator<HpmYouLikesBean>() {
        @Override
        public HpmYouLikesBean createFromParcel(Parcel source) {
            return new HpmYouLikesBean(source);
        }

        @Override
        public HpmYouLikesBean[] newArray(int size) {
            return new HpmYouLikesBean[size];
        }
    };
}
