package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills.bean;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * Title row of the sales bill (view type 0): the period (year, month, day as far as chosen) and
 * its total amount and quantity.
 */
public class MutilGoodsSalesTotalTitleBean extends MultiLayoutBean {
    private Integer year;
    /** 0 until chosen: a month's title has no day, a year's neither month nor day. */
    private Integer month = 0;
    private Integer day = 0;
    private Integer totalAmount;
    private Integer totalQuantity;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
