package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * @MEMB
 */
public class FanlideBusinessDetailInfo extends MultiLayoutBean {

    private int Balance;
    private String BusinessName;

    public int getBalance() {
        return Balance;
    }

    public void setBalance(int balance) {
        this.Balance = balance;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

}
