/*
 * Request body for placing an order: a top-level object with address, purchase type, remark,
 * client, referee and coordinate values, plus a list of nested GoodsBean lines. Callers fill it
 * through the setters and pass it on whole. No method here validates, copies or defaults anything,
 * so unset strings and lists stay null. Field names keep the capitalised spelling of the keys
 * listed in the comment below, so a serializer that takes keys from field names emits them
 * unchanged.
 */
package info.valmelin.zssc.hpm.bean.placeOrder;

import java.util.List;

public class HpmPlaceOrder {
    /**
     * AddressId : 地址ID
     * PurchaseType : 订单类型
     * Remark : 订单备注
     * RefereeId : 推荐人ID
     * Coordinate : ["经度","纬度"]
     * Goods : [{"GoodsId":"商品ID","SpaceId":"规格ID","Amount":"数量"}]
     */

    private String AddressId;
    private String PurchaseType;
    private String Remark;
    /**
     * Client is set and read like the other values but is not among the keys documented above.
     */
    private String Client;
    private String RefereeId;
    /**
     * Holds two strings, with longitude first and latitude second as the comment above lists them,
     * so their order in the list matters.
     */
    private List<String> Coordinate;
    private List<GoodsBean> Goods;

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String AddressId) {
        this.AddressId = AddressId;
    }

    public String getPurchaseType() {
        return PurchaseType;
    }

    public void setPurchaseType(String PurchaseType) {
        this.PurchaseType = PurchaseType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String Client) {
        this.Client = Client;
    }

    public String getRefereeId() {
        return RefereeId;
    }

    public void setRefereeId(String RefereeId) {
        this.RefereeId = RefereeId;
    }

    public List<String> getCoordinate() {
        return Coordinate;
    }

    public void setCoordinate(List<String> Coordinate) {
        this.Coordinate = Coordinate;
    }

    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> Goods) {
        this.Goods = Goods;
    }

    /**
     * One ordered item. Its ids are Integer and Amount is a String, while HpmPlaceOrderGoods uses
     * String ids and an int amount, so moving values between the two needs explicit parsing or
     * formatting.
     */
    public static class GoodsBean {
        /**
         * GoodsId : 商品ID
         * SpaceId : 规格Id
         * Amount : 数量
         * ShoppingCartId : 购物车ID
         * Remark : 备注信息
         */

        private Integer GoodsId;
        private Integer SpaceId;
        private String Amount;
        private String ShoppingCartId;
        private String Remark;

        public Integer getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(Integer GoodsId) {
            this.GoodsId = GoodsId;
        }

        public Integer getSpaceId() {
            return SpaceId;
        }

        public void setSpaceId(Integer SpaceId) {
            this.SpaceId = SpaceId;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getShoppingCartId() {
            return ShoppingCartId;
        }

        public void setShoppingCartId(String ShoppingCartId) {
            this.ShoppingCartId = ShoppingCartId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
