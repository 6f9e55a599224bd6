/*
 * Shows four entries for order status, table status, booking and checkout, and sends each tap to
 * the matching screen. start() puts a business id in the launch intent. onCreate inflates the
 * layout, binds the views and reads that id before it attaches the click handlers, so the handlers
 * see the id from the intent. The order-status and table-status screens receive the id, while the
 * booking and settle-accounts screens get only the context. The login and loading-dialog callbacks
 * from the base class do nothing here.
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
import info.valmelin.zssc.hpm.ui.businessManageNew.bookingRoom.HpmBusinessBookingRoomActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.orderingStatus.HpmBusiensOrderingStatusActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.settleAccounts.HpmBusinessSettleAccountsStatusActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.tableStatus.HpmBusienssTableStatusActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class OrderManagementActivity extends LoadingViewBaseActivity {

    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_table_space_status)
    LinearLayout llTableSpaceStatus;
    @BindView(R.id.ll_predetermine_status)
    LinearLayout llPredetermineStatus;
    @BindView(R.id.ll_checkout_status)
    LinearLayout llCheckoutStatus;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Holds the "businessId" extra from the launch intent, or null if the activity was started
     * without it, and is passed unchanged to two of the target screens.
     */
    private String mBusinessId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_management);
        // Binding must happen before initListen, because the listeners are set on the bound view
        // fields, which stay null until binding.
        ButterKnife.bind(this);
        initView();
        initData();
        initListen();
    }

    private void initView() {
        mBusinessId = getIntent().getStringExtra("businessId");
    }

    private void initData() {
    }
    private void initListen() {
        // The back icon only closes this screen, so control returns to the screen that started it.
        back.setOnClickListener(view -> finish());

        llOrderStatus.setOnClickListener(view -> {
            HpmBusiensOrderingStatusActivity.startIntent(OrderManagementActivity.this,mBusinessId);
        });
        llTableSpaceStatus.setOnClickListener(view -> {
            HpmBusienssTableStatusActivity.startIntent(OrderManagementActivity.this,mBusinessId);
        });
        llPredetermineStatus.setOnClickListener(view -> {
            HpmBusinessBookingRoomActivity.startIntent(OrderManagementActivity.this);
        });
        llCheckoutStatus.setOnClickListener(view -> {
            HpmBusinessSettleAccountsStatusActivity.startIntent(OrderManagementActivity.this);
        });
    }

    /**
     * Builds the launch intent. The extra key used here must match the key read in initView, or
     * mBusinessId ends up null.
     */
    public static void start(Context context,String businessId){
        Intent intent =new Intent(context,OrderManagementActivity.class);
        intent.putExtra("businessId",businessId);
        context.startActivity(intent);
    }
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
