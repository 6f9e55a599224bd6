/*
 * Models one purchase order: its ID, a list of line items, the seller, ship type, pay code,
 * status, totals, after-sale state and a comment flag. Every scalar is a string, money amounts and
 * counts included, so callers must parse them before doing arithmetic. The two nested classes
 * describe the list elements and the single seller. No field is checked or defaulted, so products
 * and seller stay null until set.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class MyBuyProductsModel {
    private String ID;
    /**
     * Stays null until setProducts runs; getProducts hands back this same list object, so edits
     * made through it change the order itself.
     */
    private List<ProductsBean> products;
    private String shipType;
    private SellerBean seller;
    private String payCode;
    /**
     * actualTotal and freight are text, so adding "30.00" and "5.00" needs both parsed first;
     * joining the strings would give "30.005.00".
     */
    private String actualTotal;
    private String status;
    private String freight;
    private String afterSaleState;
    /**
     * Set independently of afterSaleState, so nothing here keeps the state code and its display
     * name in step.
     */
    private String afterSaleStateName;
    private String isComment;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public List<ProductsBean> getProducts() { return products; }
    public void setProducts(List<ProductsBean> products) { this.products = products; }
    public String getShipType() { return shipType; }
    public void setShipType(String shipType) { this.shipType = shipType; }
    public SellerBean getSeller() { return seller; }
    public void setSeller(SellerBean seller) { this.seller = seller; }
    public String getPayCode() { return payCode; }
    public void setPayCode(String payCode) { this.payCode = payCode; }
    public String getActualTotal() { return actualTotal; }
    public void setActualTotal(String actualTotal) { this.actualTotal = actualTotal; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getFreight() { return freight; }
    public void setFreight(String freight) { this.freight = freight; }
    public String getAfterSaleState() { return afterSaleState; }
    public void setAfterSaleState(String afterSaleState) { this.afterSaleState = afterSaleState; }
    public String getAfterSaleStateName() { return afterSaleStateName; }
    public void setAfterSaleStateName(String afterSaleStateName) { this.afterSaleStateName = afterSaleStateName; }
    public String getIsComment() { return isComment; }
    public void setIsComment(String isComment) { this.isComment = isComment; }
    /**
     * Line item with picture, name, count, space, price and productID, all strings; a separate
     * class from MySellProductModel.ProductsBean, which has no productID.
     */
    public static class ProductsBean {
        private String picture;
        private String name;
        private String count;
        private String space;
        private String price;
        private String productID;
        public String getProductID() { return productID; }
        public void setProductID(String productID) { this.productID = productID; }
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
     * Seller's ID, name and portrait, each null until set.
     */
    public static class SellerBean {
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
