/*
 * Mutable holder for one order's data: top-level order values as strings, plus five nested static
 * classes for the delivery address, buyer, seller, payment and product lines. Every field starts
 * null, products included, and changes only through its setter. No method validates, parses or
 * derives anything, so amounts, times and flags such as isComment are stored and returned as raw
 * strings for callers to interpret. Nested objects and the product list are stored and returned by
 * reference, so edits made through a getter's result show up in this object.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class OrderDetail {
    /**
     * Distinct from point below: the getter for this field is getGetPoint(), while getPoint()
     * returns point.
     */
    private String getPoint;
    private String point;
    private String status;
    private AddressBean address;
    private BuyerBean buyer;
    /**
     * Null until setProducts is called, so callers iterating getProducts() must handle null as
     * well as an empty list.
     */
    private List<ProductsBean> products;
    private String afterSaleID;
    private String ID;
    private String afterSaleStateName;
    private PaymentBean payment;
    /**
     * Money, freight and every time value are kept as text exactly as set, so arithmetic, date
     * handling and the handling of blank or malformed text belong to the caller.
     */
    private String total;
    private String time;
    private String freight;
    private String shipType;
    private String deliveryTime;
    private String completeDeliveryTime;
    /**
     * A string, not a boolean; the values that mark an order as commented or not are decided
     * outside this class.
     */
    private String isComment;
    private SellerBean seller;
    public String getGetPoint() { return getPoint; }
    public void setGetPoint(String getPoint) { this.getPoint = getPoint; }
    /**
     * Reads point, not the getPoint field, so a rename must keep each of the two getters on its
     * own field.
     */
    public String getPoint() { return point; }
    public void setPoint(String point) { this.point = point; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public AddressBean getAddress() { return address; }
    public void setAddress(AddressBean address) { this.address = address; }
    public BuyerBean getBuyer() { return buyer; }
    public void setBuyer(BuyerBean buyer) { this.buyer = buyer; }
    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this order's
     * product lines.
     */
    public List<ProductsBean> getProducts() { return products; }
    public void setProducts(List<ProductsBean> products) { this.products = products; }
    public String getAfterSaleID() { return afterSaleID; }
    public void setAfterSaleID(String afterSaleID) { this.afterSaleID = afterSaleID; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getAfterSaleStateName() { return afterSaleStateName; }
    public void setAfterSaleStateName(String afterSaleStateName) { this.afterSaleStateName = afterSaleStateName; }
    public PaymentBean getPayment() { return payment; }
    public void setPayment(PaymentBean payment) { this.payment = payment; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getFreight() { return freight; }
    public void setFreight(String freight) { this.freight = freight; }
    public String getShipType() { return shipType; }
    public void setShipType(String shipType) { this.shipType = shipType; }
    public String getDeliveryTime() { return deliveryTime; }
    public void setDeliveryTime(String deliveryTime) { this.deliveryTime = deliveryTime; }
    public String getCompleteDeliveryTime() { return completeDeliveryTime; }
    public void setCompleteDeliveryTime(String completeDeliveryTime) { this.completeDeliveryTime = completeDeliveryTime; }
    public String getIsComment() { return isComment; }
    public void setIsComment(String isComment) { this.isComment = isComment; }
    public SellerBean getSeller() { return seller; }
    public void setSeller(SellerBean seller) { this.seller = seller; }
    /**
     * One product line of the order; price and count are strings, so any line total must be
     * computed by the caller after parsing both.
     */
    public static class ProductsBean {
        private String picture;
        private String name;
        private String count;
        private String space;
        private String price;
        private String productID;
        private String ID;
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
        public String getProductID() { return productID; }
        public void setProductID(String productID) { this.productID = productID; }
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
    }
    /**
     * Address split into province, city, area and a remaining address field, each stored
     * separately; joining them is left to the caller.
     */
    public static class AddressBean {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getProvince() { return province; }
        public void setProvince(String province) { this.province = province; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
    }
    /**
     * Payment details; its price is kept apart from the order's total and freight, and nothing
     * here checks that they agree.
     */
    public static class PaymentBean {
        private String price;
        private String payCode;
        private String paidTime;
        private String payType;
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getPayCode() { return payCode; }
        public void setPayCode(String payCode) { this.payCode = payCode; }
        public String getPaidTime() { return paidTime; }
        public void setPaidTime(String paidTime) { this.paidTime = paidTime; }
        public String getPayType() { return payType; }
        public void setPayType(String payType) { this.payType = payType; }
    }
    /**
     * Same fields as SellerBean but a distinct type, so a buyer object cannot be passed where a
     * seller is expected without copying its three fields.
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
    /**
     * Unrelated to ShopCart.SellerBean despite identical fields; this one is not Parcelable.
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
