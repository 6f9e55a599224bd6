package info.valmelin.zssc.hpm.bean.card;

import com.google.gson.Gson;

/**
 * The card screens' name for discountCard.HpmDiscountCardBean: a discount card the user holds.
 */
public class HpmDiscountCardBean extends info.valmelin.zssc.hpm.bean.discountCard.HpmDiscountCardBean {

    public static HpmDiscountCardBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmDiscountCardBean.class);
    }
}
