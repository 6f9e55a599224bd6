/*
 * Holds one shopping receipt row: a numeric id, the expected rebate as an int, the applicant's
 * name, amount and apply time as text, and the business name and phone. As a MultiLayoutBean, the
 * same row object also carries the layout choice held in the superclass.
 */
package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class FanLiDeShoppingReceiptManageInfo extends MultiLayoutBean {

    /**
     * An int here, while FanLiDeShoppingReceiptInfo keeps its Id as text. Code passing ids between
     * the two must convert them.
     */
    private int Id;
    /**
     * An int, so a JSON value with a fraction fails to parse, and a missing key reads as 0.
     */
    private int ExpectRebateAmount;
    private String ApplyUserName;
    /**
     * Text, unlike ExpectRebateAmount, so comparing the two needs parsing.
     */
    private String Amount;
    private String ApplyTime;
    private String BusinessName;
    private String Phone;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public int getExpectRebateAmount() {
        return ExpectRebateAmount;
    }

    public void setExpectRebateAmount(int expectRebateAmount) {
        this.ExpectRebateAmount = expectRebateAmount;
    }

    public String getApplyUserName() {
        return ApplyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.ApplyUserName = applyUserName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String applyTime) {
        this.ApplyTime = applyTime;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

}
