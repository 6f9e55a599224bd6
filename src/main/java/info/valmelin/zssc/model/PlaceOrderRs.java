/*
 * Holds two strings, payMoney and payCode, with plain getters and setters; both stay null until
 * set.
 */
package info.valmelin.zssc.model;

public class PlaceOrderRs {
    private String payMoney;
    private String payCode;
    public String getPayMoney() { return payMoney; }
    public void setPayMoney(String payMoney) { this.payMoney = payMoney; }
    public String getPayCode() { return payCode; }
    public void setPayCode(String payCode) { this.payCode = payCode; }
}
