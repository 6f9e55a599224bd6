package info.valmelin.zssc.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

/**
 * Base of the newer screens: the loading dialog, action bar and login helpers of
 * LoadingViewBaseActivity, plus the initView / initListener / initData steps that each screen
 * fills in and calls from its onCreate.
 */
public abstract class BaseActivity extends LoadingViewBaseActivity {

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }
}
