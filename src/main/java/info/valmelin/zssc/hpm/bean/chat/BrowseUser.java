package info.valmelin.zssc.hpm.bean.chat;

import android.os.Parcel;

import com.google.gson.Gson;

/**
 * A chat user as the browse and friend lists show it: a ChatFriend plus when the user last
 * browsed the business.
 */
public class BrowseUser extends ChatFriend implements Comparable<BrowseUser> {

    private String BrowseTime;

    public BrowseUser() {
    }

    public String getBrowseTime() {
        return BrowseTime;
    }

    public void setBrowseTime(String browseTime) {
        this.BrowseTime = browseTime;
    }

    /** By the user's id, so the same user fetched again is the same entry of a TreeSet. */
    @Override
    public int compareTo(BrowseUser other) {
        return Long.compare(getId(), other.getId());
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<BrowseUser> CREATOR = new Creator<BrowseUser>() {
        @Override
        public BrowseUser createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), BrowseUser.class);
        }

        @Override
        public BrowseUser[] newArray(int size) {
            return new BrowseUser[size];
        }
    };
}
