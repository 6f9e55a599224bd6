/*
 * Shows one top-level mall category with three parts: a row of subcategory tabs, an ad banner, and
 * a pager of sort pages (all, price, sales) with their own tab row. Lazy init starts two
 * independent requests. One fetches the category's subcategories and ads. The other fetches the
 * global config that the sort pages are built from. Either can finish first, so initTabs parks the
 * subcategory list in pendingSubCategoryList until fragments exists, and the config callback
 * replays it after the pager lays out. Picking a subcategory tab pushes its choice into every sort
 * page.
 */
package info.valmelin.zssc.fragment.mall.mallHome2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseLazyFragment;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.CategoryDetail;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页商城的其他主分类
 */
public class MallHomeIndexOtherFragment extends BaseLazyFragment {


    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout2)
    TabLayout tabLayout2;

    /**
     * Read from the arguments in onCreate; it stays null when the fragment was created without
     * arguments.
     */
    private String categoryId;
    private String categoryName;
    private CategoryDetailActivity.CategoryViewPagerAdapter categoryViewPagerAdapter;
    /**
     * Built only in the global-config success callback; null until then, which initTabs treats as
     * "sort pages not ready yet".
     */
    private Fragment[] fragments;
    private GlobalConfigDetail mGlobalConfigDetail;
    private HttpCall getSubCategoryHttpCall;
    /**
     * Holds a subcategory list that arrived before fragments was built; it is cleared as soon as
     * it is replayed.
     */
    private List<Category.SubCategoryListBean> pendingSubCategoryList;

    /**
     * One sort page per entry, in this order, so the pager has three pages and tabLayout2 gets
     * three tabs.
     */
    private CategoryDetail[] categoryDetails = new CategoryDetail[]{CategoryDetail.All
            , CategoryDetail.Price, CategoryDetail.Sales};


    /**
     * The argument keys must match the ones read back in onCreate.
     */
    public static MallHomeIndexOtherFragment newInstance(String categoryId, String categoryName) {
        MallHomeIndexOtherFragment fragment = new MallHomeIndexOtherFragment();
        Bundle args = new Bundle();
        args.putString("CategoryId", categoryId);
        args.putString("CategoryName", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("CategoryId");
            categoryName = getArguments().getString("CategoryName");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        initLazyData(view, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_home_index_other;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The two requests run side by side, and their callbacks may arrive in either order; the
        // pending-list handoff in initTabs covers both orders.
        getSubCategory();

        getGlobalConfig();

    }

    private void getSubCategory() {
        Map<String, String> paramMap = new HashMap<>();

        // The category ID travels in the query string, so paramMap stays empty.
        getSubCategoryHttpCall = new HttpCall("Category/GetDetail?ID=" + categoryId, paramMap, "Get");
        getSubCategoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The body is parsed only when the status check passes; otherwise neither the tabs
                // nor the banner are built.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Category category = new Gson().fromJson(GsonUtil.getDataObject(response.body()), Category.class);

                    // Guards initTabs' precondition that the list is non-empty, since it reads
                    // list.get(0) directly.
                    if (category.getSubCategoryList() != null && category.getSubCategoryList().size() > 0) {

                        Category.SubCategoryListBean subCategoryListBean = new Category.SubCategoryListBean();
                        initTabs(category.getSubCategoryList());
                    }

                    // The banner is made visible only when at least one ad exists.
                    if (category.getADList() != null && category.getADList().size() > 0) {
                        initBanner(category.getADList());

                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void getGlobalConfig() {
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                mGlobalConfigDetail = globalConfigDetail;

                // One fragment per categoryDetails entry, each given the same config, category
                // name and ID.
                fragments = new Fragment[categoryDetails.length];
                for (int i = 0; i < categoryDetails.length; i++) {
                    fragments[i] = CategoryDetailActivity.CategoryFragment.newInstance(categoryDetails[i], mGlobalConfigDetail, categoryName, categoryId,false);

                }
                categoryViewPagerAdapter = new CategoryDetailActivity.CategoryViewPagerAdapter(getChildFragmentManager(), fragments);
                // Setting the offscreen limit to the page count keeps all three pages retained, so
                // none is dropped while it is held in fragments.
                viewPager.setOffscreenPageLimit(fragments.length);
                viewPager.setAdapter(categoryViewPagerAdapter);
                tabLayout2.setupWithViewPager(viewPager);
                if (pendingSubCategoryList != null) {
                    // The field is copied and cleared before posting, so the parked list is
                    // applied only once even if this callback runs again.
                    final List<Category.SubCategoryListBean> pending = pendingSubCategoryList;
                    pendingSubCategoryList = null;
                    // After the pager's next layout, so that the sort pages have their views.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            initTabs(pending);
                        }
                    });
                }

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
        globalConfigDetail.getDetail(getContext());

    }


    /**
     * Precondition: list has at least one entry; list.get(0) is used unguarded. If fragments is
     * not built yet, the list is kept and applied once getGlobalConfig succeeds.
     */
    private void initTabs(final List<Category.SubCategoryListBean> list) {
        // Config has not arrived yet. If initTabs is called twice before then, the later list
        // replaces the earlier one.
        if (fragments == null) {
            pendingSubCategoryList = list;
            return;
        }
        //为了实现tabLayout的自定义布局。
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout1.newTab();
            tab.setCustomView(R.layout.home_tab_item);
            if (tab.getCustomView() != null) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_Text);
                textView.setText(list.get(i).getName());

                // TabLayout selects the first tab added to an empty layout, so tab 0 starts in the
                // selected red colour.
                if (i == 0) {
                    TextView textView1 = (TextView) tab.getCustomView().findViewById(R.id.tv_Text);
                    textView1.setTextColor(getResources().getColor(R.color.red_500));
                }
            }
            tabLayout1.addTab(tab);
        }


        // The listener is attached after the tabs are added, so the automatic selection of tab 0
        // fires no callback; the loop at the end applies tab 0's choice instead.
        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getCustomView() != null) {
                    TextView textView1 = (TextView) tab.getCustomView().findViewById(R.id.tv_Text);
                    textView1.setTextColor(getResources().getColor(R.color.red_500));
                }


                int position = tab.getPosition();
                for(Fragment fragment:fragments){
                    // A tab whose ID is "0" sends the parent categoryId with false; any other tab
                    // sends its own ID with true. For example, selecting a tab with ID "57" calls
                    // setChooseSubCategory("57", true) on all three sort pages.
                    if( list.get(position).getID().equals("0")) {
                        ((CategoryDetailActivity.CategoryFragment)fragment).setChooseSubCategory(categoryId,false);
                    }else{
                        ((CategoryDetailActivity.CategoryFragment)fragment).setChooseSubCategory(list.get(tab.getPosition()).getID(),true);
                    }
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the default black text on the tab being left.
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_Text);
                    textView.setTextColor(getResources().getColor(R.color.black_000));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Reselecting reapplies the same choice to every sort page, using the same "0"
                // rule as onTabSelected.
                int position = tab.getPosition();
                for(Fragment fragment:fragments){
                    if( list.get(position).getID().equals("0")) {
                        ((CategoryDetailActivity.CategoryFragment)fragment).setChooseSubCategory(categoryId,false);
                    }else{
                        ((CategoryDetailActivity.CategoryFragment)fragment).setChooseSubCategory(list.get(position).getID(),true);
                    }
                }

            }
        });

        // Applies the first tab's choice to every sort page, matching tab 0 being shown as
        // selected.
        for(Fragment fragment:fragments){
            if( list.get(0).getID().equals("0")) {
                ((CategoryDetailActivity.CategoryFragment)fragment).setChooseSubCategory(categoryId,false);
            }else{
                ((CategoryDetailActivity.CategoryFragment)fragment).setChooseSubCategory(list.get(0).getID(),true);
            }
        }//默认显示点击第一个分类
    }

    /**
     * The adapter loads each page's image from the captured list by position, prefixing the ad's
     * relative ImageURL with the upload host.
     */
    private void initBanner(final List<Category.ADListBean> list) {
        banner.setVisibility(View.VISIBLE);
        banner.setData(list, null);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoader.with(getContext())
                        .loadImage("http://upfiles.example:80/" + list.get(position).getImageURL(), (ImageView) view);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class, and its widgets are bound here before being
        // returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        return view;
    }


}
