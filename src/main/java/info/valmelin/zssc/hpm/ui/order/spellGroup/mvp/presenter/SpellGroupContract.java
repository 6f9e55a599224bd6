/*
 * Defines the two roles for loading a user's group-buy orders. The View shows loading, errors,
 * timeouts and the fetched order list. The Presenter takes the filter and page request. isActive
 * lets a presenter skip UI calls once the screen is gone.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.presenter;

import info.valmelin.zssc.hpm.base.BaseView;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmSpellGroupUserOrdersBean;

import java.util.List;

public interface SpellGroupContract {

    interface View extends BaseView<Presenter> {

        /**
         * 展示加载中
         */
        void showLoading();

        /**
         * 隐藏加载中
         */
        void hideLoading();

        /**
         * 显示错误信息
         * @param errorMsg
         */
        void showError(String errorMsg);

        /**
         * 显示超时
         */
        void showTimeOut();

        /**
         * 是否处于激活状态，判断UI是否存在
         * @return
         */
        boolean isActive();

        /**
         * 填充拼团订单信息到界面中
         * @param spellGroupUserOrdersBeans
         */
        void setSpellGroupUserOrdersToView(List<HpmSpellGroupUserOrdersBean> spellGroupUserOrdersBeans);

    }

    /**
     * Every argument is a nullable Integer; the fragment passes null for goodsId and businessId
     * and a page index counted from 1.
     */
    interface Presenter {

        /**
         * 获得当前用户拼团订单信息
         * @param status
         * @param goodsId
         * @param businessId
         * @param pageIndex
         */
        void getSpellGroupUserOrders(Integer status, Integer goodsId, Integer businessId, Integer pageIndex);

    }

}
