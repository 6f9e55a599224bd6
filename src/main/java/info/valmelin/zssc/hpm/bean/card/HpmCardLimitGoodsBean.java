package info.valmelin.zssc.hpm.bean.card;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmCardLimitGoodsBean {

    private String Picture;
    private String GoodsName;
    private String PreferentialPrice;
    private String Price;
    private Boolean Limit = false;
    private String GoodsId;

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

    public String getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.PreferentialPrice = preferentialPrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

    public Boolean getLimit() {
        return Limit;
    }

    public void setLimit(Boolean limit) {
        this.Limit = limit;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        this.GoodsId = goodsId;
    }

    /** The goods list gives numeric ids; they are kept as text, as the update requests send them. */
    public void setGoodsId(Integer goodsId) {
        this.GoodsId = goodsId == null ? null : String.valueOf(goodsId);
    }

}
