/*
 * Models one order with an ID, line items, ship type, afterSaleID, status, a buyer, actual total
 * and freight, every scalar held as a string. The nested ProductsBean and BuyerBean describe the
 * list elements and the buyer. The class is not Parcelable, and no field is checked or defaulted,
 * so the list and the buyer stay null until set.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class MySellProductModel {
    private String ID;
    private List<ProductsBean> products;
    private String shipType;
    /**
     * A single after-sale ID string, where MyBuyProductsModel keeps a state code and a state name
     * instead.
     */
    private String afterSaleID;
    private String status;
    private BuyerBean buyer;
    /**
     * Money values are text, so actualTotal "40.00" and freight "6.00" must be parsed before they
     * can be compared or summed.
     */
    private String actualTotal;
    private String freight;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public List<ProductsBean> getProducts() { return products; }
    public void setProducts(List<ProductsBean> products) { this.products = products; }
    public String getShipType() { return shipType; }
    public void setShipType(String shipType) { this.shipType = shipType; }
    public String getAfterSaleID() { return afterSaleID; }
    public void setAfterSaleID(String afterSaleID) { this.afterSaleID = afterSaleID; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public BuyerBean getBuyer() { return buyer; }
    public void setBuyer(BuyerBean buyer) { this.buyer = buyer; }
    public String getActualTotal() { return actualTotal; }
    public void setActualTotal(String actualTotal) { this.actualTotal = actualTotal; }
    public String getFreight() { return freight; }
    public void setFreight(String freight) { this.freight = freight; }
    /**
     * Line item holding picture, name, count, space and price; unlike
     * MyBuyProductsModel.ProductsBean it has no productID.
     */
    public static class ProductsBean {
        private String picture;
        private String name;
        private String count;
        private String space;
        private String price;
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getSpace() { return space; }
        public void setSpace(String space) { this.space = space; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }
    /**
     * Buyer's ID, name and portrait, the same shape as MyBuyProductsModel.SellerBean but a
     * separate class, so one cannot be assigned to the other.
     */
    public static class BuyerBean {
        private String ID;
        private String name;
        private String portrait;
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
    }
}
