/*
 * Shows a paged product listing for a category, a product type, a rank, a seller's shop or one
 * user's mall, chosen by the extras the static start methods put on the intent. onCreate reads
 * those extras and asks for the global config. Only when that succeeds are the three
 * CategoryFragment pages built and attached to the tabbed ViewPager, so fragments stays null until
 * then. The same callback decides whether the header shows slide ads, a sub-category row or a
 * category chooser row. Taps in those rows, like the grid/list toggle, are pushed to every page,
 * and each page then refreshes its own Product/Search paging.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.jalvato.common.widget.AutoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.CategoryDetail;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.myMall.EditProductActivity;
import info.valmelin.zssc.page.mall.myMall.MyProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.InfiniteViewPagerAdapter;
import info.valmelin.zssc.view.adapter.mall.CategoryDetailSubCategoryAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductGridListAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductListAdapter;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosts the banner, the header row, the tab pager and the menu search action, and is itself the
 * click listener for the grid/list toggle icon.
 */
public class CategoryDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_change)
    ImageView iv_change;

    @BindView(R.id.indicator)
    ViewPagerIndicator indicator;
    @BindView(R.id.vp_event)
    AutoScrollViewPager vp_event;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.percentFrameLayout)
    PercentFrameLayout percentFrameLayout;
    /**
     * 是否为网格显示
     */
    private boolean isGrid = true;

    /**
     * Detail of the current category as returned by getSubCategory; its sub-category list and ad
     * list feed the header row and the banner.
     */
    private Category category;

    /**
     * Kept so onDestroy can cancel the request; the other HttpCall fields are kept for the same
     * reason.
     */
    private HttpCall getSubCategoryHttpCall;

    /**
     * 分类id
     */
    private String categoryID;

    /**
     * 分类名称
     */
    private String categoryName;

    //是否为商店
    private boolean isShop = false;
    /**
     * Set only through startIntentSeller.
     */
    private String sellerName;
    /**
     * In shop mode this is the uid the pages search by and the scope of the menu search.
     */
    private String sellerId;

    /**
     * Product type filter from startIntentType; the pages use it only when no categoryID is
     * present.
     */
    private String type;

    /**
     * Rank filter from startIntentRank; in shop mode a rank of "4" still lets getCategorySlideAds
     * run.
     */
    private String rank;

    private HttpCall getCategorySlideAdsHttpCall;

    /**
     * Sub-category row adapter, created only in the fallback branch of getCategorySlideAds before
     * getSubCategory is sent, so the response always finds it.
     */
    private CategoryDetailSubCategoryAdapter adapter;
    /**
     * Category chooser adapter, created when Category.GetDetailList succeeds; it shares
     * rv_subcategory with the sub-category adapter, and whichever is set last is the one shown.
     */
    private CategoryChooseAdapter chooseAdapter;

    /**
     * 已经拥有的页面
     */
    private CategoryDetail[] categoryDetails = new CategoryDetail[]{CategoryDetail.All, CategoryDetail.Price, CategoryDetail.Sales};
    /**
     * Kept so onDestroy can cancel the category list request.
     */
    private HttpCall categoryHttpCall;
    /**
     * Wraps the fragments array once it is built.
     */
    private CategoryViewPagerAdapter categoryViewPagerAdapter;

    /**
     * Horizontal row above the tabs that shows either sub-categories or top-level categories.
     */
    @BindView(R.id.rv_subcategory)
    RecyclerView rv_subcategory;


    /**
     * Owner of the mall being browsed; when set, the pages search by this uid and the banner stays
     * hidden.
     */
    private String userID;

    /**
     * One CategoryFragment per entry of categoryDetails, in the same order as the tab titles; null
     * until the global config arrives.
     */
    private Fragment[] fragments;

    /**
     * Passed to every page so its adapters can use the config.
     */
    private GlobalConfigDetail mGlobalConfigDetail;

    /**
     * Opens a category listing. isSubCategory is sent as "isSub", which makes the pages search
     * with categoryClass "2" instead of "1". A non-empty userID narrows the listing to that user's
     * mall.
     */
    public static void startIntent(Context context, String categoryName, String categoryID, boolean isSubCategory, String userID) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("categoryName", categoryName);//分类名称
        intent.putExtra("categoryID", categoryID);//分类ID
        intent.putExtra("isSub", isSubCategory);
        intent.putExtra("userID", userID);
        context.startActivity(intent);
    }

    /**
     * Opens a listing filtered by product type, with no category, user or seller.
     */
    public static void startIntentType(Context context, String categoryName, String type) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("categoryName", categoryName);//分类名称
        intent.putExtra("type", type);//类型
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument type variant but for one user's mall, where pages without a
     * categoryID are built with newInstanceTypeMyMall.
     */
    public static void startIntentType(Context context, String categoryName, String type, String userID) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("categoryName", categoryName);//分类名称
        intent.putExtra("type", type);//类型
        intent.putExtra("userID", userID);
        context.startActivity(intent);
    }

    /**
     * Opens a ranked listing; categoryName still picks the slide-ad range and decides whether the
     * title is set.
     */
    public static void startIntentRank(Context context, String categoryName, String rank) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("categoryName", categoryName);//分类名称
        intent.putExtra("rank", rank);//排行
        context.startActivity(intent);
    }

    /**
     * Opens a seller's shop; when isShop is true the title shows sellerName and the pages search
     * by sellerId.
     */
    public static void startIntentSeller(Context context, String sellerName, String sellerId, boolean isShop) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("sellerName", sellerName);
        intent.putExtra("sellerId", sellerId);
        intent.putExtra("isShop", isShop);
        context.startActivity(intent);
    }

    /**
     * Read from the "isSub" extra; passed to the pages and restored when the 'all' sub-category is
     * picked again.
     */
    private boolean isSub = false;

    /**
     * The extras are read before any view work. Building the pages waits for getGlobalConfig,
     * whose callback creates them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        categoryID = getIntent().getStringExtra("categoryID");
        categoryName = getIntent().getStringExtra("categoryName");
        sellerName = getIntent().getStringExtra("sellerName");
        sellerId = getIntent().getStringExtra("sellerId");
        isShop = getIntent().getBooleanExtra("isShop", false);
        type = getIntent().getStringExtra("type");
        rank = getIntent().getStringExtra("rank");
        isSub = getIntent().getBooleanExtra("isSub", false);
        userID = getIntent().getStringExtra("userID");
        // ButterKnife.bind must follow setContentView because it looks the @BindView ids up in
        // that layout.
        setContentView(R.layout.activity_category_detail);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        int width = getResources().getDisplayMetrics().widthPixels;
        // The banner height is a third of the screen width; for example, a screen 1080 px wide
        // gives a 1080 × 360 px frame.
        percentFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(width, width / 3));

        if (isShop) {
            title.setText(sellerName);
        } else {
            // For the ranking list name the title is left unchanged; in shop mode only sellerName
            // is shown.
            if (!categoryName.equals("排行榜")) {
                title.setText(categoryName);
            }
        }

        // Everything below the toolbar depends on this asynchronous request.
        getGlobalConfig();

    }

    /**
     * The pages need the config as an argument, so the tabs stay empty until onSuccess runs.
     * Nothing is built if the request fails or the session times out.
     */
    private void getGlobalConfig() {
        GlobalConfigDetail detail = new GlobalConfigDetail();
        detail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                // Skips all view work if the activity is finishing by the time the config arrives.
                if (!isFinishing()) {
                    mGlobalConfigDetail = globalConfigDetail;


                    fragments = new Fragment[categoryDetails.length];

                    // Builds each page with the same filters, differing only in its
                    // CategoryDetail. Without userID, a category id wins over type and type wins
                    // over rank, and shop mode uses seller data instead. With userID, only a
                    // category id or a type is used. If no filter matches, that slot stays null.
                    for (int i = 0; i < categoryDetails.length; i++) {
                        if (TextUtils.isEmpty(userID)) {
                            if (!isShop) {
                                if (!TextUtils.isEmpty(categoryID)) {
                                    fragments[i] = CategoryFragment.newInstance(categoryDetails[i], mGlobalConfigDetail, categoryName, categoryID, isSub);
                                } else if (!TextUtils.isEmpty(type)) {
                                    fragments[i] = CategoryFragment.newInstanceType(categoryDetails[i], mGlobalConfigDetail, categoryName, type);
                                } else if (!TextUtils.isEmpty(rank)) {
                                    fragments[i] = CategoryFragment.newInstanceRank(categoryDetails[i], mGlobalConfigDetail, categoryName, rank);
                                }
                            } else {
                                fragments[i] = CategoryFragment.newInstanceSeller(categoryDetails[i], mGlobalConfigDetail, categoryName, sellerName, sellerId, true);
                            }
                        } else {
                            if (!TextUtils.isEmpty(categoryID)) {
                                fragments[i] = CategoryFragment.newInstance(categoryDetails[i], mGlobalConfigDetail, categoryName, categoryID, isSub, userID);
                            } else {
                                fragments[i] = CategoryFragment.newInstanceTypeMyMall(categoryDetails[i], mGlobalConfigDetail, categoryName, type, userID);
                            }
                        }
                    }


                    //判断是否获取幻灯片
                    if (TextUtils.isEmpty(userID)) {
                        // Slide ads load for non-shop listings, or in shop mode when rank is "4";
                        // otherwise the whole header, including the row, is hidden.
                        if (!isShop || (!TextUtils.isEmpty(rank) && rank.equals("4"))) {
                            getCategorySlideAds();
                        } else {
                            percentFrameLayout.setVisibility(View.GONE);
                            vp_event.setVisibility(View.GONE);
                            indicator.setVisibility(View.GONE);
                            rv_subcategory.setVisibility(View.GONE);
                        }
                    } else {
                        // In a user's mall the banner is hidden, but the category chooser row
                        // still loads.
                        percentFrameLayout.setVisibility(View.GONE);
                        vp_event.setVisibility(View.GONE);
                        indicator.setVisibility(View.GONE);
                        getCategory();
                    }


                    // The adapter is attached only after fragments is filled. An offscreen limit
                    // equal to the page count keeps all three pages alive, so setGrid and the
                    // category setters can reach each page's views.
                    categoryViewPagerAdapter = new CategoryViewPagerAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setOffscreenPageLimit(fragments.length);
                    viewPager.setAdapter(categoryViewPagerAdapter);
                    // Tab titles come from CategoryViewPagerAdapter.getPageTitle.
                    tabLayout.setupWithViewPager(viewPager);
                }
            }

            // A failed config leaves fragments null, so the grid toggle does nothing.
            @Override
            public void onFail() {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
        detail.getDetail(this);
    }

    /**
     * Flips isGrid and pushes the new mode to every page. The icon is chosen from the mode before
     * the flip.
     */
    @OnClick(R.id.iv_change)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_change) {
            // Before the global config arrives there are no pages to update, so the tap is
            // ignored.
            if (fragments == null) {
                return;
            }
            if (isGrid) {
                iv_change.setImageResource(R.drawable.nav_btn_jiugongge);
            } else {
                iv_change.setImageResource(R.drawable.nav_btn_list);
            }
            isGrid = !isGrid;

            for (Fragment fragment : fragments) {
                ((CategoryFragment) fragment).setGrid(isGrid);
            }
        }
    }

    /**
     * Picks a slide-ad range from the listing's name. Each known name sets a fixed start with
     * count 3 and then requests MallSlideShowAD.GetDetailList, and most of these branches also
     * load the category chooser row through getCategory. Any other name takes the fallback branch,
     * which shows a sub-category row instead and returns without asking for slide ads.
     */
    private void getCategorySlideAds() {
        Log.i("View", "getCategorySlideAds: " + categoryName);
        Map<String, String> map = new HashMap<>();

        // Names are compared with equals, so categoryName must be non-null here; for example,
        // either of the first two names gives start 12, count 3.
        if (categoryName.equals("精选商品") || categoryName.equals("精选专区")) {
            map.put("start", String.valueOf(12));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("特价商品") || categoryName.equals("特价专区")) {
            map.put("start", String.valueOf(15));
            map.put("count", String.valueOf(3));
        } else if (categoryName.equals("换货商品") || categoryName.equals("换货专区")) {
            map.put("start", String.valueOf(18));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("特价商品") || categoryName.equals("特价分享")) {
            map.put("start", String.valueOf(15));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("店长推荐")) {
            map.put("start", String.valueOf(21));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("新品首发")) {
            map.put("start", String.valueOf(24));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("排行榜")) {
            map.put("start", String.valueOf(27));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("诚信商家")) {
            map.put("start", String.valueOf(30));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("有好货")) {
            map.put("start", String.valueOf(33));
            map.put("count", String.valueOf(3));
            getCategory();
        } else if (categoryName.equals("海量商品")) {
            map.put("start", String.valueOf(41));
            map.put("count", String.valueOf(3));
            getCategory();
        } else {
            // Fallback for ordinary category names: the banner stays hidden unless getSubCategory
            // finds ads, and the row lists sub-categories.
            percentFrameLayout.setVisibility(View.GONE);
            vp_event.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            rv_subcategory.setVisibility(View.VISIBLE);
            adapter = new CategoryDetailSubCategoryAdapter(this);
            adapter.setOnSubCategoryItemClick(new CategoryDetailSubCategoryAdapter.OnSubCategoryItemClick() {
                @Override
                public void onSubCategoryClick(int position) {

                    // Clears every selected entry first so that only the tapped one ends up
                    // highlighted, notifying each changed row on its own.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelect()) {
                            adapter.getData().get(i).setSelect(false);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    adapter.getData().get(position).setSelect(true);
                    adapter.notifyItemChanged(position);

                    for (Fragment fragment1 : fragments) {
                        // The synthetic "0" entry means all, so the pages go back to the
                        // activity's own categoryID and isSub; a real sub-category is searched
                        // with isSub true.
                        if (adapter.getData().get(position).getID().equals("0")) {
                            ((CategoryFragment) fragment1).setChooseSubCategory(categoryID, isSub);
                        } else {
                            ((CategoryFragment) fragment1).setChooseSubCategory(adapter.getData().get(position).getID(), true);
                        }
                    }
                }
            });
            rv_subcategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rv_subcategory.setAdapter(adapter);

            // The adapter already exists when this request is sent, so its response can fill it.
            getSubCategory();

            // Returning here skips the slide-ad request below, since map was never filled in this
            // branch.
            return;
        }

        // Unlike the category requests in this activity, this call carries the stored session.
        getCategorySlideAdsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "MallSlideShowAD.GetDetailList", map, "Get");

        getCategorySlideAdsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a successful status is parsed. The data element is read as a list of
                // MallSlideShow and passed on with my false, so taps fetch the public product
                // detail.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    Log.i("view", "testtestMallSlideShowAD=" + response.body());

                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<MallSlideShow>>() {
                    }.getType();
                    List<MallSlideShow> mallSlideShows = new Gson().fromJson(data, type);

                    initSlideViewPager(mallSlideShows, false);
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout triggers restoreSession; the other requests in this activity
                // leave it unhandled.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the top-level categories with no parameters. If any come back, they are shown in
     * rv_subcategory behind a selected 'all' entry with id "0".
     */
    private void getCategory() {
        Map<String, String> map = new HashMap<>();
        categoryHttpCall = new HttpCall("Category.GetDetailList", map, "Get");

        categoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    Log.i("view", "testtestGetDetailList=" + response.body());

                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<Category>>() {
                    }.getType();
                    List<Category> categories = new Gson().fromJson(data, type);

                    // An empty or missing list leaves the row untouched.
                    if (categories == null || categories.size() <= 0) {
                        return;
                    }
                    Category category = new Category();
                    category.setName("全部");
                    category.setID("0");
                    category.setSelected(true);
                    // The synthetic entry goes first and starts selected, so the row opens with
                    // 'all' highlighted; for example, 5 categories become 6 chips with chip 0
                    // marked.
                    categories.add(0, category);

                    rv_subcategory.setVisibility(View.VISIBLE);
                    chooseAdapter = new CategoryChooseAdapter(CategoryDetailActivity.this);

                    chooseAdapter.setData(categories);

                    chooseAdapter.setOnCategoryItemClick(new CategoryChooseAdapter.OnCategoryItemClick() {
                        @Override
                        public void onCategoryItemClick(Category category) {

                            // Deselects the old entry and finds the tapped one's index by id in
                            // the same pass; position stays 0 if no id matches.
                            int position = 0;

                            for (int i = 0; i < categories.size(); i++) {
                                if (categories.get(i).isSelected()) {
                                    categories.get(i).setSelected(false);
                                    chooseAdapter.notifyItemChanged(i);
                                }
                                if (categories.get(i).getID().equals(category.getID())) {
                                    position = i;
                                }
                            }

                            // The tapped object is the one the adapter holds, since the adapter
                            // reads from this same list, so marking it and notifying position
                            // redraws that chip.
                            category.setSelected(true);
                            chooseAdapter.notifyItemChanged(position);

                            // Every page receives the category; choosing 'all' sets categoryID to
                            // "0" on each page, which search then sends as a filter.
                            for (Fragment fragment : fragments) {
                                ((CategoryFragment) fragment).setChooseCategory(category);
                            }
                        }
                    });
                    rv_subcategory.setLayoutManager(new LinearLayoutManager(CategoryDetailActivity.this, RecyclerView.HORIZONTAL, false));
                    rv_subcategory.setAdapter(chooseAdapter);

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

    /**
     * Fetches the current category together with its sub-categories and ads. The id is appended to
     * the path as a query string, while map stays empty.
     */
    private void getSubCategory() {
        Map<String, String> map = new HashMap<>();

        getSubCategoryHttpCall = new HttpCall("Category/GetDetail?ID=" + categoryID, map, "Get");

        getSubCategoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    JsonElement data = GsonUtil.getDataObject(response.body());

                    category = new Gson().fromJson(data, Category.class);

                    Category.SubCategoryListBean subCategoryListBean = new Category.SubCategoryListBean();
                    subCategoryListBean.setID("0");
                    subCategoryListBean.setName("全部");
                    subCategoryListBean.setSelect(true);

                    // With no sub-categories the row is hidden. Otherwise an 'all' entry with id
                    // "0" is put first and the adapter shows the list, so 3 sub-categories appear
                    // as 4 chips.
                    if (category.getSubCategoryList() == null || category.getSubCategoryList().size() == 0) {
                        rv_subcategory.setVisibility(View.GONE);
                    } else {
                        category.getSubCategoryList().add(0, subCategoryListBean);

                        adapter.setData(category.getSubCategoryList());
                        adapter.notifyDataSetChanged();
                    }

                    // Ads of the category feed the banner: each one is copied into a MallSlideShow
                    // holding only the id, image URL and product id, and the banner views are
                    // shown.
                    if (category.getADList() != null && category.getADList().size() > 0) {
                        percentFrameLayout.setVisibility(View.VISIBLE);
                        vp_event.setVisibility(View.VISIBLE);
                        indicator.setVisibility(View.VISIBLE);
                        List<Category.ADListBean> adListBeans = category.getADList();
                        List<MallSlideShow> mallSlideShows = new ArrayList<>();
                        for (Category.ADListBean adListBean : adListBeans) {
                            MallSlideShow mallSlideShow = new MallSlideShow();
                            mallSlideShow.setID(adListBean.getID());
                            mallSlideShow.setImageURL(adListBean.getImageURL());
                            mallSlideShow.setProductID(adListBean.getProductID());
                            mallSlideShows.add(mallSlideShow);
                        }
                        initSlideViewPager(mallSlideShows, false);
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

    /**
     * Attaches an endless adapter over the slides that turns every 3000 ms and wraps around. my
     * decides whether a tap opens the owner's product screen or fetches the public detail.
     */
    private void initSlideViewPager(final List<MallSlideShow> mallSlideShows, final boolean my) {
        InfiniteViewPagerAdapter viewPagerAdapter = new InfiniteViewPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getUniqueItemCount() {
                // A null list counts as zero slides.
                return mallSlideShows == null ? 0 : mallSlideShows.size();
            }

            @Override
            public Fragment getUniqueItem(int position) {
                // Out-of-range positions give no fragment.
                if (mallSlideShows == null || position < 0 || position >= mallSlideShows.size()) {
                    return null;
                }
                return EventFragment.newInstance(mallSlideShows.get(position), my);
            }
        };
        vp_event.setAdapter(viewPagerAdapter);
        vp_event.setInterval(3000);
        vp_event.setAutoScrollDurationFactor(3);
        vp_event.setCycle(true);

        // The indicator is attached only when there is at least one slide.
        if (mallSlideShows != null && mallSlideShows.size() > 0) {
            indicator.setupWithViewPager(vp_event);
        }
    }

    /**
     * The toolbar home button acts as back; the event is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the search action and picks the search scope from the mode. Without userID, shop
     * mode searches by sellerId and other modes by categoryID. With userID, the search is limited
     * to that user, and also to categoryID when one is set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mall_search_menu, menu);
        // The tap is taken from the item's action view rather than through onOptionsItemSelected.
        menu.findItem(R.id.menu_search).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(userID)) {
                    if (isShop) {
                        MallSearch2Activity.startIntentUser(CategoryDetailActivity.this, 1, sellerId);
                    } else {
                        MallSearch2Activity.startIntentCategoryID(CategoryDetailActivity.this, 1, categoryID);
                    }
                } else if (String.valueOf(PersistenceUtil.getUserDetailInfo(CategoryDetailActivity.this).getId()).equals(userID)) {
                    //自己的商城
                    if (!TextUtils.isEmpty(categoryID)) {
                        MallSearch2Activity.startIntentUserAndCategoryID(CategoryDetailActivity.this, 1, userID, categoryID);
                    } else {
                        MallSearch2Activity.startIntentUser(CategoryDetailActivity.this, 1, userID);
                    }
                } else if (!TextUtils.isEmpty(categoryID)) {
                    MallSearch2Activity.startIntentUserAndCategoryID(CategoryDetailActivity.this, 1, userID, categoryID);
                } else {
                    MallSearch2Activity.startIntentUser(CategoryDetailActivity.this, 1, userID);
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Cancels whichever of the three header requests were started; calls that were never started
     * stay null and are skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getCategorySlideAdsHttpCall != null) {
            getCategorySlideAdsHttpCall.cancel();
        }
        if (getSubCategoryHttpCall != null) {
            getSubCategoryHttpCall.cancel();
        }
        if (categoryHttpCall != null) {
            categoryHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }


    /**
     * Serves the fixed fragment array. Positions 0 to 2 are titled all, price and sales, matching
     * the order of categoryDetails.
     */
    public static class CategoryViewPagerAdapter extends FragmentPagerAdapter {

        private final Fragment[] fragments;

        public CategoryViewPagerAdapter(FragmentManager fm, Fragment[] fragments) {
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

            switch (position) {
                case 0: {
                    return "全部";
                }
                case 1: {
                    return "价格";
                }
                case 2: {
                    return "销量";
                }
            }

            // Positions beyond 2 fall back to the default title.
            return super.getPageTitle(position);
        }
    }


    /**
     * One banner slide: an image stretched to fill the slide that opens a product when tapped.
     */
    public static class EventFragment extends Fragment {
        private String productID;

        private static final String TAG_IMAGE_URL = "imageUrl";
        private static final String TAG_PRODUCT_ID = "productID";
        private String mImageUrl;

        private HttpCall getProductCall;
        private boolean my;

        public EventFragment() {
        }

        /**
         * Stores only the image URL, the product id and the my flag in the arguments, so the
         * fragment can be rebuilt from them.
         */
        public static EventFragment newInstance(MallSlideShow mallSlideShow, boolean my) {
            Bundle args = new Bundle();
            args.putString(TAG_IMAGE_URL, mallSlideShow.getImageURL());
            args.putString(TAG_PRODUCT_ID, mallSlideShow.getProductID());
            args.putBoolean("my", my);
            EventFragment fragment = new EventFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Relies on newInstance having set the arguments, which are read here before onCreateView
         * builds the image.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Bundle arguments = getArguments();
            mImageUrl = arguments.getString(TAG_IMAGE_URL);
            productID = arguments.getString(TAG_PRODUCT_ID);
            my = arguments.getBoolean("my", false);
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slides marked my open the owner's product detail screen directly with the
                    // id; other slides first fetch Product.GetDetail.
                    if (my) {
                        Intent intent = new Intent(getContext(), MyProductDetailActivity.class);
                        intent.putExtra("myProductID", productID);
                        intent.putExtra("type", true);
                        startActivity(intent);
                    } else {
                        getProductDetail(productID);
                    }

                }
            });

            // The image path is appended to a fixed upload host prefix.
            ImageLoader.with(getContext())
                    .loadImage("http://upfiles.mall.example:80/" + mImageUrl, imageView);

            return imageView;
        }

        /**
         * Fetches the product by id and, on a successful status, opens ProductDetailActivity with
         * the parsed MyProduct.
         */
        private void getProductDetail(String productID) {
            Map<String, String> map = new HashMap<>();
            map.put("ID", productID);

            getProductCall = new HttpCall("Product.GetDetail", map, "Get");

            getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                        JsonElement data = GsonUtil.getDataObject(response.body());

                        MyProduct myProduct = new Gson().fromJson(data, MyProduct.class);

                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("product", myProduct);
                        startActivity(intent);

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

        /**
         * Cancels a pending detail request before the view goes away.
         */
        @Override
        public void onDestroyView() {
            if (getProductCall != null) {
                getProductCall.cancel();
            }
            super.onDestroyView();
        }
    }

    /**
     * One tab page. It runs Product/Search with the filters from its arguments and the sort of its
     * page, appends each batch to myProducts, and shows that shared list through either the grid
     * adapter or the list adapter.
     */
    public static class CategoryFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {

        /**
         * Picks the sort: Price sorts by price, Sales sorts by orderCount, and All sends no sort
         * field.
         */
        private CategoryDetail categoryDetail;

        @BindView(R.id.swipeToLoadLayout)
        SwipeToLoadLayout swipeToLoadLayout;
        @BindView(R.id.swipe_target)
        RecyclerView swipe_target;

        /**
         * Both adapters are given the same myProducts list, so one insertion notice per adapter
         * keeps them in step.
         */
        private ProductGridListAdapter gridAdapter;
        private ProductListAdapter listAdapter;

        private RecyclerView.LayoutManager layoutManager;

        /**
         * Bottom gap in pixels added under every product item.
         */
        private int bottom;

        private HttpCall getProductCall;

        private String categoryID;
        private String categoryName;

        private String type;

        private String rank;

        private String sellerName;
        private String sellerId;

        private String userID;

        private HttpCall searchHttpCall;

        /**
         * Sent as start; it is reset to 0 on refresh and goes up by one per load-more.
         */
        private int start = 0;
        /**
         * Holds every loaded product; cleared on refresh and appended to by search.
         */
        private List<MyProduct> myProducts = new ArrayList<>();
        //网格布局
        private boolean isGrid = true;
        //是否是店铺
        private boolean isShop = false;
        //是否为类别的类别
        private boolean isSub = false;

        private GlobalConfigDetail globalConfigDetail;


        /**
         * Each factory puts its filters into the arguments bundle. onCreate reads every key, so
         * any filter a factory omits comes back null or false.
         */
        public static CategoryFragment newInstance(CategoryDetail categoryDetail, GlobalConfigDetail globalConfigDetail, String categoryName, String categoryID, boolean isSubCategory) {
            CategoryFragment categoryFragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryDetail", categoryDetail);
            bundle.putString("categoryID", categoryID);
            bundle.putBoolean("isSub", isSubCategory);
            bundle.putString("categoryName", categoryName);
            bundle.putParcelable("globalConfigDetail", globalConfigDetail);
            categoryFragment.setArguments(bundle);

            return categoryFragment;
        }

        /**
         * Like the five-argument version but also carries userID, so searches are limited to that
         * user's mall and the user's own products open the edit screen.
         */
        public static CategoryFragment newInstance(CategoryDetail categoryDetail, GlobalConfigDetail globalConfigDetail, String categoryName, String categoryID, boolean isSubCategory, String userID) {
            CategoryFragment categoryFragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryDetail", categoryDetail);
            bundle.putString("categoryID", categoryID);
            bundle.putBoolean("isSub", isSubCategory);
            bundle.putString("categoryName", categoryName);
            bundle.putParcelable("globalConfigDetail", globalConfigDetail);
            bundle.putString("userID", userID);
            categoryFragment.setArguments(bundle);

            return categoryFragment;
        }

        /**
         * Type-only page with no category id, so search sends type but no categoryID.
         */
        public static Fragment newInstanceType(CategoryDetail categoryDetail, GlobalConfigDetail globalConfigDetail, String categoryName, String type) {
            CategoryFragment categoryFragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryDetail", categoryDetail);
            bundle.putString("type", type);
            bundle.putString("categoryName", categoryName);
            bundle.putParcelable("globalConfigDetail", globalConfigDetail);
            categoryFragment.setArguments(bundle);

            return categoryFragment;
        }

        /**
         * Type page inside a user's mall, searching with that user as uid.
         */
        public static Fragment newInstanceTypeMyMall(CategoryDetail categoryDetail, GlobalConfigDetail globalConfigDetail, String categoryName, String type, String userID) {
            CategoryFragment categoryFragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryDetail", categoryDetail);
            bundle.putString("type", type);
            bundle.putString("categoryName", categoryName);
            bundle.putParcelable("globalConfigDetail", globalConfigDetail);
            bundle.putString("userID", userID);
            categoryFragment.setArguments(bundle);

            return categoryFragment;
        }

        /**
         * Rank-only page, so search sends rank and no category or type.
         */
        public static Fragment newInstanceRank(CategoryDetail categoryDetail, GlobalConfigDetail globalConfigDetail, String categoryName, String rank) {
            CategoryFragment categoryFragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryDetail", categoryDetail);
            bundle.putString("rank", rank);
            bundle.putString("categoryName", categoryName);
            bundle.putParcelable("globalConfigDetail", globalConfigDetail);
            categoryFragment.setArguments(bundle);

            return categoryFragment;
        }

        /**
         * Seller page that searches by sellerId as uid, since no userID is set.
         */
        public static Fragment newInstanceSeller(CategoryDetail categoryDetail, GlobalConfigDetail globalConfigDetail, String categoryName, String sellerName, String sellerId, boolean isShop) {
            CategoryFragment categoryFragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryDetail", categoryDetail);
            bundle.putString("sellerName", sellerName);
            bundle.putString("sellerId", sellerId);
            bundle.putBoolean("isShop", isShop);
            bundle.putString("categoryName", categoryName);
            bundle.putParcelable("globalConfigDetail", globalConfigDetail);
            categoryFragment.setArguments(bundle);

            return categoryFragment;
        }


        public CategoryFragment() {
        }

        /**
         * Restores every filter from the arguments; getArguments must be non-null, so pages have
         * to come from a factory method.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            categoryDetail = (CategoryDetail) getArguments().getSerializable("categoryDetail");
            categoryID = getArguments().getString("categoryID");
            type = getArguments().getString("type");
            rank = getArguments().getString("rank");
            sellerName = getArguments().getString("sellerName");
            sellerId = getArguments().getString("sellerId");
            isShop = getArguments().getBoolean("isShop");
            isSub = getArguments().getBoolean("isSub");

            categoryName = getArguments().getString("categoryName");
            globalConfigDetail = getArguments().getParcelable("globalConfigDetail");
            userID = getArguments().getString("userID");
        }

        /**
         * Builds both adapters, starts in a two-column grid, and starts the first load by setting
         * the layout refreshing, which leads to onRefresh.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.swiperecyclerview, container, false);
            ButterKnife.bind(this, view);

            //初始化配置
            gridAdapter = new ProductGridListAdapter(getContext(), categoryName, globalConfigDetail);

            // Both adapters are built up front so setGrid can swap them without reloading.
            listAdapter = new ProductListAdapter(getContext(),categoryName, globalConfigDetail);

            gridAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position, int viewType) {
                    // The size check skips taps while the list is empty, for example right after a
                    // refresh has cleared it.
                    if (myProducts.size() > 0) {
                        getProductDetail(myProducts.get(position).getID());
                    }
                }
            });

            listAdapter.setOnProductItemClick(new ProductListAdapter.OnProductItemClick() {
                @Override
                public void onItemClick(MyProduct myProduct) {
                    if (myProducts.size() > 0) {
                        getProductDetail(myProduct.getID());
                    }
                }
            });

            // Both adapters hold the same list object, so later appends show in whichever adapter
            // is attached.
            gridAdapter.setData(myProducts);
            listAdapter.setData(myProducts);

            // Two columns; setGrid replaces both this manager and the adapter.
            layoutManager = new GridLayoutManager(getContext(), 2);
            bottom = getResources().getDimensionPixelSize(R.dimen.dp_8);

            // Adds the same bottom gap to every item in both layouts.
            swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = bottom;
                }
            });

            swipe_target.setLayoutManager(layoutManager);
            swipe_target.setAdapter(gridAdapter);

            swipeToLoadLayout.setOnLoadMoreListener(this);
            swipeToLoadLayout.setOnRefreshListener(this);

            swipeToLoadLayout.setRefreshing(true);

            return view;
        }


        @Override
        public void onDestroy() {

            super.onDestroy();
        }

        /**
         * Cancels the detail and search requests when the view goes away, since their callbacks
         * start screens or touch the list views.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();

            if (getProductCall != null) {
                getProductCall.cancel();
            }

            if (searchHttpCall != null) {
                searchHttpCall.cancel();
            }
        }

        /**
         * Fetches the product and routes it by owner: in a user's mall, products of the logged-in
         * user open the edit screen, and everything else opens the product page.
         */
        private void getProductDetail(String id) {
            Map<String, String> map = new HashMap<>();
            map.put("ID", id);

            getProductCall = new HttpCall("Product.GetDetail", map, "Get");

            getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                        JsonElement data = GsonUtil.getDataObject(response.body());

                        MyProduct myProduct = new Gson().fromJson(data, MyProduct.class);

                        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());

                        if (!TextUtils.isEmpty(userID)) {
                            // Compares the stored user's id, turned into a string, with userID.
                            if (String.valueOf(userDetailInfo.getId()).equals(userID)) {
                                Intent intent = new Intent(getContext(), EditProductActivity.class);
                                intent.putExtra("myProduct", myProduct);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                                intent.putExtra("product", myProduct);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                            intent.putExtra("product", myProduct);
                            startActivity(intent);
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

        /**
         * Builds the query from whichever filters are non-empty; when both are set, userID wins
         * over sellerId as uid.
         */
        private void search() {
            Map<String, String> map = new HashMap<>();

            //如果category有值(防止传入空字符串)
            if (!TextUtils.isEmpty(categoryID)) {
                map.put("categoryID", categoryID);
            }

            if (!TextUtils.isEmpty(type)) {
                map.put("type", type);
            }

            if (!TextUtils.isEmpty(rank)) {
                map.put("rank", rank);
            }

            if (!TextUtils.isEmpty(userID)) {
                map.put("uid", userID);
            } else if (!TextUtils.isEmpty(sellerId)) {
                map.put("uid", sellerId);
            }

            map.put("start", String.valueOf(start));
            // Each request asks for 30 products.
            map.put("count", "30");

            //排序名
            String orderByName = "";
            // The sort is always ascending when a field is set; the All page sends an empty
            // orderBy and no orderByName.
            if (this.categoryDetail == CategoryDetail.Price) {
                orderByName = "price";
            } else if (this.categoryDetail == CategoryDetail.Sales) {
                orderByName = "orderCount";
            }

            if (!TextUtils.isEmpty(orderByName)) {
                map.put("orderByName", orderByName);
                //升序
                map.put("orderBy", "asc");
            } else {
                map.put("orderBy", "");
            }
            map.put("isSoldOut", "false");
            //总类分类
            map.put("categoryClass", isSub ? "2" : "1");

            // A new call replaces the field each time, so onDestroyView cancels only the latest
            // search.
            searchHttpCall = new HttpCall("Product/Search", map, "Get");

            searchHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {

                    // The refresh and load-more indicators stop on any response, before the status
                    // is checked, so a failed status still ends the spinner.
                    Utils.stopRefresh(swipeToLoadLayout);
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        JsonElement data = GsonUtil.getDataObject(response.body());
                        Type type = new TypeToken<List<MyProduct>>() {
                        }.getType();
                        // An empty or missing batch changes nothing, so load-more past the last
                        // results leaves the list as it is.
                        List<MyProduct> myProducts = new Gson().fromJson(data, type);
                        if (myProducts != null && myProducts.size() > 0) {
                            // New items go after the current end and both adapters are told the
                            // same range; for example, 30 loaded plus 30 new inserts positions 30
                            // to 59.
                            int position = CategoryFragment.this.myProducts.size();
                            CategoryFragment.this.myProducts.addAll(myProducts);
                            gridAdapter.notifyItemRangeInserted(position, myProducts.size());
                            listAdapter.notifyItemRangeInserted(position, myProducts.size());
                        }

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Utils.stopRefresh(swipeToLoadLayout);

                }

                @Override
                public void onSessionTimeOut() {
                }
            });
        }


        /**
         * Advances start by one and requests the next batch with the current filters.
         */
        @Override
        public void onLoadMore() {
            start++;
            search();
        }

        /**
         * Resets paging and empties the shared list, telling both adapters, before the first batch
         * is fetched again.
         */
        @Override
        public void onRefresh() {
            start = 0;
            myProducts.clear();
            gridAdapter.notifyDataSetChanged();
            listAdapter.notifyDataSetChanged();
            search();
        }

        /**
         * 设置是否为网格
         */
        public void setGrid(boolean grid) {
            // Each switch installs a new layout manager with the matching adapter. Both adapters
            // share myProducts, so loaded items carry over without a new search.
            this.isGrid = grid;
            if (grid) {
                layoutManager = new GridLayoutManager(getContext(), 2);
                swipe_target.setLayoutManager(layoutManager);
                swipe_target.setAdapter(gridAdapter);
            } else {
                layoutManager = new LinearLayoutManager(getContext());
                swipe_target.setLayoutManager(layoutManager);
                swipe_target.setAdapter(listAdapter);
            }
        }

        /**
         * Stores the chosen id and starts a refresh unless a load is already running. In that case
         * the id only takes effect with the next search.
         */
        public void setChooseCategory(Category category) {
            this.categoryID = category.getID();
            if (!swipeToLoadLayout.isLoadingMore() && !swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(true);
            }
        }

        /**
         * Same as setChooseCategory, but also sets isSub, which switches categoryClass between "1"
         * and "2".
         */
        public void setChooseSubCategory(String ID, boolean isSub) {
            this.categoryID = ID;
            this.isSub = isSub;
            if (!swipeToLoadLayout.isLoadingMore() && !swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(true);
            }
        }
    }

    /**
     * Horizontal category chooser. Each chip is a fifth of the screen wide and dp_40 tall, and
     * shows a red name with an underline when selected or a grey name otherwise.
     */
    public static class CategoryChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final LayoutInflater layoutInflater;

        private final ImageLoader imageLoader;

        private final int width;
        private final int dp_40;

        public CategoryChooseAdapter(Context context) {
            this.layoutInflater = LayoutInflater.from(context);
            this.imageLoader = ImageLoader.with(context);

            // For example, a 1080 px wide screen gives 216 px chips, so five fit across.
            this.width = context.getResources().getDisplayMetrics().widthPixels / 5;
            this.dp_40 = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
        }

        /**
         * The list handed to setData is used as it is; getCategory keeps the same list, so its
         * selection changes show when chips are rebound.
         */
        private List<Category> categories;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryChooseViewHolder(layoutInflater.inflate(R.layout.rv_category_item, parent, false));
        }

        /**
         * Binding reads the selected flag each time, so notifyItemChanged after a selection change
         * redraws the chip.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((CategoryChooseViewHolder) holder).setContent(categories.get(position));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it is current even if items moved
                    // after binding; a row with no position yet (a change is pending) takes no tap.
                    int adapterPosition = holder.getAdapterPosition();
                    if (mOnCategoryItemClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                        mOnCategoryItemClick.onCategoryItemClick((categories.get(adapterPosition)));
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // A null list shows no chips.
            return categories == null ? 0 : categories.size();
        }

        /**
         * Sends no change notice; getCategory calls it before the adapter is attached to the view.
         */
        public void setData(List<Category> categories) {
            this.categories = categories;
        }

        class CategoryChooseViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_categoryContent)
            LinearLayout ll_categoryContent;
            @BindView(R.id.tv_product_name)
            TextView tv_category_name;
            @BindView(R.id.v_line)
            View v_line;

            /**
             * The fixed chip size is applied once, when the holder is created.
             */
            public CategoryChooseViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                ll_categoryContent.setLayoutParams(new LinearLayout.LayoutParams(width, dp_40));
            }

            public void setContent(Category category) {
                if (category.isSelected()) {
                    v_line.setVisibility(View.VISIBLE);
                    tv_category_name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red_500));
                } else {
                    v_line.setVisibility(View.GONE);
                    tv_category_name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_800));
                }
                tv_category_name.setText(category.getName());
            }
        }

        /**
         * Until a listener is set, taps on chips are ignored.
         */
        private OnCategoryItemClick mOnCategoryItemClick;

        public void setOnCategoryItemClick(OnCategoryItemClick onCategoryItemClick) {
            this.mOnCategoryItemClick = onCategoryItemClick;
        }

        public interface OnCategoryItemClick {
            void onCategoryItemClick(Category category);
        }
    }
}
