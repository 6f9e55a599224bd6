/*
 * Parcelable holder for a seller id and a list of ShopCart entries, so the pair can pass between
 * components in a Parcel.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopCartOrDirectProduct implements Parcelable {
    String sellerID;

    /**
     * Starts as an empty list, so getShopCart returns non-null unless a null list is set or read
     * back from a parcel.
     */
    ArrayList<ShopCart> shopCart = new ArrayList<>();

    public ShopCartOrDirectProduct() {
    }

    protected ShopCartOrDirectProduct(Parcel in) {
        sellerID = in.readString();
        // Reads in the same order writeToParcel writes: the string first, then the typed list.
        // Changing one order without the other breaks unparcelling.
        shopCart = in.createTypedArrayList(ShopCart.CREATOR);
    }

    public String getSellerID() {
        return sellerID;
    }

    public void setSellerID(String sellerID) {
        this.sellerID = sellerID;
    }

    public ArrayList<ShopCart> getShopCart() {
        return shopCart;
    }

    public void setShopCart(ArrayList<ShopCart> shopCart) {
        this.shopCart = shopCart;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sellerID);
        dest.writeTypedList(shopCart);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopCartOrDirectProduct> CREATOR = new Creator<ShopCartOrDirectProduct>() {
        @Override
        public ShopCartOrDirectProduct createFromParcel(Parcel in) {
            return new ShopCartOrDirectProduct(in);
        }

        @Override
        public ShopCartOrDirectProduct[] newArray(int size) {
            return new ShopCartOrDirectProduct[size];
        }
    };
}
