/*
 * Defines what the order print screen and its presenter promise each other: the presenter offers
 * the two loads, and the view takes the order bean, the LAN printer list, and the loading, error
 * and timeout signals.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.print.presenter;

import info.valmelin.zssc.hpm.base.BaseView;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;

import java.util.List;

/**
 * 交易订单打印契约接口
 */
public interface HpmOrderPrintNewConstract {
    interface View extends BaseView<Presenter> {
        void showLoading();
        void hideLoading();
        /**
         * Code receives the request's key name.
         */
        void showError(String Code, String msg);
        void showTimeOut(String key);
        boolean isActived();

        //设置当前订单bean
        void setOrderDetail(HpmOrderDetailBean orderDetail);

        //设置局域网打印机
        void setAllLanPrinter(List<HpmPrinterSettingBean> HpmPrinterSettingBeans);
    }
    interface Presenter {
        //根据订单id获取详情
        void getOrderDetail(Integer orderId);

        //获取已配置的局域网打印机
        void getAllLanPrinter();
    }

}
