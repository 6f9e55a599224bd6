/*
 * Holds one agreement record: four String fields, including the id, and a completion flag, with
 * plain accessors and no logic.
 */
package info.valmelin.zssc.hpm.bean;

/**
 * @描述HPM签约协议bean
 */
public class HpmAgreements {

    private String Id;
    private String AcctNo;
    private String Bank;
    private String AgreeId;
    private boolean IsCompleted;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAcctNo() {
        return AcctNo;
    }

    public void setAcctNo(String AcctNo) {
        this.AcctNo = AcctNo;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String Bank) {
        this.Bank = Bank;
    }

    public String getAgreeId() {
        return AgreeId;
    }

    public void setAgreeId(String AgreeId) {
        this.AgreeId = AgreeId;
    }

    /**
     * The getter is isIsCompleted, so the bean property name is isCompleted, while the field
     * itself is IsCompleted.
     */
    public boolean isIsCompleted() {
        return IsCompleted;
    }

    public void setIsCompleted(boolean IsCompleted) {
        this.IsCompleted = IsCompleted;
    }
}
