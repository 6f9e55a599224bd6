/*
 * Callback contract for business-management results: goods count, business totals, opening or
 * closing the business, and error messages.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting;

import info.valmelin.zssc.hpm.bean.total.HpmBusinessTotal;

public interface IBusinessManageCallBack {

    void  onGoods(int count);

    void onBusinessTotal(HpmBusinessTotal businessTotal);

    void onOpenBusiness();

    void onCloseBusiness();

    void onError(String msg);
}
