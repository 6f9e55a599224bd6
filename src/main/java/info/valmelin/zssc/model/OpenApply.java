/*
 * Holds the details of an opening application as String fields with getters and setters. The
 * fields cover contact and phone, address, commission percentages, coupon settings and licence
 * references. Nothing is validated or converted here. Percentages, the coupon flag and the licence
 * values stay exactly as the caller sets them. Every field is null until its setter is called.
 */
package info.valmelin.zssc.model;

public class OpenApply {
    private String Contact;
    private String Phone;
    private String Address;
    /**
     * Commission percentages are text. Code that computes with them must parse them and handle
     * blank or malformed values.
     */
    private String PlatformCommissionPercent;
    private String PaymentCommissionPercent;
    /**
     * The coupon permission is a String rather than a boolean, so its accepted values are set by
     * whatever fills it, not by this class.
     */
    private String AllowUseCoupon;
    private String CouponUsePercent;
    /**
     * Licence fields hold plain strings, and this class makes no assumption about whether they are
     * image paths or numbers.
     */
    private String BusinessLicense;
    private String HygieneLicense;


    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }


    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPlatformCommissionPercent() {
        return PlatformCommissionPercent;
    }

    public void setPlatformCommissionPercent(String PlatformCommissionPercent) {
        this.PlatformCommissionPercent = PlatformCommissionPercent;
    }

    public String getPaymentCommissionPercent() {
        return PaymentCommissionPercent;
    }

    public void setPaymentCommissionPercent(String PaymentCommissionPercent) {
        this.PaymentCommissionPercent = PaymentCommissionPercent;
    }

    public String getAllowUseCoupon() {
        return AllowUseCoupon;
    }

    public void setAllowUseCoupon(String AllowUseCoupon) {
        this.AllowUseCoupon = AllowUseCoupon;
    }

    public String getCouponUsePercent() {
        return CouponUsePercent;
    }

    public void setCouponUsePercent(String CouponUsePercent) {
        this.CouponUsePercent = CouponUsePercent;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String BusinessLicense) {
        this.BusinessLicense = BusinessLicense;
    }

    public String getHygieneLicense() {
        return HygieneLicense;
    }

    public void setHygieneLicense(String HygieneLicense) {
        this.HygieneLicense = HygieneLicense;
    }
}
