/*
 * Builds a two-tab screen in code: a TabLayout on top and a ViewPager filling the rest. A
 * FragmentPagerAdapter creates the earnings fragment for the first tab and the referral fragment
 * for the second. setupWithViewPager then labels the tabs from getPageTitle, and the up button
 * closes the activity.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.hpm.ui.daRen.fragment.HpmDarenRebatesFragment;
import info.valmelin.zssc.hpm.ui.daRen.fragment.HpmDarenRefereeRebatesFragment;

/**
 * The daren's earnings record: own rebates and the rebates from referred darens, one tab each.
 */
public class HpmDarenRebatesActivity extends AppCompatActivity {
    /**
     * Its length sets the page count and its entries give the tab labels, so adding a title also
     * needs a branch in getItem.
     */
    private static final String[] TITLES = {"我的收益", "推荐收益"};

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmDarenRebatesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收益记录");
        // The action bar is null under a theme without one, so the up arrow is only enabled when a
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = new TabLayout(this);
        ViewPager viewPager = new ViewPager(this);
        // The pager needs an id because FragmentPagerAdapter tags its fragments with the
        // container's id, and it finds them again by that tag after recreation.
        viewPager.setId(android.R.id.tabcontent);
        root.addView(tabLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 makes the pager take all the height left below the tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the own-earnings page; any other position gives the referral
                // page. It is only called when no fragment for that position exists yet.
                return position == 0 ? new HpmDarenRebatesFragment() : new HpmDarenRefereeRebatesFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes the activity rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
