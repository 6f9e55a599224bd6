/*
 * Rider login screen that only inflates its layout, tints the status bar and sets up the toolbar;
 * it has no further behavior of its own.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class HpmRiderLoginActivity extends LoadingViewBaseActivity {
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Opens the screen without extras.
     */
    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, HpmRiderLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_qs_login);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);


        InitView();
    }

    private void InitView() {
        context = this;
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
