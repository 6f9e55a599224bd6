/*
 * Holds four settings that objectFromData reads from one JSON object: DiscountRate, ManNumber and
 * WaitTime as text, and an IsRefund flag. Gson matches each private field to the key of the same
 * exact name.
 */
package info.valmelin.zssc.hpm.bean.spellGroup.manager;

import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmSpellGroupManageParamsBean {

    /**
     * These are Strings, so numeric values arrive as their text; no parsing or range check is done
     * here.
     */
    private String DiscountRate;
    private String ManNumber;
    private String WaitTime;
    /**
     * A primitive boolean, so it is false when the key is absent.
     */
    private boolean IsRefund;

    public String getDiscountRate() {
        return DiscountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.DiscountRate = discountRate;
    }

    public String getManNumber() {
        return ManNumber;
    }

    public void setManNumber(String manNumber) {
        this.ManNumber = manNumber;
    }

    public String getWaitTime() {
        return WaitTime;
    }

    public void setWaitTime(String waitTime) {
        this.WaitTime = waitTime;
    }

    public boolean getIsRefund() {
        return IsRefund;
    }

    public void setIsRefund(boolean isRefund) {
        this.IsRefund = isRefund;
    }

    public static HpmSpellGroupManageParamsBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmSpellGroupManageParamsBean.class);
    }

}
