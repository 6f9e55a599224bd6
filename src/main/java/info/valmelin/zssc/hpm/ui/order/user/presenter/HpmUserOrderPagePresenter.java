/*
 * Connects the order page view to HpmUserOrderPageModel by passing itself as the callback to every
 * model request, so all results come back through its own callback methods. onSuccess routes each
 * result by comparing its key with the HttpCallKey names and casting the payload. The loading,
 * error and timeout callbacks act only while the view reports isActive, but onSuccess calls the
 * view without that check.
 */
package info.valmelin.zssc.hpm.ui.order.user.presenter;

import android.graphics.Bitmap;

import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.order.user.model.HpmUserOrderPageModel;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;

import java.util.List;

/**
 * The callback is typed with Object because each key carries a different payload type.
 */
public class HpmUserOrderPagePresenter implements HpmUserOrderPageContract.Presenter, DifferentiateLoadTaskCallBack<Object> {
    private HpmUserOrderPageModel mModel;
    private HpmUserOrderPageContract.View mView;

    public HpmUserOrderPagePresenter(HpmUserOrderPageModel model, HpmUserOrderPageContract.View view) {
        mModel = model;
        mView = view;
    }

    @Override
    public void getUserOrders(Integer status, Integer pageIndex) { mModel.getUserOrders(status, pageIndex, this); }

    @Override
    public void getUserOrders2(Integer status, Integer pageIndex, int darenId) {
        mModel.getUserOrdersForDaren(status, pageIndex, darenId, this);
    }

    @Override
    public void testCoupons(Integer orderId) {
        mModel.testCoupons(orderId, this);
    }

    @Override
    public void cancelOrder(Integer orderId) {
        mModel.cancelOrder(orderId, this);
    }

    @Override
    public void confirmDelivery(Integer orderId) {
        mModel.confirmDelivery(orderId, this);
    }

    /**
     * Each cast matches the payload the model sends for that key: a list for UserOrders, a Bitmap
     * for TestCoupons and an Integer for CancelOrder and ConfirmDelivery.
     */
    @Override
    public void onSuccess(String key, Object data) {
        // Keys that match none of the four names are ignored.
        if (key.equals(HpmUserOrderPageModel.HttpCallKey.UserOrders.name())) {
            List<HpmOrderListBean> orders = (List<HpmOrderListBean>) data;
            mView.setUserOrders(orders);
        } else if (key.equals(HpmUserOrderPageModel.HttpCallKey.TestCoupons.name())) {
            Bitmap resource = (Bitmap) data;
            mView.showQRCode(resource);
        } else if (key.equals(HpmUserOrderPageModel.HttpCallKey.CancelOrder.name())) {
            Integer orderId = (Integer) data;
            mView.setOrderCanceled(orderId);
        } else if (key.equals(HpmUserOrderPageModel.HttpCallKey.ConfirmDelivery.name())) {
            Integer orderId = (Integer) data;
            mView.setDelivered(orderId);
        }
    }

    @Override
    public void onStart(String key) {
        // Every model request begins with onStart, so each call shows the loading indicator while
        // the view is active.
        if (mView.isActive()) {
            mView.showLoading();
        }
    }

    @Override
    public void onFailed(String key, String failMsg) {
        // The key is passed through so the view can tell which operation failed.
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
            // hideLoading is needed here because the model reports a session timeout without
            // calling onFinish.
            mView.hideLoading();
            mView.showTimeOut(key);
        }
    }
}
