/*
 * Shows join-store applications in three swipeable tabs, one JoinStoreListFragment per status.
 * onCreate binds the views, builds each fragment from its status's tab text, and hands the
 * fragments to JoinStoreAdapter. It then links the tab strip to the pager. The adapter reads each
 * tab's title back from the fragment's "type" argument. The login and loading-view callbacks do
 * nothing here.
 */
package info.valmelin.zssc.page.joinstore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.joinstore.JoinStoreListFragment;
import info.valmelin.zssc.model.joinstore.JoinStoreEmnu;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

/**
 * 加盟申请：按申请中、已同意、已拒绝分页列出
 */
public class JoinStoreListActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, JoinStoreListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_store_list);
        // Binding must come before any use of the @BindView fields below. Until then toolbar,
        // viewPager and tabLayout are null.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        JoinStoreListFragment[] fragments = new JoinStoreListFragment[]{
                JoinStoreListFragment.newInstance(JoinStoreEmnu.getTabText(JoinStoreEmnu.Appring)),
                JoinStoreListFragment.newInstance(JoinStoreEmnu.getTabText(JoinStoreEmnu.Agree)),
                JoinStoreListFragment.newInstance(JoinStoreEmnu.getTabText(JoinStoreEmnu.Reject))};
        viewPager.setAdapter(new JoinStoreAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count (3), so all three fragments stay attached once created
        // and none is rebuilt when jumping between the outer tabs.
        viewPager.setOffscreenPageLimit(fragments.length);
        // The adapter must be set first, because setupWithViewPager builds the tabs from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen. The event still goes to the superclass, and its return value is
        // passed through for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
     * Each page's title is the status label its fragment was made with.
     */
    static class JoinStoreAdapter extends FragmentPagerAdapter {
        private final JoinStoreListFragment[] fragments;

        JoinStoreAdapter(FragmentManager fm, JoinStoreListFragment[] fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getArguments() must be non-null for every fragment here. A fragment made without
            // arguments throws NullPointerException while the tabs are built.
            return fragments[position].getArguments().getString("type");
        }
    }
}
