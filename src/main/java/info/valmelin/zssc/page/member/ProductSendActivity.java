/*
 * Shows four tabs, one ProductSendFragment per entry of TYPES, in a ViewPager with a TabLayout
 * above it. The fragments array is the state they share: onCreate fills it, the pager adapter
 * overwrites each slot with the fragment it really attaches, and onRefreshProduct walks it to
 * reload each attached list. The public static instance exposes the open activity; it is set in
 * onCreate and cleared only by the activity that set it.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.member.ProductSendFragment;
import info.valmelin.zssc.page.BaseActivity;

/**
 * Managing the products I sell: tabs by order (全部, 价格, 销量, 精选), each a ProductSendFragment.
 * A product edited elsewhere refreshes them through the instance.
 */
public class ProductSendActivity extends BaseActivity {
    public static ProductSendActivity instance;
    private static final String[] TYPES = {"全部", "价格", "销量", "精选"};
    /**
     * One slot per tab, index for index with TYPES; its length is also the pager's page count.
     */
    private final ProductSendFragment[] fragments = new ProductSendFragment[TYPES.length];

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, ProductSendActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_tabs);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText("商品管理");
        instance = this;
        for (int i = 0; i < TYPES.length; i++) {
            fragments[i] = ProductSendFragment.newInstance(TYPES[i]);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // After a recreation the adapter can return fragments restored from saved state
                // without calling getItem, so the slot is overwritten with the attached one;
                // otherwise onRefreshProduct would reload fragments that are not on screen.
                fragments[position] = (ProductSendFragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TYPES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    public void onRefreshProduct() {
        for (ProductSendFragment f : fragments) {
            // Skips slots whose fragment is not attached, such as one created in onCreate whose
            // page was never instantiated.
            if (f.isAdded()) {
                f.onRefresh();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer activity may already have replaced the reference; clearing it only when it is
        // still this one keeps theirs.
        if (instance == this) {
            instance = null;
        }
    }
}
