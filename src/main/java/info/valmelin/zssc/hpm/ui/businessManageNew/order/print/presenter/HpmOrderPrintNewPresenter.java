/*
 * Passes the screen's two requests to the model with itself as the callback, then routes the
 * results back to the view. onSuccess chooses the view method by comparing the key with the
 * HttpCallKey names and casts the data to match. The loading, error and timeout callbacks touch
 * the view only while isActived returns true.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.print.presenter;

import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.print.model.HpmOrderPrintNewModel;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;

import java.util.List;

//交易订单打印Presenter
public class HpmOrderPrintNewPresenter  implements HpmOrderPrintNewConstract.Presenter, DifferentiateLoadTaskCallBack {
    private HpmOrderPrintNewModel mModel;
    private HpmOrderPrintNewConstract.View mView;

    public HpmOrderPrintNewPresenter(HpmOrderPrintNewModel model, HpmOrderPrintNewConstract.View view) {
        mModel = model;
        mView = view;
    }

    //根据订单id获取详情
    @Override
    public void getOrderDetail(Integer orderId) {
        mModel.getOrderDetail(orderId,this);
    }

    //获取已配置的局域网打印机
    @Override
    public void getAllLanPrinter() {
        mModel.getAllLanPrinter(this);
    }

    @Override
    public void onSuccess(String key, Object data) {
        // Keys that match neither constant are ignored. The casts rely on the model sending an
        // HpmOrderDetailBean for the detail key and a printer list for the other key.
        if (key.equals(HpmOrderPrintNewModel.HttpCallKey.GetOrderDetail.name())) {
            HpmOrderDetailBean HpmOrderDetailBean = (HpmOrderDetailBean) data;
            mView.setOrderDetail(HpmOrderDetailBean);
        }else if(key.equals(HpmOrderPrintNewModel.HttpCallKey.GetAllLanPrinter.name())){
            List<HpmPrinterSettingBean> HpmPrinterSettingBeans = (List<HpmPrinterSettingBean>) data;
            mView.setAllLanPrinter(HpmPrinterSettingBeans);
        }
    }

    @Override
    public void onStart(String key) {
        // Skipped once the view is finishing, so a closing screen gets no loading indicator.
        if (mView.isActived()) {
            mView.showLoading();
        }
    }

    @Override
    public void onFailed(String key, String failMsg) {
        if (mView.isActived()) {
            mView.hideLoading();
            mView.showError(key, failMsg);
        }
    }

    @Override
    public void onFinish(String key) {
        if (mView.isActived()) {
            mView.hideLoading();
        }
    }

    @Override
    public void onTimeOut(String key) {
        if (mView.isActived()) {
            mView.hideLoading();
            mView.showTimeOut(key);
        }
    }
}
