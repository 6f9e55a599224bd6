/*
 * Lists an enterprise's approval records on four tabs: all, pending approval, approved and
 * rejected. The enterprise id comes in as an Intent extra from startIntent and is read in
 * onCreate. One SpFragment is built per tab, with the tab's position passed as its second
 * argument. A FragmentPagerAdapter serves those fragments to the ViewPager, and the TabLayout is
 * linked to it last.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.company.enterprise.enterprisebusinesscard.SpFragment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class SPActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String enterpriseId;

    /**
     * One SpFragment per tab; the index is both the pager position and the integer given to
     * SpFragment.newInstance.
     */
    private SpFragment[] fragments = new SpFragment[4];

    /**
     * Puts the id under "enterpriseId", the key onCreate reads back.
     */
    public static void startIntent(Context context, String enterpriseId) {
        Intent intent = new Intent(context, SPActivity.class);

        intent.putExtra("enterpriseId", enterpriseId);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        setContentView(R.layout.activity_sp);

        ButterKnife.bind(this);

        StatusBarUtils.tintStatusBar(this);

        initActionBarWhiteIcon(toolbar);

        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待审批"));
        tabLayout.addTab(tabLayout.newTab().setText("已同意"));
        tabLayout.addTab(tabLayout.newTab().setText("已拒绝"));

        // The second argument runs 0 to 3 in step with the tab order, so tab "待审批" at position 1
        // gets a fragment built with 1.
        fragments[0] = SpFragment.newInstance(enterpriseId, 0);
        fragments[1] = SpFragment.newInstance(enterpriseId, 1);
        fragments[2] = SpFragment.newInstance(enterpriseId, 2);
        fragments[3] = SpFragment.newInstance(enterpriseId, 3);

        // FragmentPagerAdapter keeps created pages in the fragment manager, so each of the four
        // stored fragments is attached once and reused when swiped back to.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.length;
            }

            // Once setupWithViewPager runs, these titles replace the tabs added above, so both
            // lists must stay in the same order.
            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "全部";
                    case 1:
                        return "待审批";
                    case 2:
                        return "已同意";
                    case 3:
                        return "已拒绝";
                }
                return null;
            }
        };

        viewPager.setAdapter(pagerAdapter);

        // Must come after setAdapter so the tab strip can read the four titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home arrow closes the screen, then the event still goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
