/*
 * Shows a category landing page: a banner row of ads, a four-column grid of sub-category cells and
 * a two-column list of products. onCreate reads the category ID and mall type from the intent and
 * calls getCategoryDetail, which fills mCategoryHomes with banner and sub-category rows.
 * getSubCategoryProduct then sends one product search per sub-category, and the shared counter
 * count tracks how many answers have come back. The grid is built by initRecyclerView only once
 * every answer has arrived; load-more repeats the same fan-out and appends rows. EventFragment is
 * one banner page, and it fetches its product's detail lazily when tapped.
 */
package info.valmelin.zssc.page.common;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.CategoryHome;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.page.mall.ProductListActivity;
import info.valmelin.zssc.page.mall.ProductSearchActivity;
import info.valmelin.zssc.page.mall.myMall.MyMallActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.CategoryHomeAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryHomeActivity extends LoadingViewBaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Page title from the intent; it is shown only when non-empty.
     */
    private String title;
    private String categoryID;
    /**
     * Number of sub-category searches in the current round; a round is done when count reaches
     * this value.
     */
    private int size;
    /**
     * Every product fetched so far, across the first load and all later load-more rounds.
     */
    private List<MyProduct> products;
    /**
     * Number of rows appended in the current load-more round, used to notify the adapter of the
     * inserted range.
     */
    private int productAdd = 0;
    private int productOrignalSize = 0;
    /**
     * Backing list shared with the adapter, span lookup and item decoration. Type 0 is the banner,
     * type 1 is a sub-category cell (a null bean means a padding cell), and type 2 is a product.
     */
    private ArrayList<CategoryHome> mCategoryHomes = new ArrayList<>();
    private Category category;
    /**
     * Mall type from the intent. When set, it is sent with searches and used to filter results,
     * and it is passed on to the list and search pages.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that the inflated layout uses it.
        setTheme(R.style.App_Theme_Red);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("mall_type");
        categoryID = getIntent().getStringExtra("categoryID");
        setContentView(R.layout.activity_category_home);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        products = new ArrayList<>();
        // The recycler view is not set up here; it is built only after the category detail and all
        // first-round product searches have finished.
        getCategoryDetail();


    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The visible title is drawn by the tv_title view, so the action bar's own title is
            // left blank.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    private HttpCall detailHttpCall;

    /**
     * Loads the category by ID and turns it into rows in mCategoryHomes, then starts the first
     * product round. The loading view stays up until that round ends, unless the detail fails or
     * parses to null.
     */
    private void getCategoryDetail() {
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("ID", categoryID);
        detailHttpCall = new HttpCall("Category.GetDetail", map, "Get");
        detailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Any case of "OK" is accepted as success, for example "ok" or "Ok".
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    category = gson.fromJson(jsonElement, Category.class);
                    if (category != null) {
                        // For a category with this exact name, no banner or sub-category rows are
                        // added, but its sub-categories are still searched for products.
                        if (!category.getName().equals("注册购买")) {
                            List<Category.SubCategoryListBean> subCategoryList = category.getSubCategoryList();
                            Collections.sort(subCategoryList, new Category.SubCategoryIDComparator());

                            // All ads go into one type 0 row, which spans the full grid width.
                            if (category.getADList() != null && category.getADList().size() > 0) {
                                CategoryHome categoryHome = new CategoryHome();
                                categoryHome.setType(0);
                                for (Category.ADListBean adListBean : category.getADList()) {
                                    categoryHome.getAdListBeans().add(adListBean);
                                }
                                mCategoryHomes.add(categoryHome);
                            }

                            if (subCategoryList.size() > 0) {
                                for (Category.SubCategoryListBean subCategoryListBean : subCategoryList) {
                                    CategoryHome categoryHome = new CategoryHome();
                                    categoryHome.setType(1);
                                    categoryHome.setSubCategoryListBean(subCategoryListBean);
                                    mCategoryHomes.add(categoryHome);
                                }
                                // pad the last row of the 4-column grid with empty cells
                                if (subCategoryList.size() % 4 != 0) {
                                    int endSize = subCategoryList.size() % 4;
                                    for (int i = 0; i < 4 - endSize; i++) {
                                        CategoryHome categoryHome = new CategoryHome();
                                        categoryHome.setType(1);
                                        categoryHome.setSubCategoryListBean(null);
                                        mCategoryHomes.add(categoryHome);
                                    }
                                }
                            }
                        }

                        // The product round also runs when no sub-category rows were added; with
                        // zero sub-categories it finishes at once.
                        getSubCategoryProduct(false);
                    } else {
                        LoadingViewDismiss();
                    }
                } else {
                    Toast.makeText(CategoryHomeActivity.this, "加载分类失败", Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(CategoryHomeActivity.this, "加载分类失败", Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // When the session times out, restoreSession in the base activity takes over; the
                // load is not retried here.
                restoreSession();
            }
        });
    }

    private CategoryHomeAdapter mCategoryHomeAdapter;

    /**
     * Runs once, at the end of the first product round. It wires the adapter to mCategoryHomes,
     * sets the column spans, adds the gaps and attaches the swipe listeners, so pull-to-refresh
     * and load-more work only after that point.
     */
    private void initRecyclerView() {
        mCategoryHomeAdapter = new CategoryHomeAdapter(this, getSupportFragmentManager());
        mCategoryHomeAdapter.setOnCategoryHomeItemClickListener(new CategoryHomeAdapter.OnCategoryHomeItemClickListener() {
            @Override
            public void onSubCategoryClick(int position) {
                CategoryHome itemType = mCategoryHomes.get(position);
                Category.SubCategoryListBean subCategoryListBean = itemType.getSubCategoryListBean();
                // Padding cells carry no bean, so taps on them are ignored.
                if (subCategoryListBean == null){
                    return;
                }
                Intent intent = new Intent(CategoryHomeActivity.this, ProductListActivity.class);
                // The list page gets a fresh Category holding only the sub-category ID, not the
                // full bean.
                Category category = new Category();
                category.setID(subCategoryListBean.getID());
                intent.putExtra("title", subCategoryListBean.getName());
                intent.putExtra("category", category);
                intent.putExtra("mall_type", type);
                startActivity(intent);
            }

            @Override
            public void onProductClick(int position) {
                Intent intent = new Intent(CategoryHomeActivity.this, ProductDetailActivity.class);
                intent.putExtra("product", mCategoryHomes.get(position).getMyProduct());
                startActivity(intent);
            }
        });
        mCategoryHomeAdapter.setData(mCategoryHomes);

        // There are four columns: a banner takes all 4, a sub-category cell takes 1 and a product
        // takes 2, so products appear two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (mCategoryHomes.get(position).getType()) {
                    case 0:
                        return 4;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                }
                return 0;
            }
        });
        // Gap of about 1dp in whole pixels, rounded to the nearest pixel: a density of 2.0 gives
        // (int) 2.5 = 2, and 3.0 gives 3.
        final int d = (int) (getResources().getDisplayMetrics().density + 0.5f);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                CategoryHome categoryHome = mCategoryHomes.get(childAdapterPosition);
                switch (categoryHome.getType()) {
                    case 0:

                        break;
                    case 1:
                        // Only sub-category cells get a right and bottom gap, which draws thin
                        // lines between grid cells; banner and product rows have no gap.
                        outRect.right = d;
                        outRect.bottom = d;
                        break;
                    case 2:
                        break;
                }
            }

        });

        recyclerview.setAdapter(mCategoryHomeAdapter);


        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

    }

    /**
     * Starts a round of searches, one per sub-category, with loadmore choosing the handler that
     * receives the results. count and productAdd are reset before any request is sent, because the
     * callbacks compare count against size to detect the end of the round.
     */
    private void getSubCategoryProduct(boolean loadmore) {
        count = 0;
        productAdd = 0;
        productOrignalSize = products.size();
        size = category.getSubCategoryList().size();
        for (int i = 0; i < size; i++) {
            productSearch(category.getSubCategoryList().get(i), loadmore);
        }
        // With no sub-categories no callback will ever fire, so the round is ended here: the first
        // load builds the grid and a load-more just stops the spinner.
        if (size == 0) {
            if (!loadmore) {
                LoadingViewDismiss();
                initRecyclerView();
            } else {
                Utils.stopRefresh(swipeToLoadLayout);
            }
        }
    }

    private int count = 0;

    /**
     * Handles one first-round answer; null means that search failed or returned nothing. The
     * synchronized block shares the activity's monitor with loadmoreProducts. The last answer
     * turns all collected products into type 2 rows and builds the grid.
     */
    private void addProducts(Category.SubCategoryListBean subCategoryListBean, List<MyProduct> myProducts) {
        synchronized (this) {
            if (myProducts != null) {
                // A sub-category's start value moves on by one for each answer that parses to a
                // list, even an empty one, so the next search asks for the following page.
                subCategoryListBean.setProductStart(subCategoryListBean.getProductStart() + 1);
                products.addAll(products.size(), myProducts);
            }

            count++;
            // Only the answer that makes count equal size builds the list. Products from earlier
            // answers sit in products until then, so their order follows the order in which
            // answers arrive.
            if (count == size) {
                LoadingViewDismiss();
                for (MyProduct product : products) {
                    CategoryHome categoryHome = new CategoryHome();
                    categoryHome.setType(2);
                    categoryHome.setMyProduct(product);
                    mCategoryHomes.add(categoryHome);
                }

                initRecyclerView();
            }
        }


    }

    private int getCount() {
        synchronized (this) {
            return count;
        }
    }

    /**
     * Searches one sub-category for three unsold products, starting at that sub-category's page
     * index. Success, failure and an unparsable body each report exactly one answer to the round
     * handler, so the round can complete.
     */
    private void productSearch(final Category.SubCategoryListBean subCategoryListBean, final boolean loadmore) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryID", subCategoryListBean.getID());
        map.put("start", String.valueOf(subCategoryListBean.getProductStart()));
        map.put("count", "3");
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        map.put("isSoldOut", "false");
        HttpCall call = new HttpCall(PersistenceUtil.getSession(this), "Product.Search", map, "Get");
        call.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestProduct=" + String.valueOf(response.body()));
                // Answers that arrive after the activity is finishing are dropped. Such a dropped
                // answer is never counted, so that round does not complete.
                if (!isFinishing()) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type jsonType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> myProducts = new Gson().fromJson(data, jsonType);
                    if (myProducts != null) {
                        if (!TextUtils.isEmpty(type)) {
                            List<MyProduct> removeProducts = new ArrayList();
                            for (MyProduct product : myProducts) {
                                // When a mall type is set, products of any other type are dropped
                                // as well as sold-out ones. Boolean.parseBoolean treats only
                                // "true", in any case, as sold out.
                                if (!product.getType().equals(type)) {
                                    removeProducts.add(product);
                                } else if (Boolean.parseBoolean(product.getIsSoldOut())) {
                                    //售罄的产品不显示
                                    removeProducts.add(product);
                                }
                            }
                            myProducts.removeAll(removeProducts);
                        }

                        if (!loadmore) {
                            addProducts(subCategoryListBean, myProducts);
                        } else {
                            loadmoreProducts(subCategoryListBean, myProducts);
                        }

                    } else {
                        if (!loadmore) {
                            addProducts(subCategoryListBean, null);
                        } else {
                            loadmoreProducts(subCategoryListBean, null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isFinishing()) {
                    if (!loadmore) {
                        addProducts(subCategoryListBean, null);
                    } else {
                        loadmoreProducts(subCategoryListBean, null);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * Handles one load-more answer. Unlike the first round, it appends rows to mCategoryHomes as
     * soon as each answer arrives, and it advances the page index only for non-empty results. The
     * last answer notifies the adapter once and stops the spinner.
     */
    private synchronized void loadmoreProducts(Category.SubCategoryListBean subCategoryListBean, List<MyProduct> myProducts) {
        if (myProducts != null && myProducts.size() > 0) {
            subCategoryListBean.setProductStart(subCategoryListBean.getProductStart() + 1);
            products.addAll(myProducts);
            productAdd = productAdd + myProducts.size();
            for (MyProduct product : myProducts) {
                CategoryHome categoryHome = new CategoryHome();
                categoryHome.setType(2);
                categoryHome.setMyProduct(product);
                mCategoryHomes.add(categoryHome);
            }
        }
        count++;
        if (count == size) {
            Log.i("view", "testtestproductAdd=" + productAdd);
            // new items were appended at the end of the adapter list
            mCategoryHomeAdapter.notifyItemRangeInserted(mCategoryHomes.size() - productAdd, productAdd);
            Utils.stopRefresh(swipeToLoadLayout);
        }
    }

    @OnClick(R.id.title)
    @Override
    public void onClick(View v) {
        // This dispatches on the clicked view: it serves the search action view registered in
        // onCreateOptionsMenu and the my-mall view.
        switch (v.getId()) {
            case R.id.menu_search:
                Intent intentSearch = new Intent(this, ProductSearchActivity.class);
                intentSearch.putExtra("mall_type", type);
                startActivity(intentSearch);
                break;
            case R.id.rl_my_mall:
                startActivity(new Intent(this, MyMallActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads nothing; it only hides the refresh indicator.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mall_search_menu, menu);
        View actionView = menu.findItem(R.id.menu_search).getActionView();
        // The search item uses a custom action view, so its clicks go through onClick rather than
        // onOptionsItemSelected.
        actionView.setOnClickListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always closes this screen directly.
        finish();
    }

    @Override
    public void onLoadMore() {
        // Load-more fetches the next page of every sub-category, using each bean's current start
        // value.
        getSubCategoryProduct(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapter exists only after the first round has finished, hence the null check; pause
        // and resume calls are forwarded to it.
        if (mCategoryHomeAdapter != null) {
            mCategoryHomeAdapter.notifyOnPause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCategoryHomeAdapter != null) {
            mCategoryHomeAdapter.notifyOnResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the detail request is kept and cancelled here; product searches are not held, so
        // their callbacks rely on the isFinishing check instead.
        if (detailHttpCall != null) {
            detailHttpCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Dismissing the loading view cancels the detail request through its back-cancel path.
        if (detailHttpCall != null) {
            detailHttpCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }


    /**
     * One banner page: it shows an ad image and opens the linked product when tapped. It must be
     * created through newInstance, because onCreate reads the image path and product ID from the
     * arguments.
     */
    public static class EventFragment extends LoadingViewBaseFragment {

        private static final String TAG_PRODUCT_ID = "productID";
        private static final String TAG_IMAGE_URL = "imageUrl";

        private String mImageUrl;
        private String productID;
        private HttpCall getProductCall;
        private MyProduct myProduct;

        /**
         * Fetches the linked product and, on a good status, caches it in myProduct and opens its
         * detail page. A failed or bad-status answer only hides the loading view, so the next tap
         * tries again.
         */
        private void getProductDetail() {
            LoadingViewShow();
            Map<String, String> map = new HashMap<>();
            map.put("ID", productID);
            getProductCall = new HttpCall("Product.GetDetail", map, "Get");
            getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    LoadingViewDismiss();
                    String stats = GsonUtil.getStatus(response.body());
                    if (Utils.checkStatus(stats)) {

                        myProduct = new Gson().fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                        enterProductDetailActivity();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingViewDismiss();
                }

                @Override
                public void onSessionTimeOut() {
                    restoreSession();
                }
            });
        }

        private void enterProductDetailActivity() {
            Intent intent = new Intent(getContext(), ProductDetailActivity.class);
            intent.putExtra("product", myProduct);
            startActivity(intent);
        }


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            // getArguments is used without a null check, so a fragment made without newInstance
            // would fail here.
            mImageUrl = bundle.getString(TAG_IMAGE_URL);
            productID = bundle.getString(TAG_PRODUCT_ID);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap loads the product; later taps reuse the cached product without
                    // another request.
                    if (myProduct == null) {
                        getProductDetail();
                    } else {
                        enterProductDetailActivity();
                    }
                }
            });
            // The ad's image URL is treated as a relative path and joined to a fixed upload-host
            // prefix.
            String imageUrl = "http://upfiles.mall.example:80/" + mImageUrl;
            ImageLoader.with(getContext()).loadImage(imageUrl, iv);
            return iv;
        }

        /**
         * Packs the ad's image path and product ID into the fragment's arguments so that they are
         * restored when the fragment is recreated.
         */
        public static EventFragment newInstance(Category.ADListBean linkCircles) {
            Bundle bundle = new Bundle();
            bundle.putString(TAG_IMAGE_URL, linkCircles.getImageURL());
            bundle.putString(TAG_PRODUCT_ID, linkCircles.getProductID());
            EventFragment eventFragment = new EventFragment();
            eventFragment.setArguments(bundle);
            return eventFragment;
        }

        @Override
        public void onLoadingViewDismiss(DialogInterface dialog) {
            if (getProductCall != null) {
                getProductCall.loadingViewBackCancel();
            }
        }

        @Override
        public void onDestroyView() {
            // The pending detail request is cancelled when the view goes away, so its callback
            // does not try to open an activity for a fragment without a view.
            if (getProductCall != null) {
                getProductCall.cancel();
            }
            super.onDestroyView();
        }

        @Override
        public void onLoginFail() {

        }

        @Override
        public void onLoginSuccess() {

        }
    }
}
