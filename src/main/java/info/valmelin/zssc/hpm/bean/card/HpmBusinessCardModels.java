/*
 * Models a business's card offer: the goods ids it covers, shop, title, picture, content, end time
 * and a PayScale list of steps. Gson fills it from the server. Between screens, writeToParcel
 * turns the whole object back into one JSON string and CREATOR parses it again. The parcel
 * therefore holds a single string, and both sides rely on the same Gson field mapping.
 */
package info.valmelin.zssc.hpm.bean.card;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmBusinessCardModels implements Parcelable {

    /**
     * Integer ids here, while HpmCardLimitGoodsBean keeps its goods id as text, so comparing ids
     * across the two needs conversion.
     */
    private List<Integer> GoodsIDs;
    private String Id;
    private String ShopName;
    private String Title;
    private String Picture;
    /**
     * Each step pairs PayMoney with Money. HpmDiscountCards.CardMessBean.PayScaleBean extends this
     * nested class and reads the same keys.
     */
    private List<HpmBusinessCardModels.PayScaleBean> PayScale;
    private String EndTime;
    private String Content;

    public List<Integer> getGoodsIDs() {
        return GoodsIDs;
    }

    public void setGoodsIDs(List<Integer> goodsIDs) {
        this.GoodsIDs = goodsIDs;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        this.ShopName = shopName;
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

    public List<HpmBusinessCardModels.PayScaleBean> getPayScale() {
        return PayScale;
    }

    public void setPayScale(List<HpmBusinessCardModels.PayScaleBean> payScale) {
        this.PayScale = payScale;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    /**
     * Lets code build an empty model to fill through the setters. Gson also uses a no-argument
     * constructor when one exists.
     */
    public HpmBusinessCardModels() {
    }


    @Override
    public int describeContents() {
        // Only a string is written and no file descriptors, so no content flags are reported.
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson per call writes the whole graph, PayScale steps included, as one string. By
        // Gson's default, null fields are left out and come back null on reading.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmBusinessCardModels> CREATOR = new Creator<HpmBusinessCardModels>() {
        @Override
        public HpmBusinessCardModels createFromParcel(Parcel in) {
            // Reads the single string written above. If the string is null, Gson returns null
            // instead of a model.
            return new Gson().fromJson(in.readString(), HpmBusinessCardModels.class);
        }

        @Override
        public HpmBusinessCardModels[] newArray(int size) {
            return new HpmBusinessCardModels[size];
        }
    };

    /**
     * Both amounts are ints, so a JSON value with a fraction fails to parse, and a missing key
     * reads as 0.
     */
    public static class PayScaleBean {
        private int PayMoney;
        private int Money;

        public int getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(int payMoney) {
            this.PayMoney = payMoney;
        }

        public int getMoney() {
            return Money;
        }

        public void setMoney(int money) {
            this.Money = money;
        }

        /**
         * Builds a step in code. For example, PayScaleBean(100, 120) sets PayMoney 100 and Money
         * 120.
         */
        public PayScaleBean(int payMoney, int money) {
            this.PayMoney = payMoney;
            this.Money = money;
        }

        /**
         * Needed by Gson and by subclasses such as HpmDiscountCards.CardMessBean.PayScaleBean,
         * whose implicit constructor calls this one.
         */
        public PayScaleBean() {
        }

    }

}
