/*
 * Carries an order id and a remark as two String fields with plain accessors and no checks.
 */
package info.valmelin.zssc.hpm.bean;

public class HpmApplyAfterSale {
    private String OrderId;
    private String Remark;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
