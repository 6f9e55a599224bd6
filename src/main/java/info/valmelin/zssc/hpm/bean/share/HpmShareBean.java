/*
 * Holds what one share needs: a thumbnail image, a link, a title, a description and a
 * ShareDialogFragment.ShareWay value. It can be built by hand with the five-argument constructor
 * or read by Gson. It passes between screens as a Parcelable by writing itself out as one JSON
 * string, which Gson reads back into a new instance.
 */
package info.valmelin.zssc.hpm.bean.share;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import info.valmelin.zssc.model.ShareDialogFragment;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmShareBean implements Parcelable {

    private String ThumpImage;
    private String Url;
    private String Title;
    private String Description;
    /**
     * This field goes through the JSON round trip in whatever form Gson gives its type, so
     * changing that type changes what is written into the parcel.
     */
    private ShareDialogFragment.ShareWay ShareWay;

    public String getThumpImage() {
        return ThumpImage;
    }

    public void setThumpImage(String thumpImage) {
        this.ThumpImage = thumpImage;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public ShareDialogFragment.ShareWay getShareWay() {
        return ShareWay;
    }

    public void setShareWay(ShareDialogFragment.ShareWay shareWay) {
        this.ShareWay = shareWay;
    }

    /**
     * Takes the values in the same order as the fields and stores each one as given, nulls
     * included.
     */
    public HpmShareBean(String thumpImage, String url, String title, String description, ShareDialogFragment.ShareWay shareWay) {
        this.ThumpImage = thumpImage;
        this.Url = url;
        this.Title = title;
        this.Description = description;
        this.ShareWay = shareWay;
    }

    /**
     * Gives Gson a no-argument constructor to create the object with before it sets the fields.
     */
    public HpmShareBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmShareBean> CREATOR = new Creator<HpmShareBean>() {
        @Override
        public HpmShareBean createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote; Gson returns null if that
            // string is null.
            return new Gson().fromJson(in.readString(), HpmShareBean.class);
        }

        @Override
        public HpmShareBean[] newArray(int size) {
            return new HpmShareBean[size];
        }
    };

}
