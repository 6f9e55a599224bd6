/*
 * Screen that inflates its layout, looks up a toolbar, a title and a list view, and passes the
 * toolbar to the base class's toolbar setup. startIntent opens it with no extras.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.settleAccounts;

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

public class HpmBusinessSettleAccountsStatusActivity extends LoadingViewBaseNewActivity{

    private Toolbar mToolbar;
    private TextView mTitle;
    private RecyclerView mRvSettleAccountStutas;
    private HpmBusinessSettleAccountsStatusAdapter mAdapter;




    /**
     * No extras are added, so the screen reads nothing from its intent.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessSettleAccountsStatusActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_settle_accounts_status);
        // initView must follow setContentView, because findViewById only finds views once the
        // layout is inflated. Of the init methods, only initView is called here.
        initView();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);

        mRvSettleAccountStutas = findViewById(R.id.rv_settle_account_stutas);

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
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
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
