package info.valmelin.zssc.hpm.bean.daren;


/**
 * @MEMB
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
