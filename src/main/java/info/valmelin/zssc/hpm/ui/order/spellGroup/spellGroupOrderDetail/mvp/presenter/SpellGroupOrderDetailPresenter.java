/*
 * Connects the order detail view to SpellGroupOrderDetailModel. Each Presenter method forwards to
 * the model with this presenter as the callback, and the model's per-key events return here to be
 * turned into view calls. It also registers as the model's merge listener, so callEndSetAllData
 * reaches the view once all registered requests have ended.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.presenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail.SpellGroupDetailBean;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.model.SpellGroupOrderDetailModel;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;
import info.valmelin.zssc.util.MergeHttpCallEndListener;

import java.util.List;

public class SpellGroupOrderDetailPresenter implements SpellGroupOrderDetailContract.Presenter, DifferentiateLoadTaskCallBack<Object>, MergeHttpCallEndListener, OnLoadMoreListener {
    private SpellGroupOrderDetailContract.View mView;
    private SpellGroupOrderDetailModel mModel;

    public SpellGroupOrderDetailPresenter(SpellGroupOrderDetailContract.View view, SpellGroupOrderDetailModel model) {
        mView = view;
        mModel = model;
        // The model keeps only one merge listener, so a presenter built later on the same model
        // instance replaces this one.
        mModel.setMergeHttpCallEndListener(this);
    }

    @Override
    public void getSpellGroupOrderDetail(String orderId) {
        mModel.getSpellGroupOrderDetail(orderId, this);
    }

    @Override
    public void getGoodsDetail(Integer goodsId) {
        mModel.getGoodsDetail(goodsId, this);
    }

    @Override
    public void getSpellGroupGoods(Integer businessId, Integer pageIndex) {
        mModel.getSpellGroupGoods(businessId, pageIndex, this);
    }

    @Override
    public void onSuccess(String key, Object data) {
        if (mView.isActive()) {
            // The key decides the cast, and each case matches the type the model sends for that
            // key; unknown keys are ignored. The goods list also makes the view reset its
            // load-more state.
            switch (key) {
                case SpellGroupOrderDetailModel.HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL:
                    SpellGroupDetailBean spellGroupDetailBean = (SpellGroupDetailBean) data;
                    mView.setSpellGroupOrderDetailToBean(spellGroupDetailBean);
                    break;
                case SpellGroupOrderDetailModel.HTTPCALL_KEY_GET_GOODS_DETAIL:
                    HpmGoodsDetailBean hpmGoodsDetailBean = (HpmGoodsDetailBean) data;
                    mView.setGoodsDetailToBean(hpmGoodsDetailBean);
                    break;
                case SpellGroupOrderDetailModel.HTTPCALL_KEY_GET_SPELL_GROUP_GOODS:
                    List<HpmSpellGroupGoodsManageBean> hpmSpellGroupGoodsManageBeans = (List<HpmSpellGroupGoodsManageBean>) data;
                    mView.setSpellGroupGoodsToBean(hpmSpellGroupGoodsManageBeans);
                    mView.loadMore();
                    break;
            }
        }
    }

    @Override
    public void onStart(String key) {
        if (mView.isActive()) {
            mView.showLoading();
        }
    }

    @Override
    public void onFailed(String key, String failMsg) {
        if (mView.isActive()) {
            mView.showError(key, failMsg);
        }
    }

    @Override
    public void onFinish(String key) {
        if (mView.isActive()) {
            mView.hideLoading();
        }
    }

    @Override
    public void onTimeOut(String key) {
        if (mView.isActive()) {
            mView.showTimeout(key);
        }
    }

    @Override
    public void onCallEnd() {
        // Unlike the other callbacks, this one skips the isActive check, so the view receives it
        // even after it becomes inactive.
        mView.callEndSetAllData();
    }

    @Override
    public void onLoadMore() {

    }
}
