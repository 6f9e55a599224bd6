package info.valmelin.zssc.hpm.bean.daren;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmUpgradeResult {

    private String PaymentCode;
    private String Amount;

    public String getPaymentCode() {
        return PaymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.PaymentCode = paymentCode;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

}
