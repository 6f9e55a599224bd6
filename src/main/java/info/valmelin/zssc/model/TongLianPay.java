/*
 * Carries fifteen string fields for a payment request: order number, amount, currency and times,
 * plus merchant, charset, language, version, sign type and the signature message. The class only
 * stores and returns values; it formats, checks and signs nothing. signMsg is never computed from
 * the other fields, so changing any of them after setting it leaves it unmatched.
 */
package info.valmelin.zssc.model;

public class TongLianPay {
    /**
     * Stored as text; its unit and number format are not checked here.
     */
    private String orderAmount;
    private String inputCharset;
    private String receiveUrl;
    private String version;
    private String language;
    private String signType;
    private String merchantId;
    private String orderNo;
    private String orderCurrency;
    /**
     * Both order times are plain strings, and nothing compares the expiry with the order time.
     */
    private String orderDatetime;
    private String orderExpireDatetime;
    private String productName;
    private String ext1;
    private String payType;
    private String signMsg;
    public String getOrderAmount() { return orderAmount; }
    public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
    public String getInputCharset() { return inputCharset; }
    public void setInputCharset(String inputCharset) { this.inputCharset = inputCharset; }
    public String getReceiveUrl() { return receiveUrl; }
    public void setReceiveUrl(String receiveUrl) { this.receiveUrl = receiveUrl; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getSignType() { return signType; }
    public void setSignType(String signType) { this.signType = signType; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getOrderCurrency() { return orderCurrency; }
    public void setOrderCurrency(String orderCurrency) { this.orderCurrency = orderCurrency; }
    public String getOrderDatetime() { return orderDatetime; }
    public void setOrderDatetime(String orderDatetime) { this.orderDatetime = orderDatetime; }
    public String getOrderExpireDatetime() { return orderExpireDatetime; }
    public void setOrderExpireDatetime(String orderExpireDatetime) { this.orderExpireDatetime = orderExpireDatetime; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getExt1() { return ext1; }
    public void setExt1(String ext1) { this.ext1 = ext1; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getSignMsg() { return signMsg; }
    public void setSignMsg(String signMsg) { this.signMsg = signMsg; }
}
