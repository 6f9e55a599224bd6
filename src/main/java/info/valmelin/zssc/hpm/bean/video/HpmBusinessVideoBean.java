/*
 * Holds one video record (an Id, a cover and a link), which can be built from JSON through Gson or
 * passed through an Android Parcel. SerializedName maps the JSON keys "Id", "Cover" and "Link"
 * onto the fields. Because Id is a nullable Integer, the Parcel form writes a presence byte before
 * it, and the Parcel constructor must read the values in the same order writeToParcel writes them.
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

public class HpmBusinessVideoBean implements Parcelable {

    @SerializedName("Id")
    private Integer Id;
    @SerializedName("Cover")
    private String Cover;
    @SerializedName("Link")
    private String Link;

    /**
     * Example: a parcel holding byte 0, then "c", then "l" gives Id null, Cover "c" and Link "l".
     * Byte 1 followed by 42 gives Id 42. Reading without the presence byte would shift Cover and
     * Link by one slot.
     */
    protected HpmBusinessVideoBean(Parcel in) {
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readInt();
        }
        Cover = in.readString();
        Link = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the bean. newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<HpmBusinessVideoBean> CREATOR = new Creator<HpmBusinessVideoBean>() {
        @Override
        public HpmBusinessVideoBean createFromParcel(Parcel in) {
            return new HpmBusinessVideoBean(in);
        }

        @Override
        public HpmBusinessVideoBean[] newArray(int size) {
            return new HpmBusinessVideoBean[size];
        }
    };

    public static HpmBusinessVideoBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmBusinessVideoBean.class);
    }

    /**
     * Only JSONException from a malformed outer object or a missing key is caught; it prints the
     * stack trace and returns null. A Gson syntax error on the inner text reaches the caller.
     */
    public static HpmBusinessVideoBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmBusinessVideoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call creates a new Gson instance. The TypeToken keeps the ArrayList element type so
     * Gson builds beans instead of generic maps.
     */
    public static List<HpmBusinessVideoBean> arrayHpmBusinessVideoBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmBusinessVideoBean>>() {}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-object version, this returns an empty list, not null, when the outer JSON
     * or the key cannot be read.
     */
    public static List<HpmBusinessVideoBean> arrayHpmBusinessVideoBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBusinessVideoBean>>() {}.getType();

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

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take null, so byte 0 stands for a null Id and byte 1 means an int
        // follows.
        if (Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Id);
        }
        dest.writeString(Cover);
        dest.writeString(Link);
    }
}
