/*
 * Shows search results for one query as three swipeable tabs, each backed by its own fragment. The
 * query comes in as the "query_name" extra, which start puts on the intent. onCreate reads it
 * first and then builds the fragments with it, so the pages and tab strip are set up only after
 * the extra is known.
 */
package info.valmelin.zssc.hpm.ui.search.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.search.fragment.HpmCommodityFragment;
import info.valmelin.zssc.hpm.ui.search.fragment.ShopNewFragment;
import info.valmelin.zssc.hpm.ui.search.fragment.ShoppingFragment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchTabActivity extends LoadingViewBaseActivity {

    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.search_view_page)
    ViewPager searchViewPage;
    /**
     * This list of tab titles and listFragment must hold the same number of entries in the same
     * order. The page count comes from this list, while getItem indexes into the other one.
     */
    private List<String> listTab = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();
    private String queryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tab);
        ButterKnife.bind(this);
        // This must run before initData, because the fragments are created with queryName. If the
        // activity was opened without the extra, queryName is null.
        InitView();
        initData();
    }

    private void InitView() {
        queryName = getIntent().getStringExtra("query_name");
    }

    private void initData() {
        listTab.add("示例平台商品");
        listTab.add("商城商品");
        listTab.add("店铺");
        listFragment.add(new HpmCommodityFragment(queryName));
        listFragment.add(new ShoppingFragment(queryName));
        listFragment.add(new ShopNewFragment(queryName));
        // The pager returns the already built fragment instances by position instead of creating
        // new ones per page.
        searchViewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return listFragment.get(position);
            }

            @Override
            public int getCount() {
                return listTab.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTab.get(position);
            }
        });
        // The tab strip takes its labels from getPageTitle, and it stays in sync with the pager's
        // swipes.
        tabLayout.setupWithViewPager(searchViewPage);
        searchBack.setOnClickListener(view -> finish());
    }

    /**
     * The login and loading-dialog callbacks required by the base activity do nothing on this
     * screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Passing the query through this helper keeps the extra key the same as the one read in
     * InitView.
     */
    public static void start(Context context, String query_name){
        Intent intent = new Intent(context, SearchTabActivity.class);
        intent.putExtra("query_name",query_name);
        context.startActivity(intent);
    }
}
