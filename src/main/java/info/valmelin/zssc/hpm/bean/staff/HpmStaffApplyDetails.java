/*
 * Carries one staff application as the server reports it: the business applied to, the applicant's
 * name, phone and portrait, when it was applied for and accepted, and a status already given as
 * text. Every field is a String with a plain getter and setter, so values are shown as received
 * and any key absent from the JSON stays null.
 */
package info.valmelin.zssc.hpm.bean.staff;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmStaffApplyDetails {

    private String BusinessId;
    private String Name;
    private String Phone;
    private String ApplyTime;
    /**
     * The status comes as text, so no numeric code is kept here to map.
     */
    private String StatusText;
    /**
     * Stays null when the JSON has no AcceptTime key, so a screen showing it must handle null.
     */
    private String AcceptTime;
    private String Portrait;

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        this.BusinessId = businessId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String applyTime) {
        this.ApplyTime = applyTime;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.AcceptTime = acceptTime;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        this.Portrait = portrait;
    }

}
