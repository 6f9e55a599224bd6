/*
 * Holds a daren's profile: ids for the record and its user, portrait, a numeric level with its
 * display name, phone, WeChat, and province and city by name and code. Gson fills it from the
 * server. Between screens, writeToParcel serializes the whole object into one JSON string and
 * CREATOR parses it back. A field added here therefore travels without any change to the parcel
 * code.
 */
package info.valmelin.zssc.hpm.bean.daren;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmDarenDetail implements Parcelable {

    /**
     * Id and UserId are separate keys, and this class does not say which one a request needs.
     */
    private String Id;
    private String UserId;
    private String Portrait;
    /**
     * An int, so a missing level reads as 0. LevelName carries the text to show.
     */
    private int Level;
    private String Name;
    private String LevelName;
    private String Phone;
    private String WeChat;
    private String ProvinceName;
    private String CityName;
    /**
     * The codes are text, so no leading zeros are lost.
     */
    private String CityCode;
    private String ProvinceCode;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        this.Portrait = portrait;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        this.Level = level;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        this.LevelName = levelName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getWeChat() {
        return WeChat;
    }

    public void setWeChat(String weChat) {
        this.WeChat = weChat;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        this.ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        this.CityName = cityName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        this.CityCode = cityCode;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.ProvinceCode = provinceCode;
    }

    /**
     * Gson uses this no-argument constructor when it builds the object.
     */
    public HpmDarenDetail() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one string. By Gson's default, null fields are skipped and come back null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmDarenDetail> CREATOR = new Creator<HpmDarenDetail>() {
        @Override
        public HpmDarenDetail createFromParcel(Parcel in) {
            // Must read exactly the one string written above. A null string yields null rather
            // than a detail object.
            return new Gson().fromJson(in.readString(), HpmDarenDetail.class);
        }

        @Override
        public HpmDarenDetail[] newArray(int size) {
            // Parcel uses this for arrays, and every slot starts null.
            return new HpmDarenDetail[size];
        }
    };

}
