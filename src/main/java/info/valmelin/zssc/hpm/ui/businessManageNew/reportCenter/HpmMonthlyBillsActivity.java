/*
 * Hosts a two-tab screen that swaps a bills fragment and a statistics fragment inside one
 * container. Both fragments stay alive and are toggled with hide and show rather than replaced.
 * onCreate looks up the views, reuses any fragments the fragment manager restored, shows the bills
 * fragment, and then wires both tab buttons to onClick. Each tap goes through setBiilsFragment or
 * setStatisticaFragment, which create the target fragment on first use, call showCurrentFragment
 * to hide the inherited showingFragment and reveal the target, and record the tab index that
 * changeTab uses for the title and tab highlight.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter;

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
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills.BillsFragment;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.statistical.StatisticalFragment;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

import java.util.ArrayList;
import java.util.List;

public class HpmMonthlyBillsActivity
        extends LoadingViewBaseNewActivity
        implements  View.OnClickListener {

                /*title*/
                private Toolbar mToolbar;
                private TextView mTvTitle;

                /*content*/
                private FrameLayout mFlContainer;

                /*tab*/
                private TabSwitchImgTextVBtn mTabBill;
                private TabSwitchImgTextVBtn mTabStatistics;
                private LinearLayout mLlBottomTabbar;
                /**
                 * Selected tab: 0 for bills, 1 for statistics; changeTab ignores any other value.
                 */
                private int mCurFragmentIndex = 0;
                private BillsFragment mHpmBillsFragment;
                private StatisticalFragment mHpmStatisticalFragment;
                /**
                 * Fragments in creation order. initCurFragment reads the current one from here by
                 * index, so bills must be added first to sit at index 0.
                 */
                private List<Fragment> fragmentList = new ArrayList<>();

                /**
                 * Launches this screen from the given context; no extras are put on the intent.
                 */
                public static void startIntent(Context context) {
                    Intent intent = new Intent(context, HpmMonthlyBillsActivity.class);

                    context.startActivity(intent);
                }

                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.activity_hpm_monthly_bills);

                    // initView must run before initListener, because the listeners are set on the
                    // tab views that initView looks up.
                    initView();
                    initListener();
                    initData();
                }

                @Override
                public void initView() {
                    mToolbar = findViewById(R.id.toolbar);
                    mTvTitle = findViewById(R.id.tv_title);

                    mFlContainer = findViewById(R.id.fl_container);

                    mTabBill = findViewById(R.id.tab_bill);
                    mTabStatistics = findViewById(R.id.tab_statistics);
                    mLlBottomTabbar = findViewById(R.id.ll_bottom_tabbar);

                    initActionBarBlackIcon(mToolbar);

                    initCurFragment();
                }

                /**
                 * After recreation the fragment manager re-attaches the fragments it kept, so they
                 * are found here and reused instead of a second copy being added to the container.
                 */
                private void initCurFragment() {
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof BillsFragment) {
                            mHpmBillsFragment = (BillsFragment) fragment;
                        } else if (fragment instanceof StatisticalFragment) {
                            mHpmStatisticalFragment = (StatisticalFragment) fragment;
                        }
                    }
                    // Fresh start: only the bills fragment is added; the statistics fragment is
                    // created on its first tap.
                    if (mHpmBillsFragment == null) {
                        mHpmBillsFragment = BillsFragment.newInstance();
                        getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.fl_container, mHpmBillsFragment)
                                .commit();
                    } else {
                        // Restored case: force bills visible and statistics hidden so the screen
                        // matches mCurFragmentIndex, which starts again at 0.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(mHpmBillsFragment);
                        if (mHpmStatisticalFragment != null) {
                            transaction.hide(mHpmStatisticalFragment);
                        }
                        transaction.commit();
                    }
                    fragmentList.add(mHpmBillsFragment);
                    if (mHpmStatisticalFragment != null) {
                        fragmentList.add(mHpmStatisticalFragment);
                    }
                    // mCurFragmentIndex is 0 here, so showingFragment is set to the bills
                    // fragment; showCurrentFragment needs it set before the first tab switch.
                    showingFragment = fragmentList.get(getCurFragmentIndex());
                }

                @Override
                public void initListener() {
                    mTabBill.setOnClickListener(this);
                    mTabStatistics.setOnClickListener(this);
                }

                @Override
                public void initData() { }
                /******************* tab **************************/

                private void showCurrentFragment(Fragment to) {
                    // Hides whatever is on screen and reveals the target, adding it to the
                    // container on its first display and only showing it afterwards. Both
                    // fragments stay attached, so each keeps its state across switches.
                    FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
                    transition.hide(showingFragment);
                    if (!to.isAdded()) {
                        transition.add(R.id.fl_container, to);
                    } else {
                        transition.show(to);
                    }
                    transition.commit();
                    // Updated right after commit so the next switch hides the fragment just shown.
                    showingFragment = to;
                }

                /**
                 * Only refreshes the title and tab highlight; the callers do the fragment swap.
                 * Index 0 sets the bills title with the bill tab selected, and 1 sets the
                 * statistics title with the statistics tab selected.
                 */
                private void changeTab(int tabIndex) {
                    if (tabIndex == 0) {
                        mTvTitle.setText("账单");
                        mTabBill.setViewSelect(true);
                        mTabStatistics.setViewSelect(false);
                    } else if (tabIndex == 1) {
                        mTvTitle.setText("统计");
                        mTabBill.setViewSelect(false);
                        mTabStatistics.setViewSelect(true);
                    }
                }


                /**
                 * Base-class hooks; this activity serves as its own Activity and Context.
                 */
                @Override
                public Activity getActivity() {
                    return this;
                }

                @Override
                public Context getContext() {
                    return this;
                }

                /**
                 * Login and loading-dialog callbacks are left empty on this screen.
                 */
                @Override
                public void onLoginFail() { }

                @Override
                public void onLoginSuccess() { }

                @Override
                public void onLoadingViewDismiss(DialogInterface dialog) { }

                public int getCurFragmentIndex() {
                    return mCurFragmentIndex;
                }

                public void setCurFragmentIndex(int curFragmentIndex) {
                    mCurFragmentIndex = curFragmentIndex;
                }

                @Override
                public void onClick(View v) {
                    // Dispatches by view id; only the two tabs are registered with this listener.
                    switch (v.getId()) {
                        case R.id.tab_bill:
                            setBiilsFragment();
                            break;
                        case R.id.tab_statistics:
                            setStatisticaFragment();
                            break;
                    }
                }

                private void setBiilsFragment() {
                    // Skips the transaction when bills is already on screen, but the index and tab
                    // UI below are still refreshed.
                    if (!(showingFragment instanceof BillsFragment)) {
                        // If no instance exists, a new one is appended to fragmentList and then
                        // added to the container by showCurrentFragment.
                        if (mHpmBillsFragment == null) {
                            mHpmBillsFragment = BillsFragment.newInstance();
                            fragmentList.add(mHpmBillsFragment);
                        }
                        showCurrentFragment(mHpmBillsFragment);
                    }
                    setCurFragmentIndex(0);
                    changeTab(getCurFragmentIndex());
                }

                private void setStatisticaFragment() {
                    if (!(showingFragment instanceof StatisticalFragment)) {
                        // First tap on statistics: create the fragment and append it, so
                        // fragmentList holds bills at 0 and statistics at 1. showCurrentFragment
                        // then adds it because it is not yet added.
                        if (mHpmStatisticalFragment == null) {
                            mHpmStatisticalFragment = StatisticalFragment.newInstance();
                            fragmentList.add(mHpmStatisticalFragment);
                        }
                        showCurrentFragment(mHpmStatisticalFragment);
                    }
                    setCurFragmentIndex(1);
                    changeTab(getCurFragmentIndex());
                }
            }
