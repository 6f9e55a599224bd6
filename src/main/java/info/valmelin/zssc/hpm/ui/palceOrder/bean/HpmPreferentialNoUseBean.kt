package info.valmelin.zssc.hpm.ui.palceOrder.bean

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean

/**
 *　@desc   :普通订单-优惠信息-不使用模型
 */
class HpmPreferentialNoUseBean : HpmMultiLayoutBean() {
}
