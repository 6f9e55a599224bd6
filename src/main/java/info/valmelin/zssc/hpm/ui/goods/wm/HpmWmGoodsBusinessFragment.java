/*
 * Shows a merchant's address, delivery hours and notice, all taken from the detail the host
 * activity places in the arguments. onCreate reads the detail, and onCreateView binds the views
 * and fills them. Clicks on the phone icon, the address or the license entry open, in that order,
 * a confirm-call dialog, a map screen or a license screen. The bindings are released in
 * onDestroyView.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessLicenseActivity;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessMapActivity;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.util.ToastUtil;

/**
 * @des 外卖商家页面fragment
 */

public class HpmWmGoodsBusinessFragment extends LoadingViewBaseFragment {
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.tv_BusinessTime)
    TextView tvBusinessTime;
    @BindView(R.id.tv_Notice)
    TextView tvNotice;

    /**
     * Stays null when no arguments were set, and InitView then leaves every text view at its
     * layout default.
     */
    private HpmBusinessDetail hpmBusinessInfo;
    private Activity context;
    /**
     * The three fields below are copied from the detail in InitView and read later by the click
     * handler.
     */
    private String businessPhone;
    private Unbinder unbinder;

    //商家资质照片（卫生许可证）
    private String hygieneLicense;
    //商家资质照片（营业执照）
    private String businessLicense;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity stores the detail under "HpmBusinessInfo". Reading it here, before any
        // view exists, lets InitView use it straight away.
        Bundle bundle = getArguments();
        if (bundle != null) {
            hpmBusinessInfo = bundle.getParcelable("HpmBusinessInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_business_info, container, false);
        // The Unbinder is kept so that onDestroyView can clear the view references and listeners
        // that the binding set.
        unbinder = ButterKnife.bind(this, view);
        InitView();
        return view;
    }

    private void InitView() {
        context = getActivity();
        if (hpmBusinessInfo != null) {
            businessPhone = hpmBusinessInfo.getPhone();
            hygieneLicense = hpmBusinessInfo.getHygieneLicense();
            businessLicense = hpmBusinessInfo.getBusinessLicense();
            tvAddress.setText(hpmBusinessInfo.getAddress());
            // Shown as a prefix followed by "start-end", built from the two delivery-time values.
            tvBusinessTime.setText("配送时间：" + hpmBusinessInfo.getDeliveryStartTime() + "-" + hpmBusinessInfo.getDeliveryEndTime());
            if (hpmBusinessInfo.getNotice() != null && !hpmBusinessInfo.getNotice().equals("")) {
                tvNotice.setText(hpmBusinessInfo.getNotice());
            } else {
                tvNotice.setText("暂无公告");
            }
        }
    }

    /**
     * A single handler serves three views; the generated binding forwards every click here, and
     * this method tells them apart by view id.
     */
    @OnClick({R.id.tv_Address, R.id.image_phone, R.id.tv_BusinessLicense})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_phone:
                // The phone number is passed only as part of the dialog's message text. Using the
                // child fragment manager ties the dialog to this fragment.
                PhoneDialogFragment customerServiceDialogFragment = PhoneDialogFragment.newInstance("是否联系商家：" + businessPhone);
                customerServiceDialogFragment.show(getChildFragmentManager(), "Phone");
                break;
            case R.id.tv_Address:
                // Opens the map only when point has exactly two entries. Element 1 is passed as
                // the first coordinate and element 0 as the second, so the order in the data is
                // reversed on the way in.
                if (hpmBusinessInfo.getPoint() != null && hpmBusinessInfo.getPoint().size() == 2) {
                    HpmBusinessMapActivity.startIntent(context, Double.parseDouble(hpmBusinessInfo.getPoint().get(1)), Double.parseDouble(hpmBusinessInfo.getPoint().get(0)), hpmBusinessInfo.getName(), hpmBusinessInfo.getAddress());
                } else {
                    ToastUtil.showToast(context, "加载地图失败,请退出重试！");
                }
                break;
            case R.id.tv_BusinessLicense:
                // The business license goes first and the hygiene license second, matching the
                // order of the starter's parameters.
                HpmBusinessLicenseActivity.startIntent(context, businessLicense, hygieneLicense);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the Unbinder after use prevents a second unbind, which the generated binding
        // rejects by throwing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


}
