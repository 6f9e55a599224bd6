/*
 * Holds one of a user's orders: the goods, a creation time, a status, and details that give each
 * buyer's id and a code. The static array reader turns a JSON array into a list of these orders.
 * Gson fills the nested objects and lists from keys spelled exactly like the fields.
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
public class HpmSpellGroupUserOrdersBean {

    private List<HpmSpellGroupUserOrdersBean.DetailsBean> Details;
    private String CreateTime;
    /**
     * An Integer wrapper, unlike the int Statue in HpmPublicSpellGroupGetOrdersBean. A missing key
     * gives null here rather than 0, so check before unboxing.
     */
    private Integer Statue;
    private GoodsBean Goods;

    public List<HpmSpellGroupUserOrdersBean.DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<HpmSpellGroupUserOrdersBean.DetailsBean> details) {
        this.Details = details;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public Integer getStatue() {
        return Statue;
    }

    public void setStatue(Integer statue) {
        this.Statue = statue;
    }

    public GoodsBean getGoods() {
        return Goods;
    }

    public void setGoods(GoodsBean goods) {
        this.Goods = goods;
    }

    /**
     * The anonymous TypeToken carries ArrayList<HpmSpellGroupUserOrdersBean> past erasure, so each
     * element becomes a bean rather than a map. Malformed text throws JsonSyntaxException.
     */
    public static List<HpmSpellGroupUserOrdersBean> arrayHpmJoinGroupUserGetOrdersBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<HpmSpellGroupUserOrdersBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public static class GoodsBean {
        private String Picture;
        private String GoodsName;
        private String Spec;
        /**
         * A String, so Gson accepts either a JSON number or a JSON string here. That includes a
         * fractional price such as 9.9, which the Integer price fields in the other beans reject.
         */
        private String Price;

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

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            this.Price = price;
        }

    }

    public static class DetailsBean {
        private Integer BuyerId;
        /**
         * Kept as text, exactly as the server sent it.
         */
        private String DetailCode;

        public Integer getBuyerId() {
            return BuyerId;
        }

        public void setBuyerId(Integer buyerId) {
            this.BuyerId = buyerId;
        }

        public String getDetailCode() {
            return DetailCode;
        }

        public void setDetailCode(String detailCode) {
            this.DetailCode = detailCode;
        }

    }

}
