/*
 * Defines how the business spell group order list screen and its presenter talk: the presenter
 * takes status, goods, business and page arguments and starts a load, and the view receives the
 * loaded orders plus loading, error, timeout and all-calls-ended signals.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.presenter;

import info.valmelin.zssc.hpm.base.BaseView;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmPublicSpellGroupGetOrdersBean;

import java.util.List;

public interface HpmBusinessSpellGroupOrderContract {
    interface View extends BaseView<Presenter> {

        void setBusinessSpellGroupOrdersToView(List<HpmPublicSpellGroupGetOrdersBean> hpmPublicSpellGroupGetOrdersBeans);

        void showLoading();

        void hideLoading();

        void showError(String tag, String msg);

        void showTimeOut(String tag);

        /**
         * Lets the presenter skip loading and error updates once the view is gone.
         */
        boolean isActive();

        void callEndSetAllData();
    }

    interface Presenter {
        void getBusinessSpellGroupOrders(Integer status,
                                         Integer goodsId,
                                         Integer businessId,
                                         Integer pageIndex);
    }
}
