/*
 * Shows the signed-in user's own products in a two-column grid, loaded page by page from the
 * server with offset and count parameters through a swipe-to-refresh and load-more layout. Refresh
 * and load-more each set the offset and call initData, which builds the request. Its success
 * listener replaces or extends the products field and passes it to the adapter. The products list
 * is shared by the item click handler, the result handler and the public edit and add callbacks,
 * which index it with clickPosition or position 0. The add button checks the stored user details
 * before opening the product form.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.myMall.AddNewProduct;
import info.valmelin.zssc.page.mall.myMall.MyProductDetailActivity;
import info.valmelin.zssc.page.mall.myMall.SearchMyProductActivity;
import info.valmelin.zssc.page.member.RealNameAuthentication;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.MyProductAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the swipe layout's refresh and load-more listener, and as the click listener for the
 * search menu's action view.
 */
public class MyPostedProductsActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.swipe_target)
    RecyclerView productList;

    @BindView(R.id.txt_product_count)
    TextView txt_product_count;

    /**
     * Holds only the most recent request, which each load replaces, so onDestroy can cancel only
     * that one.
     */
    private HttpCall productListHttpCall;
    private MyProductAdapter adapter;

    private List<MyProduct> products;

    /**
     * Adapter position of the last tapped item; editProduct and a 7503 result in onActivityResult
     * both act on this index.
     */
    private int clickPosition;
    /**
     * Offset of the first item to request; onRefresh resets it to 0 and onLoadMore sets it to the
     * number of items held.
     */
    private int start = 0;
    /**
     * Page size sent with every request.
     */
    int count  = 100;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, MyPostedProductsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_posted_products);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mall_search_menu, menu);
        // The search item uses an action view, so its clicks go to onClick instead of
        // onOptionsItemSelected.
        View actionView = menu.findItem(R.id.menu_search).getActionView();
        actionView.setOnClickListener(this);
        return super.onCreateOptionsMenu(menu);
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

    private void initData() {
        // The stored session is read on every load, so a session stored since the last load is the
        // one used.
        String session = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start));
        map.put("count", String.valueOf(count));

        // Start and count are sent as strings alongside the session, the method name and the verb.
        productListHttpCall = new HttpCall(session, "User.GetMyProductList", map, "Get");
        productListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                JsonElement dataObject = GsonUtil.getDataObject(response.body());
                Gson gson = new Gson();
                Type type = new TypeToken<List<MyProduct>>() {
                }.getType();
                // The first page replaces the field and later pages are appended to it. The item
                // click handler and onLoadMore read it.
                List<MyProduct> page = gson.fromJson(dataObject, type);
                // Example: a refresh at start 0 that returns 3 items sets products to those 3. A
                // load-more at start 100 that returns 20 items grows a 100-item list to 120. A
                // null page on load-more leaves the list unchanged.
                if (start == 0 || products == null) {
                    products = page;
                } else if (page != null) {
                    products.addAll(page);
                }
                if (products != null) {
                    // The count label shows how many items are held. A non-empty list always gets
                    // a fresh two-column grid, which replaces the single-column layout used for
                    // the empty message.
                    if (products.size() > 0) {
                        txt_product_count.setText(String.valueOf(products.size()));
                        productList.setLayoutManager(new GridLayoutManager(MyPostedProductsActivity.this, 2));
                        adapter.setData(products);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the empty message in one column with a zero
                        // count. An empty later page leaves the list and the label as they were.
                        if (start == 0){
                            productList.setLayoutManager(new LinearLayoutManager(MyPostedProductsActivity.this));
                            adapter.setEmpty("暂无商品");
                            adapter.notifyDataSetChanged();
                            txt_product_count.setText(String.valueOf(0));
                        }
                    }
                }
                // Reached on every success path, including a null list, so no indicator is left
                // running.
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
            }

            @Override
            public void onSessionTimeOut() {
                // A timed-out session is restored here, and the indicators are not stopped.
                restoreSession();
            }
        });

    }

    private void initView() {
        adapter = new MyProductAdapter(this);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                // The position is kept so that editProduct and onActivityResult update the same
                // row when the detail screen returns. Request code 0 is also used by the add
                // screen.
                clickPosition = position;
                Intent intent = new Intent(MyPostedProductsActivity.this, MyProductDetailActivity.class);
                intent.putExtra("myProduct", (Parcelable) products.get(position));
                startActivityForResult(intent, 0);
            }
        });
        productList.setAdapter(adapter);
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        productList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // One dip converted to pixels for this screen, used as the left and right spacing
                // of each item.
                int dp4 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                        getResources().getDisplayMetrics());
                outRect.set(dp4, 0, dp4, 0);
            }
        });
        productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewCompat.canScrollVertically(recyclerView, 1);
                }
            }
        });

        // initData is reached only through onRefresh and onLoadMore, so the first page depends on
        // this layout's refresh callback.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productListHttpCall != null) productListHttpCall.cancel();
    }

    private void stopRefresh() {
        // Either indicator may be the active one, so each is checked and switched off only if it
        // is running.
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // Loads the first page again, which replaces the list. Only a running load-more indicator
        // is stopped, so the refresh indicator stays on until the response.
        if (swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setLoadingMore(false);
        start = 0;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The next offset is the size of the list now held; 100 items gives start 100. Before any
        // response has been parsed products is null, and the offset is 0. Only a running refresh
        // indicator is stopped, so the load-more indicator stays on until the response.
        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        start = products == null ? 0 : products.size();
        initData();
    }

    @OnClick(R.id.btn_add_new_product)
    void addNewProduct() {
        // Without stored user details the login screen opens with NEW_TASK and CLEAR_TASK, which
        // clears the current task, this screen included.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            //去登录
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

        // Approved users need a rank above 0 to open the product form. A rank of 0 or below shows
        // a dialog that can lead to real-name authentication.
        if (userDetailInfo.getIsApproved()){
            //已经认证
            if (userDetailInfo.getRank()<=0){
                //等级不足 让其重新认证
                AlertDialog.Builder  builder = new AlertDialog.Builder(this);
                builder.setTitle("发布商品需要会员认证,是否前往重新认证?");

                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //前往重新认证
                        startActivity(new Intent(MyPostedProductsActivity.this,RealNameAuthentication.class));
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


                AlertDialog alertDialog = builder.create();

                alertDialog.show();
            }
            else {
                //可以继续发布商品
                Intent intent = new Intent(this, AddNewProduct.class);
                // Started for a result with request code 0, the same code the detail screen uses.
                startActivityForResult(intent, 0);
            }
        }else {
            // Users who are not approved only get a toast, and its text depends on whether
            // approval is pending.
            if(userDetailInfo.getIsWaitingForApprove()){
                Toast.makeText(this, "实名认证未通过,请耐心等待", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "未通过实名认证不能上传商品", Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Replaces the last tapped row, so clickPosition must still point at that row.
     */
    public void editProduct(MyProduct product) {
        products.set(clickPosition, product);
        adapter.notifyItemChanged(clickPosition);
    }

    /**
     * Inserts at the top. Because the load-more offset is the list size, this also raises the next
     * offset by one.
     */
    public void addProduct(MyProduct product){
        products.add(0,product);
        adapter.notifyItemInserted(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 7503 is handled, and it removes the row at clickPosition whatever the
        // request code.
        if (resultCode == 7503) {
            products.remove(clickPosition);
            adapter.notifyItemRemoved(clickPosition);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.menu_search) {
            startActivity(new Intent(this, SearchMyProductActivity.class));
        }
    }
}
