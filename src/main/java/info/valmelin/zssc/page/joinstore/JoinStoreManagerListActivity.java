/*
 * Shows join-store applications in three swipeable tabs: pending, agreed and rejected. Each tab is
 * a JoinStoresListFragment created with the tab text for its status. onCreate builds the three
 * fragments, hands them in that order to the inner pager adapter and links the TabLayout to the
 * ViewPager, so tab titles come from getPageTitle. A separate button opens the list of joined
 * members.
 */
package info.valmelin.zssc.page.joinstore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.joinstore.JoinStoresListFragment;
import info.valmelin.zssc.model.joinstore.JoinStoreEmnu;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

/**
 * 申请加盟列表
 */
public class JoinStoreManagerListActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private JoinStoresListFragment applyJoinStoresListFragment;
    private JoinStoresListFragment agreeJoinStoresListFragment;
    private JoinStoresListFragment rejectJoinStoresListFragment;
    private JoinStoreAdapter joinStoreAdapter;


    public static void startIntent(Context context) {
        Intent intent = new Intent(context, JoinStoreManagerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_store_manager_list);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Each fragment gets the text JoinStoreEmnu gives for its status; the array order below
        // fixes tab positions 0, 1 and 2.
        applyJoinStoresListFragment = JoinStoresListFragment.newInstance(JoinStoreEmnu.getTabText(JoinStoreEmnu.Appring));
        agreeJoinStoresListFragment = JoinStoresListFragment.newInstance(JoinStoreEmnu.getTabText(JoinStoreEmnu.Agree));
        rejectJoinStoresListFragment = JoinStoresListFragment.newInstance(JoinStoreEmnu.getTabText(JoinStoreEmnu.Reject));
        JoinStoresListFragment[] joinStoresListFragments = new JoinStoresListFragment[]{applyJoinStoresListFragment, agreeJoinStoresListFragment, rejectJoinStoresListFragment};
        joinStoreAdapter = new JoinStoreAdapter(getSupportFragmentManager(), joinStoresListFragments);
        viewPager.setAdapter(joinStoreAdapter);
        // With a limit of 3, all three pages stay alive while any one is shown, so switching tabs
        // does not rebuild their lists.
        viewPager.setOffscreenPageLimit(3);
        // Must run after setAdapter so the tabs are created from the adapter's page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.tv_join_member})
    @Override
    public void onClick(View v) {

        // The only bound click is the join-member button, which opens JoinStoreMemberActivity.
        if (v.getId() == R.id.tv_join_member) {
            JoinStoreMemberActivity.startIntent(this);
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

    @Override
    public void onLoginSuccess() {

    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Pages over a fixed fragment array; the adapter creates no fragments itself and returns the
     * instances built in onCreate.
     */
    class JoinStoreAdapter extends FragmentPagerAdapter {
        private final JoinStoresListFragment[] fragments;

        public JoinStoreAdapter(FragmentManager fm, JoinStoresListFragment[] fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // The position indexes the array directly; the pager only asks for positions below
            // getCount.
            return fragments[position];
        }

        @Override
        public int getCount() {
            // A null array yields zero pages.
            return fragments == null ? 0 : fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles are fixed by position and must match the array order: 0 is pending, 1 agreed
            // and 2 rejected. Any other position falls back to the superclass title.
            if (position == 0) {
                return "申请中";
            } else if (position == 1) {
                return "已同意";
            } else if (position == 2) {
                return "已拒绝";
            }
            return super.getPageTitle(position);
        }
    }


}
