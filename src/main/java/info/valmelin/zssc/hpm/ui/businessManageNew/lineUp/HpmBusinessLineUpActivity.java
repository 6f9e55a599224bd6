/*
 * Shows a line-up screen made of a toolbar, a title and a RecyclerView, opened through startIntent
 * with no extras. onCreate inflates the layout and then looks up the views and sets up the toolbar
 * through initView. The data and listener hooks are left empty here, so this class gives the list
 * no adapter.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.lineUp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;

public class HpmBusinessLineUpActivity extends LoadingViewBaseNewActivity {

    private Toolbar mToolbar;
    private TextView mTitle;
    private RecyclerView mRvLineUp;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessLineUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById looks up views in the
        // inflated content and returns null without it.
        setContentView(R.layout.activity_hpm_business_line_up);
        initView();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mRvLineUp = (RecyclerView) findViewById(R.id.rv_line_up);
        // Runs after mToolbar is assigned so the base setup gets the real toolbar view.
        initActionBarWhiteIcon(mToolbar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu clicks, including the toolbar's home button, are left to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public Activity getActivity() {
        // getActivity and getContext both return this same activity.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
