/*
 * Holds one red envelope owned by the user, with its business, amount, minimum charge and end
 * time. RedEnvelopesChoose and UserRedEnvelopesGroup each wrap one of these.
 */
package info.valmelin.zssc.hpm.bean.redEnvelope;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class UserRedEnvelopes {

    /**
     * Every field is a String, so Gson keeps numeric JSON values as their text. An Amount of 5
     * arrives as "5" and has to be parsed before it can be compared with MinimumCharge.
     */
    private String MinimumCharge;
    private String Amount;
    private String BusinessId;
    private String BusinessName;
    private String BusinessImg;
    private String Name;
    /**
     * EndTime is the raw text sent, with no date parsing.
     */
    private String EndTime;
    private String Id;

    public String getMinimumCharge() {
        return MinimumCharge;
    }

    public void setMinimumCharge(String minimumCharge) {
        this.MinimumCharge = minimumCharge;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        this.BusinessId = businessId;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

    public String getBusinessImg() {
        return BusinessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.BusinessImg = businessImg;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

}
