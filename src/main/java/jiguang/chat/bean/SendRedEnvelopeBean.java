/*
 * Holds a red-envelope record that is read from JSON through Gson and passed between Android
 * components as a Parcelable. Static factories parse either the whole JSON text or the text under
 * one key of an outer object into a single bean or a list. The twenty fields, including two
 * integer lists, are written to a Parcel in a fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order.
 */
package jiguang.chat.bean;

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

public class SendRedEnvelopeBean implements Parcelable {

    /**
     * Unlike the order bean, the id here is a String, so it is parcelled with writeString rather
     * than writeValue.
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
    /**
     * Boolean wrappers rather than primitives let a missing JSON key stay null instead of
     * defaulting to false, and the Parcel code keeps that null through writeValue.
     */
    @SerializedName("isValid")
    private Boolean isValid;
    @SerializedName("isPayed")
    private Boolean isPayed;
    @SerializedName("distributionNum")
    private Integer distributionNum;
    /**
     * Gson fills these lists from JSON arrays of numbers, and a key absent from the JSON leaves
     * the field null.
     */
    @SerializedName("readPacks")
    private List<Integer> readPacks;
    @SerializedName("inviteesids")
    private List<Integer> inviteesids;
    @SerializedName("userGroupid")
    private Integer userGroupid;
    @SerializedName("inviteesNum")
    private Integer inviteesNum;
    @SerializedName("redKind")
    private Integer redKind;
    @SerializedName("textType")
    private String textType;

    /**
     * url is the last field in both the JSON mapping and the parcel layout, written and read right
     * after textType.
     */
    @SerializedName("url")
    private String url;


    public static SendRedEnvelopeBean objectFromData(String str) {

        return new Gson().fromJson(str, SendRedEnvelopeBean.class);
    }

    /**
     * Looks up key in the outer JSON with org.json, then gives the text of that value to Gson, so
     * the wanted bean may sit as a nested object inside a larger response. A malformed outer
     * string or a missing key throws JSONException, which is printed, and the method then returns
     * null.
     */
    public static SendRedEnvelopeBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), SendRedEnvelopeBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects the whole string to be a JSON array. The TypeToken subclass keeps the element type
     * ArrayList<SendRedEnvelopeBean> at runtime, so Gson builds beans instead of generic maps.
     */
    public static List<SendRedEnvelopeBean> arraySendRedEnvelopeBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<SendRedEnvelopeBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Works like the keyed single-object parser but falls back to an empty list instead of null
     * when org.json cannot parse the outer text or find key.
     */
    public static List<SendRedEnvelopeBean> arraySendRedEnvelopeBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SendRedEnvelopeBean>>() {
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

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout. Strings use writeString, nullable Integer
        // and Boolean wrappers use writeValue so null is kept, and the two lists use writeList.
        // Any field added or moved must be changed the same way in the Parcel constructor and in
        // readFromParcel.
        dest.writeString(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.activityName);
        dest.writeValue(this.businessId);
        dest.writeValue(this.uid);
        dest.writeString(this.wishing);
        dest.writeValue(this.totalMoney);
        dest.writeValue(this.totalNum);
        dest.writeValue(this.miniMoney);
        dest.writeString(this.image);
        dest.writeValue(this.isValid);
        dest.writeValue(this.isPayed);
        dest.writeValue(this.distributionNum);
        dest.writeList(this.readPacks);
        dest.writeList(this.inviteesids);
        dest.writeValue(this.userGroupid);
        dest.writeValue(this.inviteesNum);
        dest.writeValue(this.redKind);
        dest.writeString(this.textType);
        dest.writeString(this.url);
    }

    /**
     * Refills this instance from a Parcel in exactly the order writeToParcel used. Reading any
     * field out of turn shifts every field after it.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.createTime = source.readString();
        this.activityName = source.readString();
        this.businessId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.wishing = source.readString();
        this.totalMoney = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.miniMoney = (Integer) source.readValue(Integer.class.getClassLoader());
        this.image = source.readString();
        this.isValid = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isPayed = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.distributionNum = (Integer) source.readValue(Integer.class.getClassLoader());
        // A fresh list is created before readList fills it, so after unparcelling readPacks and
        // inviteesids always refer to a list object.
        this.readPacks = new ArrayList<Integer>();
        source.readList(this.readPacks, Integer.class.getClassLoader());
        this.inviteesids = new ArrayList<Integer>();
        source.readList(this.inviteesids, Integer.class.getClassLoader());
        this.userGroupid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.inviteesNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.redKind = (Integer) source.readValue(Integer.class.getClassLoader());
        this.textType = source.readString();
        this.url = source.readString();
    }

    public SendRedEnvelopeBean() {
    }

    /**
     * Used by CREATOR. It mirrors readFromParcel line for line, so both readers and writeToParcel
     * must be kept in step.
     */
    protected SendRedEnvelopeBean(Parcel in) {
        this.id = in.readString();
        this.createTime = in.readString();
        this.activityName = in.readString();
        this.businessId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wishing = in.readString();
        this.totalMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.miniMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.image = in.readString();
        this.isValid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPayed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.distributionNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.readPacks = new ArrayList<Integer>();
        in.readList(this.readPacks, Integer.class.getClassLoader());
        this.inviteesids = new ArrayList<Integer>();
        in.readList(this.inviteesids, Integer.class.getClassLoader());
        this.userGroupid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.inviteesNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.redKind = (Integer) in.readValue(Integer.class.getClassLoader());
        this.textType = in.readString();
        this.url = in.readString();
    }

    /**
     * Android finds this static field by name when rebuilding SendRedEnvelopeBean objects or
     * arrays from a Parcel.
     */
    public static final Creator<SendRedEnvelopeBean> CREATOR = new Creator<SendRedEnvelopeBean>() {
        @Override
        public SendRedEnvelopeBean createFromParcel(Parcel source) {
            return new SendRedEnvelopeBean(source);
        }

        @Override
        public SendRedEnvelopeBean[] newArray(int size) {
            return new SendRedEnvelopeBean[size];
        }
    };
}
