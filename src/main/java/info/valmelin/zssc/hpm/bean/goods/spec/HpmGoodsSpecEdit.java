/*
 * Carries the values for editing one spec, with prices, stock and ids as Integer and the spec text
 * and picture as strings. Because the numbers are boxed, each starts as null rather than 0, so a
 * field never set can be told apart from one set to zero. Unboxing an unset getter result into an
 * int throws NullPointerException.
 */
package info.valmelin.zssc.hpm.bean.goods.spec;

public class HpmGoodsSpecEdit {

    private Integer Price;
    private Integer PreferentialPrice;
    private Integer Stock;
    private Integer GoodsId;
    private Integer SpaceId;
    private String Spec;
    private String Picture;

    public Integer getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(Integer preferentialPrice) {
        PreferentialPrice = preferentialPrice;
    }

    public Integer getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(Integer goodsId) {
        GoodsId = goodsId;
    }

    public Integer getSpaceId() {
        return SpaceId;
    }

    public void setSpaceId(Integer spaceId) {
        SpaceId = spaceId;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public Integer getStock() {
        return Stock;
    }

    public void setStock(Integer stock) {
        Stock = stock;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        Price = price;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }


}
