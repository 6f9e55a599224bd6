/*
 * Holds one product linked to a video: five nullable Integer values (Id, GoodsId, Price,
 * PreferentialPrice, VideoId) and two strings (Name, Img). It can be built from JSON through Gson,
 * using the SerializedName keys, or passed through an Android Parcel. In the Parcel form each
 * Integer has a presence byte before it, and the constructor must read the exact sequence
 * writeToParcel writes: Id, GoodsId, Name, Img, Price, PreferentialPrice, VideoId. Any change to
 * one side must be made to the other.
 */
package info.valmelin.zssc.hpm.bean.video;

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

/**
 * Each Integer field is null until set or parsed, and a JSON key that is missing leaves it null,
 * not 0.
 */
public class HpmBusinessVideoBindGoodsBean implements Parcelable {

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
     * Each Integer costs either one byte (0, meaning null) or a byte 1 followed by an int.
     * Example: Id 5, GoodsId null, Name "n", Img "i", Price 100, PreferentialPrice null, VideoId 7
     * reads as 1,5 / 0 / "n" / "i" / 1,100 / 0 / 1,7.
     */
    protected HpmBusinessVideoBindGoodsBean(Parcel in) {
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readInt();
        }
        if (in.readByte() == 0) {
            GoodsId = null;
        } else {
            GoodsId = in.readInt();
        }
        // The two strings sit between the GoodsId and Price blocks. readString returns null for a
        // null string that was written, so these fields need no presence byte.
        Name = in.readString();
        Img = in.readString();
        if (in.readByte() == 0) {
            Price = null;
        } else {
            Price = in.readInt();
        }
        if (in.readByte() == 0) {
            PreferentialPrice = null;
        } else {
            PreferentialPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            VideoId = null;
        } else {
            VideoId = in.readInt();
        }
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the bean. newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<HpmBusinessVideoBindGoodsBean> CREATOR = new Creator<HpmBusinessVideoBindGoodsBean>() {
        @Override
        public HpmBusinessVideoBindGoodsBean createFromParcel(Parcel in) {
            return new HpmBusinessVideoBindGoodsBean(in);
        }

        @Override
        public HpmBusinessVideoBindGoodsBean[] newArray(int size) {
            return new HpmBusinessVideoBindGoodsBean[size];
        }
    };

    /**
     * Each call creates a new Gson instance. A Gson syntax error is not caught and reaches the
     * caller.
     */
    public static HpmBusinessVideoBindGoodsBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmBusinessVideoBindGoodsBean.class);
    }

    /**
     * Only JSONException is caught, which covers unparseable outer text or a missing key; in those
     * cases it prints the stack trace and returns null. A Gson failure on the value under the key
     * still propagates.
     */
    public static HpmBusinessVideoBindGoodsBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmBusinessVideoBindGoodsBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The TypeToken keeps the element type so that each list entry becomes this bean and not a
     * generic map.
     */
    public static List<HpmBusinessVideoBindGoodsBean> arrayHpmBusinessVideoBindGoodsBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmBusinessVideoBindGoodsBean>>() {}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Returns an empty list, not null, when the outer JSON cannot be parsed or the key is missing.
     * Gson errors on the inner text are not caught.
     */
    public static List<HpmBusinessVideoBindGoodsBean> arrayHpmBusinessVideoBindGoodsBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBusinessVideoBindGoodsBean>>() {}.getType();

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
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Each nullable Integer is written as byte 0 alone, or as byte 1 followed
     * by its int, because writeInt cannot take null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Id);
        }
        if (GoodsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(GoodsId);
        }
        // The strings are written between GoodsId and Price. They need no presence byte because
        // writeString accepts null.
        dest.writeString(Name);
        dest.writeString(Img);
        if (Price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Price);
        }
        if (PreferentialPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(PreferentialPrice);
        }
        if (VideoId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(VideoId);
        }
    }
}
