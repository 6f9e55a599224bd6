/*
 * Carries the seller id, order amount, coupon and remark for a payment request as plain String
 * fields with getters and setters.
 */
package info.valmelin.zssc.model;

public class PaymentRequestBody {


    private String SellerId;
    /**
     * The amount is text, so formatting and precision are up to the caller.
     */
    private String OrderMoney;
    private String Coupon;
    private String Remark;

    public String getSellerId() {
        return SellerId;
    }

    public void setSellerId(String SellerId) {
        this.SellerId = SellerId;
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
