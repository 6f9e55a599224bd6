/*
 * Groups a card clip id, a card id and a remark as three string fields with get and set pairs and
 * no checks, so any of them may be null or empty.
 */
package info.valmelin.zssc.model;

public class RemarkBusinessCard {

    private String BusinessCardClipId;
    private String BusinessCardId;
    private String Remark;

    public String getBusinessCardClipId() {
        return BusinessCardClipId;
    }

    public void setBusinessCardClipId(String BusinessCardClipId) {
        this.BusinessCardClipId = BusinessCardClipId;
    }

    public String getBusinessCardId() {
        return BusinessCardId;
    }

    public void setBusinessCardId(String BusinessCardId) {
        this.BusinessCardId = BusinessCardId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
