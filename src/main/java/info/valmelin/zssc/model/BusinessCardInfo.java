/*
 * Moves card data between Android components as a Parcelable, on top of what BusinessCardBase
 * writes. writeToParcel writes the base part first, then ID, portrait, fans, userID, browses and
 * browsesTotal, and the Parcel constructor reads them back in that order after super(in).
 * BrowsesTotalBean uses the same pattern for its store, product and card strings.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCardInfo extends BusinessCardBase implements Parcelable{

    private String ID;
    private String portrait;
    private String fans;
    private String userID;
    private String browses;
    private BrowsesTotalBean browsesTotal;

    /**
     * Reads must follow the exact order writeToParcel writes; moving or adding a field on one side
     * only shifts every later value into the wrong field.
     */
    protected BusinessCardInfo(Parcel in) {
        super(in);
        ID = in.readString();
        portrait = in.readString();
        fans = in.readString();
        userID = in.readString();
        browses = in.readString();
        // Uses the nested bean's class loader to locate its CREATOR; a null written by
        // writeParcelable is read back as null.
        browsesTotal = in.readParcelable(BrowsesTotalBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances, so it must stay
     * public static final.
     */
    public static final Creator<BusinessCardInfo> CREATOR = new Creator<BusinessCardInfo>() {
        @Override
        public BusinessCardInfo createFromParcel(Parcel in) {
            return new BusinessCardInfo(in);
        }

        @Override
        public BusinessCardInfo[] newArray(int size) {
            return new BusinessCardInfo[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getBrowses() {
        return browses;
    }

    public void setBrowses(String browses) {
        this.browses = browses;
    }

    public BrowsesTotalBean getBrowsesTotal() {
        return browsesTotal;
    }

    public void setBrowsesTotal(BrowsesTotalBean browsesTotal) {
        this.browsesTotal = browsesTotal;
    }

    /**
     * Holds three strings under browsesTotal and is written as a separate Parcelable inside the
     * outer one.
     */
    public static class BrowsesTotalBean implements Parcelable {

        private String store;
        private String product;
        private String card;

        /**
         * Reads store, product and card in the same order writeToParcel below writes them.
         */
        protected BrowsesTotalBean(Parcel in) {
            store = in.readString();
            product = in.readString();
            card = in.readString();
        }

        public static final Creator<BrowsesTotalBean> CREATOR = new Creator<BrowsesTotalBean>() {
            @Override
            public BrowsesTotalBean createFromParcel(Parcel in) {
                return new BrowsesTotalBean(in);
            }

            @Override
            public BrowsesTotalBean[] newArray(int size) {
                return new BrowsesTotalBean[size];
            }
        };

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(store);
            dest.writeString(product);
            dest.writeString(card);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the constructor calls super(in) before it reads this
        // class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(ID);
        dest.writeString(portrait);
        dest.writeString(fans);
        dest.writeString(userID);
        dest.writeString(browses);
        // writeParcelable stores the bean's class name before its fields, and readParcelable uses
        // that name to pick the CREATOR.
        dest.writeParcelable(browsesTotal, flags);
    }
}
