/*
 * Shows the device-configuration menu, with a printer section that folds open to offer Bluetooth
 * and LAN printer setup. onCreate inflates the layout, then initView binds every row and sets up
 * the toolbar, then initListener makes this activity the one click handler for the rows. onClick
 * tells the rows apart by view id: it either folds the printer sub-list open or shut, or starts
 * the matching printer setup screen. initView has to run before initListener, because the
 * listeners go onto the fields that initView fills.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.bluetooth.HpmBusinessPrinterConfigOfBluetoothActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.lan.HpmBusinessPrinterConfigOfLanActivity;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;

public class HpmBusinessDeviceConfigActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private LinearLayout mLlPrinterConfig;
    private TextView mTvPrinterConfig;
    private ImageView mIvSelectorArrowRightDown;
    private LinearLayout mLlChildPrinterConfig;
    private LinearLayout mLlBlueToothPrinterConfig;
    private TextView mTvBlueToothPrinterConfig;
    private LinearLayout mLlLanPrinterConfig;
    private TextView mTvLanPrinterConfig;
    private LinearLayout mLlCashRegisterConfig;
    private TextView mTvCashRegisterConfig;
    private LinearLayout mLlThirdParty;
    private TextView mTvThirdParty;


    /**
     * Starts this screen from any Context and passes no extras, so the screen needs no input.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessDeviceConfigActivity.class);
        context.startActivity(intent);
    }

    /**
     * Hands this instance to the base class as both its Activity and its Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * This and the two login callbacks below have empty bodies, so the screen does nothing on
     * dialog dismissal or on a login result.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_device_config);
        // Calling initListener before initView would throw NullPointerException, since the row
        // fields would still be null.
        initView();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLlPrinterConfig = (LinearLayout) findViewById(R.id.ll_printer_config);
        mTvPrinterConfig = (TextView) findViewById(R.id.tv_printer_config);
        mIvSelectorArrowRightDown = (ImageView) findViewById(R.id.iv_selector_arrow_right_down);
        mLlChildPrinterConfig = (LinearLayout) findViewById(R.id.ll_child_printer_config);
        mLlBlueToothPrinterConfig = (LinearLayout) findViewById(R.id.ll_blue_tooth_printer_config);
        mTvBlueToothPrinterConfig = (TextView) findViewById(R.id.tv_blue_tooth_printer_config);
        mLlLanPrinterConfig = (LinearLayout) findViewById(R.id.ll_lan_printer_config);
        mTvLanPrinterConfig = (TextView) findViewById(R.id.tv_lan_printer_config);
        mLlCashRegisterConfig = (LinearLayout) findViewById(R.id.ll_cash_register_config);
        mTvCashRegisterConfig = (TextView) findViewById(R.id.tv_cash_register_config);
        mLlThirdParty = (LinearLayout) findViewById(R.id.ll_third_party);
        mTvThirdParty = (TextView) findViewById(R.id.tv_third_party);

        // Sets up the toolbar through the base-class helper once it has been found in the layout.
        initActionBarWhiteIcon(mToolbar);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Every row shares this single listener; onClick uses each row's view id to decide what to
        // do.
        mLlPrinterConfig.setOnClickListener(this);
        mLlCashRegisterConfig.setOnClickListener(this);
        mLlThirdParty.setOnClickListener(this);

        mLlBlueToothPrinterConfig.setOnClickListener(this);
        mLlLanPrinterConfig.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_printer_config:
                // Any visibility other than GONE, including INVISIBLE, counts as open and goes to
                // GONE. The arrow's selected flag is kept equal to whether the sub-list is shown.
                if (mLlChildPrinterConfig.getVisibility() == View.GONE) {
                    mLlChildPrinterConfig.setVisibility(View.VISIBLE);
                    mIvSelectorArrowRightDown.setSelected(true);
                } else {
                    mLlChildPrinterConfig.setVisibility(View.GONE);
                    mIvSelectorArrowRightDown.setSelected(false);
                }
                break;

            case R.id.ll_blue_tooth_printer_config:
                // Opens the Bluetooth printer setup screen through its static starter; the LAN
                // case below works the same way.
                HpmBusinessPrinterConfigOfBluetoothActivity.startIntent(getContext());
                break;
            case R.id.ll_lan_printer_config:
                HpmBusinessPrinterConfigOfLanActivity.startIntent(getContext());
                break;

        }
    }

}
