/*
 * Holds one invitation red-envelope record that arrives as JSON and can be passed between Android
 * components as a Parcelable. Static factory methods use Gson to turn JSON text, or the text
 * stored under one key of a JSON object, into one instance or a list, and Gson fills fields by
 * their @SerializedName keys. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, and CREATOR is what the platform calls to rebuild instances. Nullable numbers
 * and flags carry a marker byte in the parcel so that null survives the round trip, while the two
 * integer lists are left out of the parcel form.
 */
package info.valmelin.zssc.hpm.bean.redEnvelope;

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

public class InviteRedEnvelopeBean implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<InviteRedEnvelopeBean> CREATOR = new Creator<InviteRedEnvelopeBean>() {
        @Override
        public InviteRedEnvelopeBean createFromParcel(Parcel in) {
            return new InviteRedEnvelopeBean(in);
        }

        @Override
        public InviteRedEnvelopeBean[] newArray(int size) {
            return new InviteRedEnvelopeBean[size];
        }
    };

    /**
     * Each annotation fixes the JSON key that Gson reads and writes. A Java field can be renamed
     * without changing the wire format, but changing the annotation string changes which key is
     * matched. Keys absent from the JSON leave the field null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("activityName")
    private String activityName;
    @SerializedName("businessId")
    private Integer businessId;
    @SerializedName("uid")
    private Integer uid;
    @SerializedName("wishing")
    private String wishing;
    @SerializedName("totalMoney")
    private Integer totalMoney;
    @SerializedName("totalNum")
    private Integer totalNum;
    @SerializedName("miniMoney")
    private Integer miniMoney;
    @SerializedName("image")
    private String image;
    @SerializedName("isValid")
    private Boolean isValid;
    @SerializedName("isPayed")
    private Boolean isPayed;
    @SerializedName("distributionNum")
    private Integer distributionNum;
    @SerializedName("userGroupid")
    private Integer userGroupid;
    @SerializedName("inviteesNum")
    private Integer inviteesNum;
    @SerializedName("redKind")
    private Integer redKind;
    /**
     * Only Gson fills these two lists. Neither writeToParcel nor the Parcel constructor touches
     * them, so an instance rebuilt from a parcel has both set to null.
     */
    @SerializedName("readPacks")
    private List<Integer> readPacks;
    @SerializedName("inviteesids")
    private List<Integer> inviteesids;

    /**
     * Reads values strictly in the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * bytes. Each nullable Integer is preceded by a marker byte: 0 means null and no int follows,
     * and any other value means an int follows.
     */
    protected InviteRedEnvelopeBean(Parcel in) {
        id = in.readString();
        createTime = in.readString();
        activityName = in.readString();
        if (in.readByte() == 0) {
            businessId = null;
        } else {
            businessId = in.readInt();
        }
        if (in.readByte() == 0) {
            uid = null;
        } else {
            uid = in.readInt();
        }
        wishing = in.readString();
        if (in.readByte() == 0) {
            totalMoney = null;
        } else {
            totalMoney = in.readInt();
        }
        if (in.readByte() == 0) {
            totalNum = null;
        } else {
            totalNum = in.readInt();
        }
        if (in.readByte() == 0) {
            miniMoney = null;
        } else {
            miniMoney = in.readInt();
        }
        image = in.readString();
        byte tmpIsValid = in.readByte();
        // Boolean flags use one byte with three states: 0 gives null, 1 gives true, and any other
        // value, which writeToParcel sends as 2, gives false. For example, false is written as 2
        // and read back as non-zero and not 1, so it becomes false.
        isValid = tmpIsValid == 0 ? null : tmpIsValid == 1;
        byte tmpIsPayed = in.readByte();
        isPayed = tmpIsPayed == 0 ? null : tmpIsPayed == 1;
        if (in.readByte() == 0) {
            distributionNum = null;
        } else {
            distributionNum = in.readInt();
        }
        if (in.readByte() == 0) {
            userGroupid = null;
        } else {
            userGroupid = in.readInt();
        }
        if (in.readByte() == 0) {
            inviteesNum = null;
        } else {
            inviteesNum = in.readInt();
        }
        if (in.readByte() == 0) {
            redKind = null;
        } else {
            redKind = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(activityName);
        if (businessId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(businessId);
        }
        if (uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(uid);
        }
        dest.writeString(wishing);
        if (totalMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalMoney);
        }
        if (totalNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalNum);
        }
        if (miniMoney == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(miniMoney);
        }
        dest.writeString(image);
        dest.writeByte((byte) (isValid == null ? 0 : isValid ? 1 : 2));
        dest.writeByte((byte) (isPayed == null ? 0 : isPayed ? 1 : 2));
        if (distributionNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(distributionNum);
        }
        if (userGroupid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userGroupid);
        }
        if (inviteesNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inviteesNum);
        }
        if (redKind == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(redKind);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Parses the whole string as one JSON object. Gson syntax errors are not caught here and reach
     * the caller.
     */
    public static InviteRedEnvelopeBean objectFromData(String str) {
        return new Gson().fromJson(str, InviteRedEnvelopeBean.class);
    }

    /**
     * First parses str with org.json and takes the text stored under key, then hands that text to
     * Gson. A malformed outer string or a missing key raises JSONException, which is printed and
     * turned into a null result.
     */
    public static InviteRedEnvelopeBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), InviteRedEnvelopeBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<InviteRedEnvelopeBean> arrayInviteRedEnvelopeBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which Gson
        // needs in order to build InviteRedEnvelopeBean elements.
        Type listType = new TypeToken<ArrayList<InviteRedEnvelopeBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Does the same key lookup as the keyed objectFromData, but on JSONException it returns a new
     * empty list instead of null, so callers of this overload do not get null for a failed lookup.
     */
    public static List<InviteRedEnvelopeBean> arrayInviteRedEnvelopeBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<InviteRedEnvelopeBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getWishing() {
        return wishing;
    }

    public void setWishing(String wishing) {
        this.wishing = wishing;
    }

    public Integer getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Integer totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getMiniMoney() {
        return miniMoney;
    }

    public void setMiniMoney(Integer miniMoney) {
        this.miniMoney = miniMoney;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public Boolean getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(Boolean isPayed) {
        this.isPayed = isPayed;
    }

    public Integer getDistributionNum() {
        return distributionNum;
    }

    public void setDistributionNum(Integer distributionNum) {
        this.distributionNum = distributionNum;
    }

    public List<Integer> getReadPacks() {
        return readPacks;
    }

    public void setReadPacks(List<Integer> readPacks) {
        this.readPacks = readPacks;
    }

    public List<Integer> getInviteesids() {
        return inviteesids;
    }

    public void setInviteesids(List<Integer> inviteesids) {
        this.inviteesids = inviteesids;
    }

    public Integer getUserGroupid() {
        return userGroupid;
    }

    public void setUserGroupid(Integer userGroupid) {
        this.userGroupid = userGroupid;
    }

    public Integer getInviteesNum() {
        return inviteesNum;
    }

    public void setInviteesNum(Integer inviteesNum) {
        this.inviteesNum = inviteesNum;
    }

    public Integer getRedKind() {
        return redKind;
    }

    public void setRedKind(Integer redKind) {
        this.redKind = redKind;
    }
}
