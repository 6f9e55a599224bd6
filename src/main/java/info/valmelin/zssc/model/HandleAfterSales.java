/*
 * Carries one after-sales handling decision as four strings: the after-sales record id, the
 * result, a remark and a refund amount. Nothing here validates them or checks how they fit
 * together, such as whether a refund belongs with a given result.
 */
package info.valmelin.zssc.model;

public class HandleAfterSales {

    private String AfterSalesId;
    private String Result;
    private String Remark;
    /**
     * The refund amount stays text. Callers that need a number must parse it and handle empty or
     * malformed values.
     */
    private String RefundMoney;

    public String getAfterSalesId() {
        return AfterSalesId;
    }

    public void setAfterSalesId(String AfterSalesId) {
        this.AfterSalesId = AfterSalesId;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getRefundMoney() {
        return RefundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        RefundMoney = refundMoney;
    }
}
