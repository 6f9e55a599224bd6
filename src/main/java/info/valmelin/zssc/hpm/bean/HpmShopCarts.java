/*
 * Represents one cart line (goods, chosen spec, shop, quantity and prices) as parsed by Gson, with
 * the spec and the shop as nested beans. It moves between screens as a Parcelable by writing its
 * whole state as a single JSON string and reading it back with Gson. Because of that, the parcel
 * layout never has to track field order. A field added to the class travels along automatically,
 * as long as Gson can serialise it.
 */
package info.valmelin.zssc.hpm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmShopCarts implements Parcelable {

    /**
     * Boxed Integer, so an absent key leaves null rather than 0; unboxing it without a check would
     * throw.
     */
    private Integer Price;
    /**
     * Primitive int: an absent key gives a quantity of 0.
     */
    private int Num;
    private String GoodsId;
    private GoodsSpaceBean GoodsSpace;
    private Integer Id;
    private String Title;
    private String Picture;
    private BusinessBean Business;
    /**
     * Also boxed, so it is null when the server omits it.
     */
    private Integer BoxPrice;

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        this.Price = price;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        this.Num = num;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        this.GoodsId = goodsId;
    }

    public GoodsSpaceBean getGoodsSpace() {
        return GoodsSpace;
    }

    public void setGoodsSpace(GoodsSpaceBean goodsSpace) {
        this.GoodsSpace = goodsSpace;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        this.Picture = picture;
    }

    public BusinessBean getBusiness() {
        return Business;
    }

    public void setBusiness(BusinessBean business) {
        this.Business = business;
    }

    public Integer getBoxPrice() {
        return BoxPrice;
    }

    public void setBoxPrice(Integer boxPrice) {
        this.BoxPrice = boxPrice;
    }

    /**
     * Gives Gson, and so the CREATOR, an empty instance to fill.
     */
    public HpmShopCarts() {
    }


    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Default Gson leaves null fields out of the JSON, and they come back null, so boxed
        // fields survive the round trip unchanged, nested GoodsSpace and Business included.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmShopCarts> CREATOR = new Creator<HpmShopCarts>() {
        @Override
        public HpmShopCarts createFromParcel(Parcel in) {
            // Must read the single string that writeToParcel wrote; a null string makes Gson
            // return null, and malformed JSON throws.
            return new Gson().fromJson(in.readString(), HpmShopCarts.class);
        }

        @Override
        public HpmShopCarts[] newArray(int size) {
            return new HpmShopCarts[size];
        }
    };

    /**
     * The chosen spec of the goods, with its own name, id and price.
     */
    public static class GoodsSpaceBean {
        private String Name;
        private Integer Id;
        private Integer Price;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

    }

    /**
     * The shop the goods belong to, given as an id and a name.
     */
    public static class BusinessBean {
        private Integer Id;
        private String Name;

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

    }

}
