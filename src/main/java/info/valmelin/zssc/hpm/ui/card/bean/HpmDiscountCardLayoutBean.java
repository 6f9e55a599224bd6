/*
 * Wraps one discount card for an entry of a multi-layout list, starting from a new default bean so
 * the getter returns non-null until a caller sets null.
 */
package info.valmelin.zssc.hpm.ui.card.bean;

import info.valmelin.zssc.hpm.bean.discountCard.HpmDiscountCardBean;
import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

public class HpmDiscountCardLayoutBean extends HpmMultiLayoutBean{
    /**
     * Package-private, so code in the same package can read or replace it without the accessors.
     */
    HpmDiscountCardBean hpmDiscountCardBean=new HpmDiscountCardBean();

    public HpmDiscountCardBean getHpmDiscountCardBean() {
        return hpmDiscountCardBean;
    }

    public void setHpmDiscountCardBean(HpmDiscountCardBean hpmDiscountCardBean) {
        this.hpmDiscountCardBean = hpmDiscountCardBean;
    }
}
