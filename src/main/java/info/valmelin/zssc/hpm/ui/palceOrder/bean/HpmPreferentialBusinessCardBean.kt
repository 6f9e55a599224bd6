/*
 * Data row for one business-card entry in an order's discount list.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.bean

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean

/**
 *　@desc   :普通订单-优惠信息-可用商务卡优惠模型
 */
class HpmPreferentialBusinessCardBean : HpmMultiLayoutBean() {

    var preferentialMoney = 0//优惠金额

    /**
     * Starts empty and non-null, so cards can be appended without a null check.
     */
    var businessCardNewBeans: MutableList<HpmBusinessCardNewBean> =
        mutableListOf()//商务卡列表
}
