/*
 * Holds one payment record: seller and buyer ids and names, order and paid amounts, a coupon, a
 * remark, times, a pay status with its display text, and a payment code. Every field is a string,
 * so amounts and times arrive as text, and any arithmetic or date handling needs parsing by the
 * caller. The accessors only read and assign; nothing links PayMoney to OrderMoney and Coupon.
 */
package info.valmelin.zssc.model;

public class ScavengingPayment {

    private String ID;
    private String Code;
    private String SellerID;
    private String SellerName;
    /**
     * Money values are strings, so "10.5" and "10.50" compare unequal as text though they are
     * equal as numbers.
     */
    private String OrderMoney;
    private String Coupon;
    private String PayMoney;
    private String Remark;
    private String OrderTime;
    /**
     * PayStatus and PayStatusText are set separately; nothing keeps the text in step with the
     * status.
     */
    private String PayStatus;
    private String PayStatusText;
    private String PayTime;
    /**
     * The declaration spans two lines but is a single String field.
     */
    private String
            PaymentCode;

    /**
     * The buyer accessors sit above their fields, which are declared further down; Java lets
     * methods use fields declared later.
     */
    public String getBuyerID() {
        return BuyerID;
    }

    public void setBuyerID(String buyerID) {
        BuyerID = buyerID;
    }

    public String getBuyerName() {
        return BuyerName;
    }

    public void setBuyerName(String buyerName) {
        BuyerName = buyerName;
    }

    private String BuyerID;
    private String BuyerName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getSellerID() {
        return SellerID;
    }

    public void setSellerID(String SellerID) {
        this.SellerID = SellerID;
    }

    public String getSellerName() {
        return SellerName;
    }

    public void setSellerName(String SellerName) {
        this.SellerName = SellerName;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public void setOrderMoney(String OrderMoney) {
        this.OrderMoney = OrderMoney;
    }

    public String getCoupon() {
        return Coupon;
    }

    public void setCoupon(String Coupon) {
        this.Coupon = Coupon;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String PayMoney) {
        this.PayMoney = PayMoney;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String OrderTime) {
        this.OrderTime = OrderTime;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String PayStatus) {
        this.PayStatus = PayStatus;
    }

    public String getPayStatusText() {
        return PayStatusText;
    }

    public void setPayStatusText(String PayStatusText) {
        this.PayStatusText = PayStatusText;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public void setPaymentCode(String PaymentCode) {
        this.PaymentCode = PaymentCode;
    }
}
