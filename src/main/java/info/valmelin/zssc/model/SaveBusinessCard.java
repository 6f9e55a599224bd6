/*
 * Holds a business card id, a clip id and a remark as strings with plain accessors. It carries the
 * same three values as RemarkBusinessCard, but with lower-case field names and an upper-case ID
 * suffix in its accessor names.
 */
package info.valmelin.zssc.model;

public class SaveBusinessCard {

    private String businessCardID;
    private String businessCardClipID;
    private String remark;

    public String getBusinessCardID() {
        return businessCardID;
    }

    public void setBusinessCardID(String businessCardID) {
        this.businessCardID = businessCardID;
    }

    public String getBusinessCardClipID() {
        return businessCardClipID;
    }

    public void setBusinessCardClipID(String businessCardClipID) {
        this.businessCardClipID = businessCardClipID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
