/*
 * Menu screen for one business: each row opens a different management screen, and some rows pass
 * on the businessId from the launch extra. initView binds the views and reads the id, and
 * initListen then attaches one click listener per row, so binding must come first. The screen
 * makes no requests and keeps no state other than the id.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessActives.HpmBusinessActivitesActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.HpmBusinessDeviceConfigActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup.HpmSpellGroupGoodsNewsManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessHours.HpmBusinessHoursActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessOrder.HpmOrderSendActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.HpmBusinessRiderActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.HpmBusinessCardVoucherActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.passThroughSetting.HpmBusinessGoodsManagePassThroughSettingActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.rankManage.HpmBusinessRankManageActivity;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.HpmFanlideManageActivity;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.HpmBusinessOrderingSettingActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class CommodityManagementActivity extends LoadingViewBaseActivity {
    /**
     * Extra key shared by start and initView.
     */
    private static final String KEY_ID = "businessId";

    /**
     * Null when the screen was started without the extra; passed unchanged to the rows that take
     * an id.
     */
    private String mBusinessId;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_chuancai_status)
    LinearLayout llChuancaiStatus;
    @BindView(R.id.ll_hot_status)
    LinearLayout llHotStatus;
    @BindView(R.id.ll_label_status)
    LinearLayout llLabelStatus;
    @BindView(R.id.ll_required_status)
    LinearLayout llRequiredStatus;
    @BindView(R.id.ll_group_status)
    LinearLayout llGroupStatus;
    @BindView(R.id.ll_dispatch_status)
    LinearLayout llDispatchStatus;
    @BindView(R.id.ll_rider_status)
    LinearLayout llRiderStatus;
    @BindView(R.id.ll_rank_status)
    LinearLayout llRankStatus;
    @BindView(R.id.ll_device_status)
    LinearLayout llDeviceStatus;
    @BindView(R.id.ll_trade_status)
    LinearLayout llTradeStatus;
    @BindView(R.id.ll_card_status)
    LinearLayout llCardStatus;
    @BindView(R.id.ll_rebate_status)
    LinearLayout llRebateStatus;
    @BindView(R.id.ll_active_status)
    LinearLayout llActiveStatus;


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_management);

        initView();
        // Listeners are set after binding because each one uses a bound field.
        initListen();
    }

    private void initView() {
        ButterKnife.bind(this);
        mBusinessId = getIntent().getStringExtra(KEY_ID);
    }

    private void initListen() {

        back.setOnClickListener(view -> {
            finish();
        });

        llChuancaiStatus.setOnClickListener(view -> {
            // This row opens its screen without the business id; only the ordering settings, rider
            // and card rows pass it.
            HpmBusinessGoodsManagePassThroughSettingActivity.startIntent(CommodityManagementActivity.this);
        });

        llHotStatus.setOnClickListener(view -> {
            // The hot, label and required rows open the same ordering settings screen and differ
            // only in the integer passed: 1, 0 and 2 respectively.
            HpmBusinessOrderingSettingActivity.startIntent(this, mBusinessId, 1);
        });

        llLabelStatus.setOnClickListener(view -> {
            HpmBusinessOrderingSettingActivity.startIntent(this, mBusinessId, 0);
        });

        llRequiredStatus.setOnClickListener(view -> {
            HpmBusinessOrderingSettingActivity.startIntent(this, mBusinessId, 2);
        });

        llGroupStatus.setOnClickListener(view -> {
            HpmSpellGroupGoodsNewsManageActivity.startIntent(this);
        });

        llDispatchStatus.setOnClickListener(view -> {
            HpmOrderSendActivity.startIntent(this);
        });

        llRiderStatus.setOnClickListener(view -> {
            // The business id is forwarded as is, including null when the launch extra was absent.
            HpmBusinessRiderActivity.startIntent(this, mBusinessId);

        });

        llRankStatus.setOnClickListener(view -> {
            HpmBusinessRankManageActivity.startIntent(this);
        });

        llDeviceStatus.setOnClickListener(view -> {
            HpmBusinessDeviceConfigActivity.startIntent(this);
        });

        llTradeStatus.setOnClickListener(view -> {
            HpmBusinessHoursActivity.startIntent(this);

        });

        llCardStatus.setOnClickListener(view -> {
            HpmBusinessCardVoucherActivity.startIntent(this, mBusinessId);

        });

        llRebateStatus.setOnClickListener(view -> {
            HpmFanlideManageActivity.startIntent(this);

        });

        llActiveStatus.setOnClickListener(view -> {
            HpmBusinessActivitesActivity.startIntent(this);
        });
    }


    /***
     * 页面跳转
     */
    public static void start(Context context, String businessId) {
        // The id travels under KEY_ID and is read back in initView.
        Intent intent = new Intent(context, CommodityManagementActivity.class);
        intent.putExtra(KEY_ID, businessId);
        context.startActivity(intent);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

}
