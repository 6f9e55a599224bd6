/*
 * Rider home screen with three tabs, each backed by a fragment placed in R.id.frameLayout.
 * InitView creates and adds the take-order fragment; the other two are created the first time
 * their tab is clicked. All three receive the same Bundle carrying the "RiderId" extra. Switching
 * tabs hides the fragment in the inherited showingFragment field and shows or adds the chosen one,
 * so fragments stay alive instead of being rebuilt. changeTab then updates which tab is
 * highlighted.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.rider.fragment.HpmRiderMainMyFragment;
import info.valmelin.zssc.hpm.ui.rider.fragment.HpmRiderMainOrderFragment;
import info.valmelin.zssc.hpm.ui.rider.fragment.HpmRiderMainTakeOrderFragment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

public class HpmRiderMainActivity extends LoadingViewBaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab1)
    TabSwitchImgTextVBtn tab1;
    @BindView(R.id.tab2)
    TabSwitchImgTextVBtn tab2;
    /**
     * Bound to layout id tab4 but handled as the third tab, index 2 in changeTab.
     */
    @BindView(R.id.tab4)
    TabSwitchImgTextVBtn tab3;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private HpmRiderMainTakeOrderFragment hpmRiderTakeOrderFragment;
    private HpmRiderMainOrderFragment hpmRiderOrderFragment;
    private HpmRiderMainMyFragment hpmRiderMainMyFragment;

    /**
     * Filled in InitView before any click can happen, so every later setArguments call passes the
     * rider id; the same instance goes to all fragments.
     */
    private Bundle bundle;

    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, HpmRiderMainActivity.class);
        intent.putExtra("RiderId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_rider_main);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);


        InitView();
    }

    private void InitView() {
        title.setText("接单大厅");
        String riderid = getIntent().getStringExtra("RiderId");
        Log.i("View", "onCreate: " + riderid);
        hpmRiderTakeOrderFragment = HpmRiderMainTakeOrderFragment.newInstance();
        bundle = new Bundle();
        bundle.putString("RiderId", riderid);
        hpmRiderTakeOrderFragment.setArguments(bundle);
        // The fragment is added, not replaced, and showingFragment is set right after so the first
        // tab switch has a fragment to hide.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, hpmRiderTakeOrderFragment).commit();
        showingFragment = hpmRiderTakeOrderFragment;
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

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                title.setText("接单大厅");
                // Nothing changes if this tab is already showing, which avoids hiding and showing
                // the same fragment; the title and highlight are still set.
                if (!(showingFragment instanceof HpmRiderMainTakeOrderFragment)) {
                    if (hpmRiderTakeOrderFragment == null) {
                        hpmRiderTakeOrderFragment = HpmRiderMainTakeOrderFragment.newInstance();
                        hpmRiderTakeOrderFragment.setArguments(bundle);
                    }
                    showCurrentFragment(hpmRiderTakeOrderFragment);
                }
                changeTab(0);
                break;
            case R.id.tab2:
                title.setText("订单");
                if (!(showingFragment instanceof HpmRiderMainOrderFragment)) {
                    if (hpmRiderOrderFragment == null) {
                        hpmRiderOrderFragment = HpmRiderMainOrderFragment.newInstance();
                        hpmRiderOrderFragment.setArguments(bundle);
                    }
                    showCurrentFragment(hpmRiderOrderFragment);
                }
                changeTab(1);
                break;
            case R.id.tab4:
                title.setText("我的");
                if (!(showingFragment instanceof HpmRiderMainMyFragment)) {
                    if (hpmRiderMainMyFragment == null) {
                        hpmRiderMainMyFragment = HpmRiderMainMyFragment.newInstance();
                        hpmRiderMainMyFragment.setArguments(bundle);
                    }
                    showCurrentFragment(hpmRiderMainMyFragment);
                }
                changeTab(2);
                break;
        }
    }

    /**
     * Hides the current fragment, then shows the target if it is already added or adds it
     * otherwise; adding a fragment that is already added would throw, which the isAdded check
     * prevents.
     */
    private void showCurrentFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(showingFragment);
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.frameLayout, fragment);
        }
        fragmentTransaction.commit();
        // Updated right after commit, because the next switch reads this field to know which
        // fragment to hide.
        showingFragment = fragment;
    }

    /**
     * Index 0, 1 and 2 select tab1, tab2 and tab3 and clear the other two; any other value changes
     * nothing.
     */
    private void changeTab(int i) {
        if (i == 0) {
            tab1.setViewSelect(true);
            tab2.setViewSelect(false);
            tab3.setViewSelect(false);
        } else if (i == 1) {
            tab2.setViewSelect(true);
            tab1.setViewSelect(false);
            tab3.setViewSelect(false);
        } else if (i == 2) {
            tab3.setViewSelect(true);
            tab1.setViewSelect(false);
            tab2.setViewSelect(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
