package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class FanLiDeShoppingReceiptInfo extends MultiLayoutBean {

    private String Id;
    private int Status;
    private String Amount;
    private String BusinessName;
    private String ApplyTime;
    private String ApplyUserName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String applyTime) {
        this.ApplyTime = applyTime;
    }

    public String getApplyUserName() {
        return ApplyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.ApplyUserName = applyUserName;
    }

}
