package info.valmelin.zssc.hpm.bean.browse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmBrowsesGoodsRank implements Parcelable {

    private String ProductId;
    private String ProductName;
    private String BrowseTotal;
    private String ProductPicture;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        this.ProductId = productId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }

    public String getBrowseTotal() {
        return BrowseTotal;
    }

    public void setBrowseTotal(String browseTotal) {
        this.BrowseTotal = browseTotal;
    }

    public String getProductPicture() {
        return ProductPicture;
    }

    public void setProductPicture(String productPicture) {
        this.ProductPicture = productPicture;
    }

    public HpmBrowsesGoodsRank() {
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

    public static final Creator<HpmBrowsesGoodsRank> CREATOR = new Creator<HpmBrowsesGoodsRank>() {
        @Override
        public HpmBrowsesGoodsRank createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), HpmBrowsesGoodsRank.class);
        }

        @Override
        public HpmBrowsesGoodsRank[] newArray(int size) {
            return new HpmBrowsesGoodsRank[size];
        }
    };

}
