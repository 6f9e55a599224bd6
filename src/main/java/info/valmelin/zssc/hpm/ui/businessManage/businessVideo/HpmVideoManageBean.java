/*
 * Holds one video, read and written as JSON by Gson using the SerializedName keys, and carried
 * between Android components as a Parcelable. The static helpers parse either a single bean or a
 * list, from the whole text or from one key of a JSON object. The parcel constructor must read the
 * fields in exactly the order writeToParcel writes them.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo;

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

public class HpmVideoManageBean implements Parcelable {

    @SerializedName("Id")
    private Integer Id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Video")
    private String Video;
    @SerializedName("Cover")
    private String Cover;
    /**
     * Boxed so that an Enable value missing from the JSON stays null, and the parcel code keeps
     * null apart from true and false.
     */
    @SerializedName("Enable")
    private Boolean Enable;
    @SerializedName("Remark")
    private String Remark;
    /**
     * A primitive, so it can never be null, and a missing value ends up false.
     */
    @SerializedName("InSharePool")
    private boolean InSharePool=false;

    /**
     * Used by the platform to rebuild beans from a parcel, either singly or as arrays.
     */
    public static final Creator<HpmVideoManageBean> CREATOR = new Creator<HpmVideoManageBean>() {
        @Override
        public HpmVideoManageBean createFromParcel(Parcel in) {
            return new HpmVideoManageBean(in);
        }

        @Override
        public HpmVideoManageBean[] newArray(int size) {
            return new HpmVideoManageBean[size];
        }
    };

    protected HpmVideoManageBean(Parcel in) {
        // A leading flag byte of 0 means no id was written; any other value means an int follows.
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readInt();
        }
        Name = in.readString();
        Video = in.readString();
        Cover = in.readString();
        byte tmpEnable = in.readByte();
        // Enable is a single byte: 0 means null, 1 means true, and any other value means false.
        // writeToParcel writes 2 for false.
        Enable = tmpEnable == 0 ? null : tmpEnable == 1;
        Remark = in.readString();
        InSharePool=in.readBoolean();
    }

    public HpmVideoManageBean(Integer id, String name, String videosUrl, boolean isEnable, String cover, String content,boolean isInSharePool) {
        Id = id;
        Name = name;
        Video = videosUrl;
        Enable = isEnable;
        Cover = cover;
        Remark = content;
        InSharePool=isInSharePool;
    }

    /**
     * Leaves Id null, so writeToParcel writes only the 0 flag in its place.
     */
    public HpmVideoManageBean(String name, String videosUrl, boolean isEnable, String cover, String content,boolean isInSharePool) {
        Name = name;
        Video = videosUrl;
        Enable = isEnable;
        Cover = cover;
        Remark = content;
        InSharePool=isInSharePool;
    }

    public static HpmVideoManageBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmVideoManageBean.class);
    }

    /**
     * Parses the object stored under key. A missing key or malformed text prints the stack trace
     * and returns null.
     */
    public static HpmVideoManageBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), HpmVideoManageBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmVideoManageBean> arrayHpmVideoManageBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<HpmVideoManageBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public static List<HpmVideoManageBean> arrayHpmVideoManageBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmVideoManageBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object version, a parse error here returns an empty list instead of
        // null.
        return new ArrayList<>();
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public Boolean isEnable() {
        return Enable;
    }

    public void setEnable(Boolean Enable) {
        this.Enable = Enable;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (Id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(Id);
        }
        parcel.writeString(Name);
        parcel.writeString(Video);
        parcel.writeString(Cover);
        // Example: true writes 1, false writes 2 and null writes 0, which matches the decoding in
        // the parcel constructor.
        parcel.writeByte((byte) (Enable == null ? 0 : Enable ? 1 : 2));
        parcel.writeString(Remark);
        parcel.writeBoolean(InSharePool);
    }

    public boolean isInSharePool() {
        return InSharePool;
    }

    public void setInSharePool(boolean inSharePool) {
        InSharePool = inSharePool;
    }
}
