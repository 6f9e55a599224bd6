/*
 * Shows one seller's products in a two-column grid that grows page by page through pull-to-refresh
 * and load-more gestures. Tapping a cell fetches that product's full details before opening the
 * detail screen. The intent extras are read once in onCreate, and products is the list that the
 * adapter shows and the network callbacks append to, so each change to it is followed by an
 * adapter notification. onRefresh empties the list and resets start before getMallProduct runs,
 * while onLoadMore only advances start. Every getMallProduct callback ends the swipe indicator.
 */
package info.valmelin.zssc.page.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.MyProductAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

//进入商城
@Deprecated
public class EnterMallActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private MyProductAdapter adapter;
    /**
     * Page counter sent as the start parameter: 0 after a refresh, then 1, 2 and so on for each
     * load-more gesture.
     */
    private int start=0;
    private List<MyProduct> products=new ArrayList<>();
    private String ID,name,portrait;
    /**
     * Kept as fields so onDestroy can cancel them and onLoadingViewDismiss can reach the list
     * request; each new request replaces the previous reference.
     */
    private HttpCall getMall, getProductCall;//读取商家商品

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ID is sent as "uid" for the product search and is also passed on to MallSearch2Activity.
        // name becomes the toolbar title.
        ID = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        portrait = getIntent().getStringExtra("portrait");
        setContentView(R.layout.activity_enter_mall);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        title.setText(name);
        adapter = new MyProductAdapter(this);
        // Later code changes products and then only calls notify methods, never setData again, so
        // the grid follows those changes only through this list.
        adapter.setData(products);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
              // Uses position as an index into products, so the adapter's rows must line up
              // one-to-one with this list.
              ProductDetail(products.get(position).getID());
            }
        });
        swipe_target.setLayoutManager(new GridLayoutManager(this, 2));
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Both listeners are registered before this call, so the refresh it starts reaches
        // onRefresh, which performs the first load.
        swipeToLoadLayout.setRefreshing(true);
    }
    //读取商品详情
    private void ProductDetail(String productID) {
        Map<String, String> map = new HashMap<>();
        map.put("ID", productID);
        // Unlike the product search, this call is built without a session and is passed only the
        // product ID.
        getProductCall = new HttpCall("Product.GetDetail", map, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A non-success status is dropped without feedback, as are the empty failure and
                // timeout callbacks, so a failed tap opens nothing.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The data object is parsed into MyProduct and passed whole as the "product"
                    // extra, so MyProduct must be storable in an Intent.
                    MyProduct product = new Gson().fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                    Intent intent = new Intent(EnterMallActivity.this, ProductDetailActivity.class);
                    intent.putExtra("product", product);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                //通常会放空
            }

            @Override
            public void onSessionTimeOut() {
                //通常会放空
            }
        });
    }

    //读取商城里商品
    private void getMallProduct() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", ID);
        map.put("start", String.valueOf(start));
        // Fixed page size of 30, with sold-out items excluded by the isSoldOut flag.
        map.put("count", String.valueOf(30));
        map.put("isSoldOut", "false");
        getMall = new HttpCall(PersistenceUtil.getSession(EnterMallActivity.this), "Product.Search", map, "Get");
        getMall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement jsonData = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> temp = new Gson().fromJson(jsonData, type);
                    // An empty or missing page leaves the list unchanged, so a load-more past the
                    // last page adds nothing.
                    if (temp != null && temp.size() > 0) {
                        int p = products.size();
                        int s = temp.size();
                        products.addAll(temp);
                        // Only the appended range is announced: with 30 items shown and 12
                        // arriving, rows 30 to 41 are inserted.
                        adapter.notifyItemRangeInserted(p, s);
                    }
                }
                // Runs for a bad status as well as a good one, so the spinner stops whatever the
                // server answered.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                // Session renewal is handed to restoreSession from the base class; the page is not
                // requested again here.
                restoreSession();
            }
        });

    }

    //actionbar
    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar's own title is blanked because the seller name is shown in the separate
            // title TextView.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Still passes the item on after going back, so the return value comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mall_search_menu, menu);
        // The click is taken from the item's action view rather than onOptionsItemSelected, so the
        // menu layout must give menu_search an action view.
        View view = menu.findItem(R.id.menu_search).getActionView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen for this seller by passing ID along with the value 1.
                MallSearch2Activity.startIntentUser(EnterMallActivity.this, 1, ID);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Both requests are cancelled ahead of super.onDestroy(); a null field means that request
        // was never made.
        if (getMall != null) {
            getMall.cancel();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (getMall != null) {
            // Only the product search is tied to the loading view; the detail request keeps
            // running.
            getMall.loadingViewBackCancel();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request keeps old rows from mixing with the new first
        // page.
        start = 0;
        products.clear();
        adapter.notifyDataSetChanged();
        getMallProduct();
    }

    @Override
    public void onLoadMore() {
        // Advances the page number before requesting it; the results are appended below what is
        // already shown.
        start++;
        getMallProduct();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

}
