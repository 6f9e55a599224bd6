/*
 * Carries four values between JSON and the app through plain getters and setters: three ints and a
 * String Remark. An int key missing from the JSON leaves 0, which a reader cannot tell apart from
 * a zero that was sent, while a missing Remark stays null.
 */
package info.valmelin.zssc.hpm.bean.fanlide;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmFanLiDeShoppingReceiptManageAuditDtoInfo {

    private int Id;
    private int Status;
    private int RebateAmount;
    private String Remark;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public int getRebateAmount() {
        return RebateAmount;
    }

    public void setRebateAmount(int rebateAmount) {
        this.RebateAmount = rebateAmount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

}
