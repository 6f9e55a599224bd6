/*
 * Forwards load requests from the view to the model and turns the model's tagged callbacks back
 * into view calls. The model gets this presenter in two roles. It is the callback for each
 * request, and the constructor also registers it as the merge listener, whose onCallEnd goes
 * straight to the view. The start, failure, finish and timeout callbacks touch the view only while
 * isActive reports true.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.presenter;

import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmPublicSpellGroupGetOrdersBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.model.HpmBusinessSpellGroupOrderModel;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;
import info.valmelin.zssc.util.MergeHttpCallEndListener;

import java.util.List;

public class HpmBusinessSpellGroupOrderPresenter implements HpmBusinessSpellGroupOrderContract.Presenter,
        DifferentiateLoadTaskCallBack<Object>, MergeHttpCallEndListener {
    private HpmBusinessSpellGroupOrderModel mModel;
    private HpmBusinessSpellGroupOrderContract.View mView;

    public HpmBusinessSpellGroupOrderPresenter(HpmBusinessSpellGroupOrderModel model, HpmBusinessSpellGroupOrderContract.View view) {
        this.mModel = model;
        this.mView = view;
        model.setMergeHttpCallEndListener(this);
    }

    @Override
    public void getBusinessSpellGroupOrders(Integer status, Integer goodsId, Integer businessId, Integer pageIndex) {
        this.mModel.getBusinessSpellGroupOrder(status, goodsId, businessId, pageIndex, this);
    }

    @Override
    public void onSuccess(String tag, Object object) {
        // Results are routed by the tag string the model passes back. Only
        // "getBusinessSpellGroupOrder" is handled, and any other tag is ignored. A null tag would
        // throw NullPointerException in this switch.
        switch (tag) {
            case "getBusinessSpellGroupOrder":
                // This is an unchecked cast. For this tag the model must deliver a List of order
                // beans, or a ClassCastException appears later when the elements are read.
                List<HpmPublicSpellGroupGetOrdersBean> hpmPublicSpellGroupGetOrdersBeans = (List<HpmPublicSpellGroupGetOrdersBean>) object;
                this.mView.setBusinessSpellGroupOrdersToView(hpmPublicSpellGroupGetOrdersBeans);
                break;
        }
    }

    @Override
    public void onStart(String tag) {
        if (this.mView.isActive()) {
            this.mView.showLoading();
        }
    }

    @Override
    public void onFailed(String tag, String msg) {
        if (this.mView.isActive()) {
            this.mView.hideLoading();
            this.mView.showError(tag, msg);
        }
    }

    @Override
    public void onFinish(String tag) {

        if (this.mView.isActive()) {
            this.mView.hideLoading();
        }
    }

    @Override
    public void onTimeOut(String tag) {
        if (this.mView.isActive()) {
            this.mView.hideLoading();
            this.mView.showTimeOut(tag);
        }
    }

    @Override
    public void onCallEnd() {
        mView.callEndSetAllData();
    }
}
