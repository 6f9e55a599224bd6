/*
 * Bridges the order view and the model. A request is handed to the model with this presenter as
 * its callback, and each callback result is forwarded to the view. Every callback first checks
 * isActive, so nothing reaches a view that is no longer attached.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.presenter;

import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmSpellGroupUserOrdersBean;
import info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.model.SpellGroupModel;
import info.valmelin.zssc.model.LoadTaskCallBack;

import java.util.List;

public class SpellGroupPresenter implements SpellGroupContract.Presenter, LoadTaskCallBack<Object> {

    private SpellGroupContract.View mOrdersView;

    private SpellGroupModel mSpellGroupModel;

    public SpellGroupPresenter(SpellGroupContract.View ordersView, SpellGroupModel spellGroupModel) {
        mOrdersView = ordersView;
        mSpellGroupModel = spellGroupModel;
    }

    @Override
    public void getSpellGroupUserOrders(Integer status, Integer goodsId, Integer businessId, Integer pageIndex) {
        mSpellGroupModel.getSpellGroupUserOrders(status, goodsId, businessId, pageIndex, this);
    }

    @Override
    public void onSuccess(Object object) {
        if (mOrdersView.isActive()) {
            // The model's result arrives untyped and is cast without a check, so the model must
            // deliver a list of order beans.
            List<HpmSpellGroupUserOrdersBean> spellGroupUserOrdersBeans = (List<HpmSpellGroupUserOrdersBean>) object;
            mOrdersView.setSpellGroupUserOrdersToView(spellGroupUserOrdersBeans);
        }
    }

    @Override
    public void onStart() {
        if (mOrdersView.isActive()) {
            mOrdersView.showLoading();
        }
    }

    @Override
    public void onFailed(String failMsg) {
        if (mOrdersView.isActive()) {
            // Error and timeout hide the loading indicator themselves rather than relying on
            // onFinish.
            mOrdersView.showError(failMsg);
            mOrdersView.hideLoading();
        }
    }

    @Override
    public void onFinish() {
        if (mOrdersView.isActive()) {
            mOrdersView.hideLoading();
        }
    }

    @Override
    public void onTimeOut() {
        if (mOrdersView.isActive()) {
            mOrdersView.showTimeOut();
            mOrdersView.hideLoading();
        }
    }

}
