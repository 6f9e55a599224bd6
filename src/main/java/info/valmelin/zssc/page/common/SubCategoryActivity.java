/*
 * Shows a parent category's subcategories as a four-column grid and, below them, a few products
 * from each subcategory. onCreate copies the subcategory list, lets initViews sort and pad the
 * shown list and build the adapter, then starts one product search per subcategory. Each search
 * callback lowers pendingCount through reduceCount. Only when the count reaches zero are the
 * gathered products handed to the adapter, the adapter attached and the loading view closed. Every
 * search call is kept in productHttpCalls, so destroying the screen or dismissing the loading view
 * cancels the ones still running.
 */
package info.valmelin.zssc.page.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.page.mall.ProductListActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.CategoryAndProductAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SubCategoryActivity extends LoadingViewBaseActivity {
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * Parent category read from the intent extra; initViews sorts and pads the list its getter
     * returns, and the item decoration reads that list's size.
     */
    private Category category;
    /**
     * One entry per started search, kept so onDestroy and onLoadingViewDismiss can cancel them.
     */
    private List<HttpCall> productHttpCalls = new ArrayList<>();
    private CategoryAndProductAdapter categoryAndProductAdapter;
    /**
     * Products from every successful search, appended in the order the answers arrive rather than
     * in subcategory order.
     */
    private List<MyProduct> myProducts = new ArrayList<>();
    /**
     * Searches still waiting for an answer; set to the subcategory count before any search starts
     * and lowered once per callback.
     */
    private int pendingCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = getIntent().getParcelableExtra("category");
        // setTheme comes before setContentView so the layout inflates with the red theme.
        setTheme(R.style.App_Theme_Red);
        setContentView(R.layout.activity_subcategory);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        // initViews must run before any search starts, because reduceCount uses the adapter that
        // it creates. It pads the list with blank cells, so the searches go over the list as it
        // came.
        List<Category.SubCategoryListBean> children = category == null || category.getSubCategoryList() == null ? null : new ArrayList<>(category.getSubCategoryList());
        initViews();
        // With no subcategories no search starts and pendingCount stays 0, so the loading view is
        // never shown and no adapter is attached.
        if (children != null && children.size() > 0) {
            // Set before the loop so that a callback arriving while searches are still being
            // started cannot bring the count to zero early; with 5 subcategories the fifth answer,
            // success or failure, attaches the adapter.
            pendingCount = children.size();
            LoadingViewShow();
            for (Category.SubCategoryListBean child : children) {
                productSearch(child.getID());
            }
        }
    }


    /**
     * Sets the title, then either shows the empty view and returns before any adapter exists, or
     * sorts the subcategories by ID, pads them to whole rows of four, sets a grid whose span sizes
     * depend on that padded size, and builds the adapter with click handling and spacing.
     */
    private void initViews() {
        title.setText(category.getName());
        List<Category.SubCategoryListBean> subCategoryList = category.getSubCategoryList();

        if (subCategoryList == null || category.getSubCategoryList().size() <= 0) {
            empty.setVisibility(View.VISIBLE);
            return;
        }

        List<Category.SubCategoryListBean> list = category.getSubCategoryList();
        if (list != null && list.size() > 0) {
            //生成4列的LayoutManager
            Collections.sort(list, new Category.SubCategoryIDComparator());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            // Pads with blank beans up to the next multiple of four: 6 subcategories give 6 % 4 =
            // 2, so 4 - 2 = 2 blanks are added for 8 cells, while 8 subcategories need none.
            if (list.size() % 4 != 0) {
                // count is read once so the loop bound does not shift as blanks are added.
                int count = list.size();
                for (int i = 0; i < 4 - count % 4; i++) {
                    list.add(new Category.SubCategoryListBean("", ""));
                }
            }

            // size is the padded cell count; positions from size onward take two of the four
            // spans, so with 8 cells positions 8 and 9 share one row.
            int size = list.size();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (size - 1 < position) {
                        return 2;
                    }
                    return 1;
                }
            });
            rv_product.setLayoutManager(gridLayoutManager);
        }

        categoryAndProductAdapter = new CategoryAndProductAdapter(this);
        categoryAndProductAdapter.setCategoryData(category.getSubCategoryList());
        categoryAndProductAdapter.setOnSubCategoryItemClick(new CategoryAndProductAdapter.OnSubCategoryItemClick() {
            @Override
            public void onCategoryClick(Category.SubCategoryListBean subCategoryListBean) {
                // Padding cells carry an empty ID, so tapping them does nothing.
                if (!TextUtils.isEmpty(subCategoryListBean.getID())) {
                    Intent intent = new Intent(SubCategoryActivity.this, ProductListActivity.class);
                    // The product list gets a fresh Category holding only the ID, with the name
                    // passed separately as the title.
                    Category category = new Category();
                    category.setID(subCategoryListBean.getID());
                    intent.putExtra("title", subCategoryListBean.getName());
                    intent.putExtra("category", category);
                    startActivity(intent);
                }
            }

            @Override
            public void onProductClick(MyProduct myProduct) {
                Intent intent = new Intent(SubCategoryActivity.this, ProductDetailActivity.class);
                intent.putExtra("product", myProduct);
                startActivity(intent);
            }
        });

        // The gap is the screen density cut to an int, so a density of 2.75 gives 2 pixels.
        int d = (int) getResources().getDisplayMetrics().density;
        rv_product.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only positions inside the subcategory list get the bottom and right gap; later
                // items get no offset.
                if (parent.getChildLayoutPosition(view) < SubCategoryActivity.this.category.getSubCategoryList().size()) {
                    outRect.bottom = d;
                    outRect.right = d;
                }

            }
        });
    }

    /**
     * synchronized guards the shared counter. The callback that brings it to exactly zero shows
     * the products, so the adapter is attached once, after every search has answered.
     */
    private synchronized void reduceCount() {
        pendingCount--;
        if (pendingCount == 0) {
            categoryAndProductAdapter.setData(myProducts);
            rv_product.setAdapter(categoryAndProductAdapter);
            LoadingViewDismiss();
        }
    }

    // 商品搜索
    private void productSearch(String categoryID) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryID", categoryID);
        map.put("start", "0");
        map.put("count", "3");
        map.put("isSoldOut", "false");
        // Each search asks for the first three products of one subcategory that are not sold out.
        HttpCall call = new HttpCall(PersistenceUtil.getSession(this), "Product.Search", map, "Get");
        productHttpCalls.add(call);
        call.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A failed status or null data adds nothing, but the count still drops below, so
                // one bad answer cannot hold the loading view open.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement result = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> data = new Gson().fromJson(result, type);
                    if (data != null) {
                        myProducts.addAll(data);
                    }
                }

                reduceCount();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure counts down too, leaving that subcategory without products.
                reduceCount();
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout restores the session and counts down like any other answer.
                restoreSession();
                reduceCount();
            }
        });
    }


    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is cleared because the layout's own title view shows the category name.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every search this screen started before the activity is torn down.
        if (productHttpCalls != null) {
            for (HttpCall productHttpCall : productHttpCalls) {
                productHttpCall.cancel();
            }
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar's up arrow goes through onBackPressed, which only finishes this
                // screen.
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Dismissing the loading view cancels the remaining searches as well.
        if (productHttpCalls != null) {
            for (HttpCall productHttpCall : productHttpCalls) {
                productHttpCall.cancel();
            }
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

}
