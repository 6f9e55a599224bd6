/*
 * Plain holder of three String values with matching getters and setters. Numeric-looking values,
 * such as the quantity, are kept as text and never parsed or range-checked here.
 */
package info.valmelin.zssc.hpm.bean;

public class HpmJoinShopCartBean {

    /**
     * GoodsId : 商品Id  ;
     * SpaceId : 规格Id ;
     * Num : 数量  ;
     */

    private String GoodsId;
    private String Num;
    /**
     * Declared after Num although the accessors list it second; field order has no effect in this
     * class.
     */
    private String SpaceId;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getSpaceId() {
        return SpaceId;
    }

    public void setSpaceId(String spaceId) {
        SpaceId = spaceId;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }
}
