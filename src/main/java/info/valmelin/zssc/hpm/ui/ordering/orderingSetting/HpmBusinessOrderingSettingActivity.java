/*
 * Hosts three product-setting pages as swipeable tabs: labels, hot recommendations and mandatory
 * products. The caller passes a business id and, optionally, a starting page index through the
 * intent. onCreate reads both, builds the three fragments in a fixed order, attaches an adapter
 * that serves them and jumps to the requested page. Positions in fragmentList, titles in
 * straPageName and the INDEX_ constants must stay in the same order.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.hotProduct.HpmHotProductFragment;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.mandatoryProducts.HpmMandatoryProductsFragment;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.productLabel.HpmProductLabelFragment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessOrderingSettingActivity extends LoadingViewBaseActivity{

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles by position; they must line up with the order in which initData adds the
     * fragments.
     */
    private String[] straPageName = {"商品标签", "热门推荐", "必选商品"};

    private static final String FRAGMENT_INDEX = "fragment_index";
    private static final String LABELS = "商品标签";
    private static final String MANDATORY_PRODUCTS = "必选商品";
    private static final String HOT_PRODUCT = "热门推荐";
    /**
     * Page positions accepted as the index extra; they match the add order in initData.
     */
    public static final int INDEX_LABEL = 0;
    public static final int INDEX_HOT_PRODUCT = 1;
    public static final int INDEX_MANDATORY_PRODUCTS = 2;

    /**
     * Opens on the label page because onCreate defaults a missing index extra to INDEX_LABEL; both
     * overloads use request code 100.
     */
    public static void startIntent(Activity activity, String businessId) {
        Intent intent = new Intent(activity, HpmBusinessOrderingSettingActivity.class);
        intent.putExtra("business_id", businessId);
        activity.startActivityForResult(intent, 100);
    }

    public static void startIntent(Activity activity, String businessId, int index) {
        Intent intent = new Intent(activity, HpmBusinessOrderingSettingActivity.class);
        intent.putExtra("business_id", businessId);
        intent.putExtra(FRAGMENT_INDEX, index);
        activity.startActivityForResult(intent, 100);
    }

    private FragmentPagerAdapter mAdapter;

    private String mBusinessId;
    private Integer mFragmentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mBusinessId = intent.getStringExtra("business_id");
        // getIntExtra returns INDEX_LABEL (0) when the caller used the overload without an index.
        mFragmentIndex = intent.getIntExtra(FRAGMENT_INDEX, INDEX_LABEL);
        initView();
        initData();
        initListener();
        // Called after initView, which finds the toolbar; before that call the field is still
        // null.
        initActionBarWhiteIcon(toolbar);
    }

    private void initView() {
        // The layout is set here rather than in onCreate, so this method must run before any
        // findViewById.
        setContentView(R.layout.activity_hpm_ordering_setting);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Tabs take their titles from the adapter's getPageTitle once initListener sets the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initData() {
        // Only the label page receives the business id; the other two pages are built without
        // arguments.
        fragmentList.add(new HpmProductLabelFragment(mBusinessId));
        fragmentList.add(new HpmHotProductFragment());
        fragmentList.add(new HpmMandatoryProductsFragment());
    }

    private void initListener() {
        // getItem returns the instances built in initData rather than new ones, so the list must
        // be filled before this adapter is used.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return straPageName[position];
            }
        });
        // ViewPager clamps an out-of-range index, so an index of 5 opens the last page (position
        // 2) and a negative one opens the first.
        viewPager.setCurrentItem(mFragmentIndex);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same as HpmOrderingProcessActivity: home returns result 7756 and finishes.
        if(item.getItemId() == android.R.id.home){
            setResult(7756);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty, so login and loading-dialog events need no handling on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
