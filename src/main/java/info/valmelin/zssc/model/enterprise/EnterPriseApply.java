/*
 * Holds one application record: who applied (card ids, name, contact, company), which enterprise
 * was applied to, a status code with its display text, and the apply and accept times. Every field
 * is a plain get and set pair with no validation or conversion, so any field never set reads back
 * as null.
 */
package info.valmelin.zssc.model.enterprise;

public class EnterPriseApply {

    /**
     * Field names start with a capital and each setter parameter has the same name as its field,
     * which is why the setters need the this prefix to assign the field and not the parameter.
     */
    private String Id;
    private String BusinessCardId;
    private String BusinessCardUserId;
    private String Name;
    /**
     * Phone is typed Object rather than String, so the getter may hand back any type; callers must
     * check or convert it before treating it as text.
     */
    private Object Phone;
    private String Portrait;
    private String Company;
    private String Email;
    /**
     * Status and StatusText are stored independently; nothing here keeps the text in step with the
     * code when only one of them is set.
     */
    private String Status;
    private String StatusText;
    private String ApplyEnterpriseId;
    private String ApplyEnterpriseName;
    private String ApplyEnterpriseImg;
    /**
     * Both times are kept as raw Strings with no parsing, so any ordering or formatting is left to
     * the caller.
     */
    private String ApplyTime;
    private String AcceptTime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getBusinessCardId() {
        return BusinessCardId;
    }

    public void setBusinessCardId(String BusinessCardId) {
        this.BusinessCardId = BusinessCardId;
    }

    public String getBusinessCardUserId() {
        return BusinessCardUserId;
    }

    public void setBusinessCardUserId(String BusinessCardUserId) {
        this.BusinessCardUserId = BusinessCardUserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Object getPhone() {
        return Phone;
    }

    public void setPhone(Object Phone) {
        this.Phone = Phone;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String Portrait) {
        this.Portrait = Portrait;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    public String getApplyEnterpriseId() {
        return ApplyEnterpriseId;
    }

    public void setApplyEnterpriseId(String ApplyEnterpriseId) {
        this.ApplyEnterpriseId = ApplyEnterpriseId;
    }

    public String getApplyEnterpriseName() {
        return ApplyEnterpriseName;
    }

    public void setApplyEnterpriseName(String ApplyEnterpriseName) {
        this.ApplyEnterpriseName = ApplyEnterpriseName;
    }

    public String getApplyEnterpriseImg() {
        return ApplyEnterpriseImg;
    }

    public void setApplyEnterpriseImg(String ApplyEnterpriseImg) {
        this.ApplyEnterpriseImg = ApplyEnterpriseImg;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String AcceptTime) {
        this.AcceptTime = AcceptTime;
    }
}
