/*
 * Data row carrying the heading text for a discount section.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.bean

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean

/**
 *　@desc   :普通订单-优惠信息-标题模型
 */
class HpmPreferentialTitleBean: HpmMultiLayoutBean() {

    var title=""//标题
}
