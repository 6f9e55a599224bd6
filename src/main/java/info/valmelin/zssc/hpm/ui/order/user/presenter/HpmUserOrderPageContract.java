/*
 * Defines both sides of the order page's presenter and view. The Presenter requests order lists,
 * the QR code, cancellation and delivery confirmation, and the View receives the matching results
 * along with loading, error and timeout signals. getUserOrders and getUserOrders2 both feed
 * setUserOrders.
 */
package info.valmelin.zssc.hpm.ui.order.user.presenter;

import android.graphics.Bitmap;

import info.valmelin.zssc.hpm.base.BaseView;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;

import java.util.List;

public interface HpmUserOrderPageContract {
    interface Presenter {
        void getUserOrders(Integer status, Integer pageIndex);
        void getUserOrders2(Integer status, Integer pageIndex, int darenId);
        void testCoupons(Integer orderId);
        void cancelOrder(Integer orderId);
        void confirmDelivery(Integer orderId);
    }

    interface View extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void showError(String key, String failMsg);

        void showTimeOut(String key);

        boolean isActive();

        void setUserOrders(List<HpmOrderListBean> orders);

        void showQRCode(Bitmap resource);

        void setOrderCanceled(Integer orderId);

        void setDelivered(Integer orderId);
    }
}
