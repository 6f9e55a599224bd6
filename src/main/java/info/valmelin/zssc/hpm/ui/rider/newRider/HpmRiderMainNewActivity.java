/*
 * Hosts the rider's main screen: a toolbar title over one container whose content switches between
 * map, order and statistics fragments through three tab rows. The map fragment is added while the
 * views are set up; the other two are created the first time their tab is clicked. Each click goes
 * through showCurrentFragment, which hides the fragment recorded in showingFragment and shows or
 * adds the requested one, so fragments keep their state instead of being rebuilt. The rider id
 * arrives as an intent extra under the RiderId key.
 */
package info.valmelin.zssc.hpm.ui.rider.newRider;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

public class HpmRiderMainNewActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {

    /**
     * Extra key shared by startInent when writing and initData when reading.
     */
    private static String RiderId_KEY = "RiderId";
    private Toolbar toolbar;
    private TextView title;
    private FrameLayout frameLayout;
    private LinearLayout llMap;
    private TabSwitchImgTextVBtn map;
    private LinearLayout llOrder;
    private TabSwitchImgTextVBtn order;
    private LinearLayout llStatistical;
    private TabSwitchImgTextVBtn statistical;

    private HpmRiderMapFragment hpmRiderMapFragment;
    private HpmRiderOrderFragment hpmRiderOrderFragment;
    private HpmRiderStatisticalFragment hpmRiderStatisticalFragment;

    /**
     * Replaced in initData by the intent extra, which is null if the extra was not supplied.
     */
    private String riderId = "";

    public static void startInent(Context context,String riderId){
        Intent intent = new Intent(context,HpmRiderMainNewActivity.class);
        intent.putExtra(RiderId_KEY,riderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_rider_main_new);
        // Views are looked up in initView before initListener attaches click handlers to them.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        frameLayout = findViewById(R.id.frameLayout);
        llMap = findViewById(R.id.ll_map);
        map = findViewById(R.id.map);
        llOrder = findViewById(R.id.ll_order);
        order = findViewById(R.id.order);
        llStatistical = findViewById(R.id.ll_statistical);
        statistical = findViewById(R.id.statistical);

        initActionBarWhiteIcon(toolbar);

        title.setText("地图");

        hpmRiderMapFragment = HpmRiderMapFragment.newInstance();
        // Fragments restored into frameLayout after recreation are removed, so only the new map
        // fragment stays in the container.
        FragmentTransaction initTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.frameLayout) {
                initTransaction.remove(restored);
            }
        }
        initTransaction.add(R.id.frameLayout,hpmRiderMapFragment).commit();
        // showingFragment must point at the visible fragment before the first tab click, because
        // showCurrentFragment hides it without checking.
        showingFragment =hpmRiderMapFragment;
    }

    @Override
    public void initData() {
        riderId = getIntent().getStringExtra(RiderId_KEY);
    }

    @Override
    public void initListener() {
        llMap.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        llStatistical.setOnClickListener(this);
    }

    public void showMapFragment() {
        title.setText("地图");
        // The null checks keep one instance per tab, reused across switches.
        if (hpmRiderMapFragment == null) {
            hpmRiderMapFragment = HpmRiderMapFragment.newInstance();
        }
        showCurrentFragment(hpmRiderMapFragment);
    }

    public void showOrderFragment() {
        title.setText("订单");
        if (hpmRiderOrderFragment == null) {
            hpmRiderOrderFragment = HpmRiderOrderFragment.newInstance();
        }
        showCurrentFragment(hpmRiderOrderFragment);
    }

    public void showStatisticalFragment() {
        title.setText("统计");
        if (hpmRiderStatisticalFragment == null) {
            hpmRiderStatisticalFragment = HpmRiderStatisticalFragment.newInstance();
        }
        showCurrentFragment(hpmRiderStatisticalFragment);
    }

    /**
     * Example: map, then order, then map. The first switch hides map and adds order; the second
     * hides order and, since map is already added, just shows it. Clicking the current tab hides
     * and shows the same fragment in one transaction, leaving it visible.
     */
    public void showCurrentFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.hide(showingFragment);
        if (fragment.isAdded()) {
            mFragmentTransaction.show(fragment);
        } else {
            mFragmentTransaction.add(R.id.frameLayout, fragment);
        }
        mFragmentTransaction.commit();
        // Recorded right after commit, which runs later, so the next switch hides this fragment.
        showingFragment = fragment;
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
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by the tab row ids registered in initListener; any other view is
        // ignored.
        switch (v.getId()){
            case R.id.ll_map:
                showMapFragment();
                break;
            case R.id.ll_order:
                showOrderFragment();
                break;
            case R.id.ll_statistical:
                showStatisticalFragment();
                break;
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
