/*
 * Holds one entry of an orders list: its id, a numeric status, the goods with picture, name, spec
 * and price, a refund flag, creation and end times, the buyers listed in Details, and a remaining
 * count. arrayHpmSpellGroupGetOrdersBeanFromData parses a JSON array of these entries. Gson builds
 * GoodsBean and each DetailsBean from nested objects. It matches every private field to the key of
 * the same exact name, odd spellings included.
 */
package info.valmelin.zssc.hpm.bean.spellGroup.client;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmPublicSpellGroupGetOrdersBean {

    private String Id;
    /**
     * A primitive int, so a missing Statue key reads as 0, the same as a 0 the server sent.
     */
    private int Statue;
    private GoodsBean Goods;
    /**
     * A primitive boolean, so it is false when the key is absent. Gson reads the field itself and
     * never calls getIsRefund.
     */
    private boolean IsRefund;
    private String CreateTime;
    private String EndTime;
    private List<HpmPublicSpellGroupGetOrdersBean.DetailsBean> Details;
    /**
     * The field must keep this exact spelling, because Gson looks up the JSON key by it. A missing
     * key reads as 0.
     */
    private int Remaineder;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public int getStatue() {
        return Statue;
    }

    public void setStatue(int statue) {
        this.Statue = statue;
    }

    public GoodsBean getGoods() {
        return Goods;
    }

    public void setGoods(GoodsBean goods) {
        this.Goods = goods;
    }

    public boolean getIsRefund() {
        return IsRefund;
    }

    public void setIsRefund(boolean isRefund) {
        this.IsRefund = isRefund;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public List<HpmPublicSpellGroupGetOrdersBean.DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<HpmPublicSpellGroupGetOrdersBean.DetailsBean> details) {
        this.Details = details;
    }

    public int getRemaineder() {
        return Remaineder;
    }

    public void setRemaineder(int remaineder) {
        this.Remaineder = remaineder;
    }

    public static List<HpmPublicSpellGroupGetOrdersBean> arrayHpmSpellGroupGetOrdersBeanFromData(String str) {
        // The TypeToken keeps the element type across erasure. Malformed JSON throws
        // JsonSyntaxException, and a null argument returns null.
        Type listType = new TypeToken<ArrayList<HpmPublicSpellGroupGetOrdersBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public static class GoodsBean {
        private String Picture;
        private String GoodsName;
        private String Spec;
        /**
         * An Integer here but a String in HpmSpellGroupUserOrdersBean. For this class to parse it,
         * the JSON price must be a whole number.
         */
        private Integer Price;

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            this.GoodsName = goodsName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            this.Spec = spec;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

    }

    public static class DetailsBean {
        private String BuyerPortrait;
        private String BuyerName;

        public String getBuyerPortrait() {
            return BuyerPortrait;
        }

        public void setBuyerPortrait(String buyerPortrait) {
            this.BuyerPortrait = buyerPortrait;
        }

        public String getBuyerName() {
            return BuyerName;
        }

        public void setBuyerName(String buyerName) {
            this.BuyerName = buyerName;
        }

    }

}
