/*
 * Holds nine configuration values copied from a GlobalConfigDetail in a form that Android can pass
 * between components as a Parcelable. An instance is built either from a detail object or by
 * reading a Parcel, and after that it has no setters, so its values only change by building a new
 * instance. writeToParcel and the Parcel constructor must list the fields in the same order,
 * because Parcel strings carry no names. acquireFeePercentJing and ID from the detail class are
 * not carried over.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GlobalConfig implements Parcelable{

    /**
     * Every value is kept as the raw string it was given, with no parsing or range check, so
     * callers must convert it themselves and handle null.
     */
    private String paymentPercent;
    private String acquirePercent;
    private String phoneExchange;
    private String swicthFeePercent;
    private String switchPaymentPercent;
    private String switchCouponPercent;
    private String directPayFeePercent;
    private String directPayGetCouponPercent;
    private String acquireFeePercent;

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Swapping two lines on
     * either side would silently put each later value into the wrong field.
     */
    protected GlobalConfig(Parcel in) {
        paymentPercent = in.readString();
        acquirePercent = in.readString();
        phoneExchange = in.readString();
        swicthFeePercent = in.readString();
        switchPaymentPercent = in.readString();
        switchCouponPercent = in.readString();
        directPayFeePercent = in.readString();
        directPayGetCouponPercent = in.readString();
        acquireFeePercent = in.readString();
    }

    /**
     * Android rebuilds instances through this static CREATOR field when it unparcels them, so the
     * field must stay public, static and named CREATOR.
     */
    public static final Creator<GlobalConfig> CREATOR = new Creator<GlobalConfig>() {
        @Override
        public GlobalConfig createFromParcel(Parcel in) {
            return new GlobalConfig(in);
        }

        @Override
        public GlobalConfig[] newArray(int size) {
            return new GlobalConfig[size];
        }
    };

    /**
     * Copies nine getters one to one. A null argument throws NullPointerException on the first
     * call.
     */
    public GlobalConfig(GlobalConfigDetail globalConfigDetail) {
        paymentPercent = globalConfigDetail.getPaymentPercent();
        acquirePercent = globalConfigDetail.getAcquirePercent();
        phoneExchange = globalConfigDetail.getPhoneExchange();
        swicthFeePercent = globalConfigDetail.getSwicthFeePercent();
        switchPaymentPercent = globalConfigDetail.getSwitchPaymentPercent();
        switchCouponPercent = globalConfigDetail.getSwitchCouponPercent();
        directPayFeePercent = globalConfigDetail.getDirectPayFeePercent();
        directPayGetCouponPercent = globalConfigDetail.getDirectPayGetCouponPercent();
        acquireFeePercent = globalConfigDetail.getAcquireFeePercent();
    }

    public String getPaymentPercent() {
        return paymentPercent;
    }

    public String getAcquirePercent() {
        return acquirePercent;
    }

    public String getPhoneExchange() {
        return phoneExchange;
    }

    public String getSwicthFeePercent() {
        return swicthFeePercent;
    }

    public String getSwitchPaymentPercent() {
        return switchPaymentPercent;
    }

    public String getSwitchCouponPercent() {
        return switchCouponPercent;
    }

    public String getDirectPayFeePercent() {
        return directPayFeePercent;
    }

    public String getAcquireFeePercent() {
        return acquireFeePercent;
    }

    public String getDirectPayGetCouponPercent() {
        return directPayGetCouponPercent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that the Parcel constructor relies on.
        dest.writeString(paymentPercent);
        dest.writeString(acquirePercent);
        dest.writeString(phoneExchange);
        dest.writeString(swicthFeePercent);
        dest.writeString(switchPaymentPercent);
        dest.writeString(switchCouponPercent);
        dest.writeString(directPayFeePercent);
        dest.writeString(directPayGetCouponPercent);
        dest.writeString(acquireFeePercent);
    }
}
