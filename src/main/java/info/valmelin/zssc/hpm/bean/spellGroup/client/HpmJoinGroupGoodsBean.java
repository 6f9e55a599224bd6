/*
 * Holds the specs of one goods item. objectFromData parses it from a JSON object whose Specs key
 * is an array. Each spec carries its goods id and spec id, a picture, a spec label, the stock, and
 * three prices: Price, MemberPrice and PreferentialPrice.
 */
package info.valmelin.zssc.hpm.bean.spellGroup.client;

import com.google.gson.Gson;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmJoinGroupGoodsBean {

    /**
     * Null when the key is absent. Gson reads the element type from the field's generic
     * declaration, so no TypeToken is needed.
     */
    private List<HpmJoinGroupGoodsBean.SpecsBean> Specs;

    public List<HpmJoinGroupGoodsBean.SpecsBean> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<HpmJoinGroupGoodsBean.SpecsBean> specs) {
        this.Specs = specs;
    }

    public static HpmJoinGroupGoodsBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmJoinGroupGoodsBean.class);
    }

    public static class SpecsBean {
        /**
         * Every numeric field here is an Integer wrapper. A missing key leaves null, so unboxing
         * without a check throws. A fractional JSON number such as 12.5 makes Gson throw instead
         * of rounding.
         */
        private Integer GoodsId;
        private String Picture;
        private Integer PreferentialPrice;
        private Integer Stock;
        private Integer MemberPrice;
        private Integer SpecId;
        private String Spec;
        /**
         * The prices are whole numbers, and this class does no conversion or arithmetic on them.
         */
        private Integer Price;

        public Integer getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.GoodsId = goodsId;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

        public Integer getPreferentialPrice() {
            return PreferentialPrice;
        }

        public void setPreferentialPrice(Integer preferentialPrice) {
            this.PreferentialPrice = preferentialPrice;
        }

        public Integer getStock() {
            return Stock;
        }

        public void setStock(Integer stock) {
            this.Stock = stock;
        }

        public Integer getMemberPrice() {
            return MemberPrice;
        }

        public void setMemberPrice(Integer memberPrice) {
            this.MemberPrice = memberPrice;
        }

        public Integer getSpecId() {
            return SpecId;
        }

        public void setSpecId(Integer specId) {
            this.SpecId = specId;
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

}
