/*
 * Data row for a discount-card entry in an order's discount list.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.bean

import info.valmelin.zssc.hpm.bean.card.HpmDiscountCardBean
import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean

/**
 *　@desc   :普通订单-优惠信息-折扣卡优惠模型
 */
class HpmPreferentialDiscountCardBean : HpmMultiLayoutBean() {

    var preferentialMoney = 0//优惠金额

    /**
     * Defaults to a fresh card object, so it is never null.
     */
    var discountCardBean: HpmDiscountCardBean =
        HpmDiscountCardBean()//折扣卡
}
