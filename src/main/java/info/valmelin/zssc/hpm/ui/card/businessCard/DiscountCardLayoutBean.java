/*
 * Layout bean that extends MultiLayoutBean and carries one HpmDiscountCardBean, read and written
 * through a plain getter and setter.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard;

import info.valmelin.zssc.hpm.bean.card.HpmDiscountCardBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

public class DiscountCardLayoutBean extends MultiLayoutBean {
    HpmDiscountCardBean hpmDiscountCardBean;

    public HpmDiscountCardBean getHpmDiscountCardBean() {
        return hpmDiscountCardBean;
    }

    public void setHpmDiscountCardBean(HpmDiscountCardBean hpmDiscountCardBean) {
        this.hpmDiscountCardBean = hpmDiscountCardBean;
    }
}
