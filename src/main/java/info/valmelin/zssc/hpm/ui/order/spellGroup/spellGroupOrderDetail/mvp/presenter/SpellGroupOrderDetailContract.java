/*
 * Defines what passes between the group-buy order detail screen and its presenter. The Presenter
 * side starts the three fetches, and the View side receives loading, error, timeout and data
 * updates plus the merged end-of-requests signal. The key given to showError and showTimeout is
 * one of the model's HTTPCALL_KEY constants.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.presenter;

import info.valmelin.zssc.hpm.base.BaseView;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail.SpellGroupDetailBean;

import java.util.List;

public interface SpellGroupOrderDetailContract {
    interface Presenter {
        void getSpellGroupOrderDetail(String orderId);

        void getGoodsDetail(Integer goodsId);

        /**
         * 商家所有商品拼团商品
         *
         * @param businessId
         * @param pageIndex
         */
        void getSpellGroupGoods(Integer businessId, Integer pageIndex);
    }

    interface View extends BaseView<Presenter> {

        /**
         * The presenter checks this before most view calls, so results that arrive after the view
         * goes inactive are dropped.
         */
        boolean isActive();

        void showLoading();

        void hideLoading();

        void showError(String key, String failMsg);

        void showTimeout(String key);

        /**
         * 给下拉控件相关View
         */
        void callEndSetAllData();

        /**
         * 给加载更多相关View，重设加载状态
         */
        void loadMore();

        void setSpellGroupOrderDetailToBean(SpellGroupDetailBean bean);

        void setGoodsDetailToBean(HpmGoodsDetailBean bean);

        void setSpellGroupGoodsToBean(List<HpmSpellGroupGoodsManageBean> beans);
    }

}
