/*
 * Holds one record read from JSON: nine String fields, among them a time, an amount, contact
 * details, a remark and an image, each returned exactly as received, with no parsing or
 * formatting. Gson writes the fields directly, so every value, amount and time included, stays
 * text, and a key missing from the JSON leaves its field null.
 */
package info.valmelin.zssc.hpm.bean.fanlide;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmFanLiDeShoppingReceiptDetailInfo {

    private String Id;
    private String BuyerTime;
    private String BusinessId;
    private String BusinessName;
    private String Amount;
    private String Contact;
    private String Phone;
    private String Remark;
    private String Img;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getBuyerTime() {
        return BuyerTime;
    }

    public void setBuyerTime(String buyerTime) {
        this.BuyerTime = buyerTime;
    }

    /**
     * BusinessId is set only when Gson fills the field from the JSON key of the same name, and
     * callers can read it through this getter.
     */
    public String getBusinessId() {
        return BusinessId;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        this.Contact = contact;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        this.Img = img;
    }

}
