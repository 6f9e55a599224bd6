package info.valmelin.zssc.hpm.bean.discountCard;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmDiscountCardModels implements Parcelable {

    private String ShopName;
    private String EndTime;
    private String Title;
    private String Id;

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        this.ShopName = shopName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public HpmDiscountCardModels() {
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

    public static final Creator<HpmDiscountCardModels> CREATOR = new Creator<HpmDiscountCardModels>() {
        @Override
        public HpmDiscountCardModels createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), HpmDiscountCardModels.class);
        }

        @Override
        public HpmDiscountCardModels[] newArray(int size) {
            return new HpmDiscountCardModels[size];
        }
    };

}
