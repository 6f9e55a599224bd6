/*
 * Shows the rider settlement layout under a toolbar; the screen loads no data and handles no input
 * of its own. onCreate sets the layout, binds the toolbar, tints the status bar and sets up the
 * action bar before InitView stores the context. The home action finishes the screen.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder.HpmSendOrder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

/**
 * @ForInstructions:骑手结算
 */
public class HpmRiderSettlementActivity extends LoadingViewBaseActivity {
    private Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * No extras are passed, so this screen has no order id or other input to work from.
     */
    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, HpmRiderSettlementActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_rider_settlement);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView(){
        context=this;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The event still goes on to the super call after finish, and that call's result is
        // returned.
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
