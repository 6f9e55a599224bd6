/*
 * Confirmation screen shown after an order is taken. It is started for a result with request code
 * 100 and receives the order id as the OrderId extra. Its only action, tapping the order image,
 * opens the order detail in rider mode, sets result 722 and closes, so the starting activity
 * receives 722 in onActivityResult. Leaving by the back arrow sets no result.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

/**
 * 订单任务页面接到订单返回提示页面
 */
public class HpmRiderTakeOrderSuccessActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context context;
    /**
     * The empty default is overwritten in InitView by the extra, which is null if the extra is
     * missing.
     */
    private String orderId = "";

    /**
     * 跳转
     *
     * @param activity  activity
     * @param orderId   订单Id
     */
    public static void startIntent(Activity activity, String orderId){
        Intent intent = new Intent(activity, HpmRiderTakeOrderSuccessActivity.class);
        intent.putExtra("OrderId", orderId);
        // Started for a result so that the caller's onActivityResult can see the 722 sent when the
        // order is viewed.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_rider_take_out_success);
        ButterKnife.bind(this);
        // The status bar is tinted before the toolbar is set up.
        StatusBarUtils.tintStatusBar(HpmRiderTakeOrderSuccessActivity.this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    /**
     * InitView
     */
    private void InitView() {
        context = HpmRiderTakeOrderSuccessActivity.this;

        Intent intent = getIntent();
        orderId = intent.getStringExtra("OrderId");
    }

    /**
     * 查看订单
     *
     * @param view view
     */
    @OnClick(R.id.image_OrderInfo)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_OrderInfo:
                // The detail screen is started first, and the result is set before finish so that
                // it reaches the caller.
                HpmWmOrderInfoActivity.startIntent(HpmRiderTakeOrderSuccessActivity.this, orderId, "Rider");
                setResult(722);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回事件
        if (item.getItemId() == android.R.id.home) {
            // The back arrow finishes without setResult, so the caller does not get 722.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty: this screen does nothing on login results or when the loading view is dismissed.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

}
