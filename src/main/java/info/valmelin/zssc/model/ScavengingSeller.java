/*
 * Describes a seller with an id, a name, a coupon-allowed flag, a coupon percentage and a
 * portrait, all as strings. It implements Android's Parcelable so it can be passed between
 * components. writeToParcel writes the five strings in a fixed order, and the protected
 * constructor reads them back in that same order when invoked through CREATOR.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScavengingSeller implements Parcelable {

    private String Id;
    private String Name;
    private String AllowUseCoupon;
    private String UseCouponPercent;
    private String Portrait;

    /**
     * Reads in the exact order writeToParcel writes; swapping any two lines would put values into
     * the wrong fields.
     */
    protected ScavengingSeller(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        AllowUseCoupon = in.readString();
        UseCouponPercent = in.readString();
        Portrait = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<ScavengingSeller> CREATOR = new Creator<ScavengingSeller>() {
        @Override
        public ScavengingSeller createFromParcel(Parcel in) {
            return new ScavengingSeller(in);
        }

        @Override
        public ScavengingSeller[] newArray(int size) {
            return new ScavengingSeller[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAllowUseCoupon() {
        return AllowUseCoupon;
    }

    public void setAllowUseCoupon(String AllowUseCoupon) {
        this.AllowUseCoupon = AllowUseCoupon;
    }

    public String getUseCouponPercent() {
        return UseCouponPercent;
    }

    public void setUseCouponPercent(String UseCouponPercent) {
        this.UseCouponPercent = UseCouponPercent;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String Portrait) {
        this.Portrait = Portrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Id);
        parcel.writeString(Name);
        parcel.writeString(AllowUseCoupon);
        parcel.writeString(UseCouponPercent);
        parcel.writeString(Portrait);
    }
}
