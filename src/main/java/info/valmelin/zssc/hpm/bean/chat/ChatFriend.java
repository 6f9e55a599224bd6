/*
 * Holds one friend-list entry (an id, three name forms, a portrait, an app key and a sort value)
 * and a checked flag, and lets it travel between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR hands
 * Android that constructor. The checked flag is not part of the parcel.
 */
package info.valmelin.zssc.hpm.bean.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description：好友列表
 */

public class ChatFriend implements Parcelable {
    /**
     * Id : 1
     * UserName : 控制台
     * NickName : 控制台
     * NoteName : 控制台
     * Sort : Y
     */

    private long Id;
    private String UserName;
    private String NickName;
    private String NoteName;
    private String Portrait;
    private String AppKey;
    private String Sort;
    /**
     * Selection state kept only in memory. writeToParcel does not write it, so a copy rebuilt from
     * a Parcel starts with false.
     */
    private boolean isCheck;


    /**
     * Reads must mirror writeToParcel one for one: the long first, then NickName before UserName,
     * then the rest. Swapping two string reads would not fail; it would silently swap those two
     * fields.
     */
    protected ChatFriend(Parcel in) {
        Id = in.readLong();
        NickName = in.readString();
        UserName = in.readString();
        NoteName = in.readString();
        Portrait = in.readString();
        AppKey = in.readString();
        Sort = in.readString();
    }

    /**
     * Empty instance for callers that fill it through setters. Every string starts null and Id
     * starts at 0.
     */
    public ChatFriend() {

    }

    public static final Creator<ChatFriend> CREATOR = new Creator<ChatFriend>() {
        @Override
        public ChatFriend createFromParcel(Parcel in) {
            return new ChatFriend(in);
        }

        @Override
        public ChatFriend[] newArray(int size) {
            return new ChatFriend[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format shared with the Parcel constructor. A field added
        // here must be read at the same position there.
        dest.writeLong(Id);
        dest.writeString(NickName);
        dest.writeString(UserName);
        dest.writeString(NoteName);
        dest.writeString(Portrait);
        dest.writeString(AppKey);
        dest.writeString(Sort);
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getNoteName() {
        return NoteName;
    }

    public void setNoteName(String noteName) {
        NoteName = noteName;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
