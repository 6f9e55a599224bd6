/*
 * Shows a screen of three choices for an order and forwards the order id it was started with to
 * the release-order screen. startIntent puts the id under the "OrderId" extra. onCreate binds
 * views, tints the status bar and sets up the toolbar before InitView reads that extra back. A tap
 * on any of the three rows passes the id on, the home action finishes the screen, and the loading
 * and login callbacks do nothing here.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder;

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
import info.valmelin.zssc.page.LoadingViewBaseActivity;

/**
 * @ForInstructions:选择骑手
 */
public class HpmChooseRiderActivity extends LoadingViewBaseActivity {
    private Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String orderId;

    /**
     * Callers should use this so the id travels under the exact "OrderId" key that InitView reads;
     * a null id is stored as is and later passed on as null.
     */
    public static void startIntent(Activity activity,String orderId) {
        Intent intent = new Intent(activity, HpmChooseRiderActivity.class);
        intent.putExtra("OrderId",orderId);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_choose_rider);
        // Binding has to come before initActionBarWhiteIcon, because toolbar stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView(){
        context=this;
        orderId=getIntent().getStringExtra("OrderId");
    }

    @OnClick({R.id.linear_YxMd, R.id.linear_TbMd, R.id.linear_ScMd})
    public void onViewClicked(View view) {
        // All three cases make the same call with the same id, so which row was tapped does not
        // change the result; the switch only ignores view ids outside these three.
        switch (view.getId()) {
            case R.id.linear_YxMd:
                HpmReleaseOrderActivity.startIntent(HpmChooseRiderActivity.this,orderId);
                break;
            case R.id.linear_TbMd:
                HpmReleaseOrderActivity.startIntent(HpmChooseRiderActivity.this,orderId);
                break;
            case R.id.linear_ScMd:
                HpmReleaseOrderActivity.startIntent(HpmChooseRiderActivity.this,orderId);
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishing here does not consume the event: the super call still runs and its result is
        // what gets returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
    @Override
    public void onLoginFail() {

    }
    @Override
    public void onLoginSuccess() {

    }
}
