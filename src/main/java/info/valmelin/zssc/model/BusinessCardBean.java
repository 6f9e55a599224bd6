/*
 * Holds the data of one business card and makes it Parcelable. On writing, BusinessCardBase writes
 * its part first, then come the five Strings, then the nested BrowsesTotalBean. The Parcel
 * constructor reads in that same order. BrowsesTotalBean is itself Parcelable and holds three more
 * Strings: store, product and card.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description：名片信息Bean
 */
public class BusinessCardBean extends BusinessCardBase implements Parcelable {
    private String ID;
    private String portrait;
    private String fans;
    private String userID;
    private String browses;
    /**
     * May be null; writeParcelable and readParcelable carry a null through a Parcel.
     */
    private BrowsesTotalBean browsesTotal;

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

    public static class BrowsesTotalBean implements Parcelable{

        private String store;
        private String product;
        private String card;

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

        /**
         * 0 marks that no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.store);
            dest.writeString(this.product);
            dest.writeString(this.card);
        }

        protected BrowsesTotalBean(Parcel in) {
            this.store = in.readString();
            this.product = in.readString();
            this.card = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild a BrowsesTotalBean, as readParcelable
         * does in the outer constructor.
         */
        public static final Parcelable.Creator<BrowsesTotalBean> CREATOR = new Parcelable.Creator<BrowsesTotalBean>() {
            @Override
            public BrowsesTotalBean createFromParcel(Parcel source) {
                return new BrowsesTotalBean(source);
            }

            @Override
            public BrowsesTotalBean[] newArray(int size) {
                return new BrowsesTotalBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first, matching super(in) as the first read in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.ID);
        dest.writeString(this.portrait);
        dest.writeString(this.fans);
        dest.writeString(this.userID);
        dest.writeString(this.browses);
        // Writes the nested object's class name and then its fields, so the reader needs a class
        // loader that can find BrowsesTotalBean.
        dest.writeParcelable(this.browsesTotal, flags);
    }

    /**
     * Reads in the exact order writeToParcel wrote: base part, ID, portrait, fans, userID,
     * browses, then browsesTotal. A new field must be added at the same spot in both methods.
     */
    protected BusinessCardBean(Parcel in) {
        super(in);
        this.ID = in.readString();
        this.portrait = in.readString();
        this.fans = in.readString();
        this.userID = in.readString();
        this.browses = in.readString();
        this.browsesTotal = in.readParcelable(BrowsesTotalBean.class.getClassLoader());
    }

    /**
     * Used by the Android runtime to build instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<BusinessCardBean> CREATOR = new Parcelable.Creator<BusinessCardBean>() {
        @Override
        public BusinessCardBean createFromParcel(Parcel source) {
            return new BusinessCardBean(source);
        }

        @Override
        public BusinessCardBean[] newArray(int size) {
            return new BusinessCardBean[size];
        }
    };
}
