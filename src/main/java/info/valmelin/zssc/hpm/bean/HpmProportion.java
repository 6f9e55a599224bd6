package info.valmelin.zssc.hpm.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmProportion {

    private double AcquirePercent;
    private double PaymentPercent;

    public double getAcquirePercent() {
        return AcquirePercent;
    }

    public void setAcquirePercent(double acquirePercent) {
        this.AcquirePercent = acquirePercent;
    }

    public double getPaymentPercent() {
        return PaymentPercent;
    }

    public void setPaymentPercent(double paymentPercent) {
        this.PaymentPercent = paymentPercent;
    }

}
