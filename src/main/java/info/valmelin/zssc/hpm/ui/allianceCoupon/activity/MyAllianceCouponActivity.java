/*
 * Shows a vertical RecyclerView backed by MyAllianceCouponAdapter under a toolbar, opened through
 * startIntent. onCreate inflates the layout, binds views, styles the toolbar and attaches the
 * adapter. The toolbar's home arrow closes the screen, and the loading-view and login callbacks do
 * nothing here.
 */
package info.valmelin.zssc.hpm.ui.allianceCoupon.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.allianceCoupon.adapter.MyAllianceCouponAdapter;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class MyAllianceCouponActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;

    private MyAllianceCouponAdapter adapter;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, MyAllianceCouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_coupon_my);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        initListener();
    }

    private void initView() {
        context = this;
        adapter = new MyAllianceCouponAdapter(context);
        // LinearLayoutManager lays out rows vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any menu selection counts as handled and the superclass
        // handling is never reached.
        return true;
    }

    private void initListener() {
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
