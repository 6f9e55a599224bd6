/*
 * Shows an enterprise's business cards as a five-page swipeable tab view. The enterprise id
 * arrives as an Intent extra, usually put there by startIntent, and is read once in onCreate. The
 * same id is handed to every page's fragment. The first page uses CompanyBusinessCardFragment and
 * the other four each get their own CompanyBusinessSupplierFragment instance. The pager adapter
 * serves those prebuilt fragments by position, and the tab strip is then tied to the pager.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.company.enterprise.enterprisebusinesscard.CompanyBusinessCardFragment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.lsl.View.Fragment.EnterPrise.CompanyBusinessSupplierFragment;

public class EnterpriseWebSiteBusinesscardActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String enterpriseId;

    /**
     * Holds one fragment per page, filled in onCreate; array index equals pager position and tab
     * index, so its length fixes the page count.
     */
    private Fragment[] fragments = new Fragment[5];

    /**
     * The extra key "enterpriseId" must match the key read back in onCreate, or the pages receive
     * null.
     */
    public static void startIntent(Context context, String enterpriseId) {
        Intent intent = new Intent(context, EnterpriseWebSiteBusinesscardActivity.class);

        intent.putExtra("enterpriseId", enterpriseId);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterpriseId = getIntent().getStringExtra("enterpriseId");

        setContentView(R.layout.activity_enterprise_website_businesscard);

        ButterKnife.bind(this);

        StatusBarUtils.tintStatusBar(this);

        // Sets the toolbar up through the base class; this is what makes the home button reach
        // onOptionsItemSelected.
        initActionBarWhiteIcon(toolbar);

        // After setupWithViewPager below, TabLayout rebuilds its tabs from the adapter's
        // getPageTitle, so the labels shown are the ones returned there.
        tabLayout.addTab(tabLayout.newTab().setText("公司"));
        tabLayout.addTab(tabLayout.newTab().setText("供应商"));
        tabLayout.addTab(tabLayout.newTab().setText("代理商"));
        tabLayout.addTab(tabLayout.newTab().setText("分销商"));
        tabLayout.addTab(tabLayout.newTab().setText("重要客户"));

        // All five pages must be created before the adapter is set, since getItem only reads this
        // array and never builds a fragment.
        fragments[0] = CompanyBusinessCardFragment.newInstance(this, enterpriseId);
        fragments[1] = CompanyBusinessSupplierFragment.newInstance(this, enterpriseId);
        fragments[2] = CompanyBusinessSupplierFragment.newInstance(this, enterpriseId);
        fragments[3] = CompanyBusinessSupplierFragment.newInstance(this, enterpriseId);
        fragments[4] = CompanyBusinessSupplierFragment.newInstance(this, enterpriseId);

        // A state-saving adapter may drop off-screen pages and call getItem again; it gets back
        // the same stored instance each time.
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                // The array is created with the field, so this returns 5 here.
                return fragments == null ? 0 : fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles must follow the same order as the fragments array: company, supplier,
                // agent, distributor, key customers; positions outside 0 to 4 get null.
                switch (position) {
                    case 0:
                        return "公司";
                    case 1:
                        return "供应商";
                    case 2:
                        return "代理商";
                    case 3:
                        return "分销商";
                    case 4:
                        return "重要客户";
                }
                return null;
            }
        };

        viewPager.setAdapter(pagerAdapter);

        // Must run after setAdapter, because linking reads the adapter's count and titles to build
        // the tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen; the event is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Overrides the base class hook with no action.
     */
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
