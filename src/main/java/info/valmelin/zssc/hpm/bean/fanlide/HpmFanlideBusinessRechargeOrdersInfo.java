/*
 * Holds four text values read from JSON, each returned exactly as the server sent it: a payment
 * time, a code, an amount and a payment type text. Amount is kept as a String, so any sum or
 * comparison must parse it first, and a missing key leaves its field null.
 */
package info.valmelin.zssc.hpm.bean.fanlide;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmFanlideBusinessRechargeOrdersInfo {

    private String PaymentTime;
    private String Code;
    private String Amount;
    private String PaymentTypeText;

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.PaymentTime = paymentTime;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getPaymentTypeText() {
        return PaymentTypeText;
    }

    public void setPaymentTypeText(String paymentTypeText) {
        this.PaymentTypeText = paymentTypeText;
    }

}
