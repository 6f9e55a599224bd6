/*
 * Shows the user's own products one page of 100 at a time, in a two-column grid with a count
 * label. Load-more moves the offset forward by the size of the page on screen, and refresh moves
 * it back by 100, clamped at 0. Both go through initData, whose reply replaces the shown list
 * rather than appending to it. Tapping a product opens its detail screen for a result and records
 * the row; editProduct and onActivityResult then update or remove that row in place, and
 * addProduct inserts at the top. The add button sends users with no stored details to login and
 * opens the product editor only for approved users.
 */
package info.valmelin.zssc.fragment.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.mall.myMall.AddNewProduct;
import info.valmelin.zssc.page.mall.myMall.MyProductDetailActivity;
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

public class MyProductListFragment extends LoadingViewBaseFragment
        implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView productList;
    @BindView(R.id.txt_product_count)
    TextView txt_product_count;
    private MyProductAdapter adapter;
    /**
     * The page currently shown; stays null until a reply sets it.
     */
    private List<MyProduct> products;

    private HttpCall productListHttpCall;
    /**
     * Offset of the page on screen, sent as the start parameter.
     */
    int start = 0;
    /**
     * Page size, used both as the count parameter and as the step back in onRefresh.
     */
    int count = 100;

    /**
     * Row of the last tapped product; -1 until one is tapped.
     */
    private int clickPosition=-1;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mall_fragment_my_product_list, container,
                false);
        ButterKnife.bind(this, view);
        // Reset on each view creation so that a recreated view starts again at the first page.
        start = 0;
        initView();
        return view;
    }


    /**
     * Builds a User.GetMyProductList request for count products at start and attaches the reply
     * handler; the reply's data is parsed directly, with no status check.
     */
    private void initData() {
        String session = PersistenceUtil.getSession(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("count", String.valueOf(count));

        productListHttpCall = new HttpCall(session, "User.GetMyProductList", params, "Get");
        productListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                JsonElement dataObject = GsonUtil.getDataObject(response.body());
                Gson gson = new Gson();
                Type listType = new TypeToken<List<MyProduct>>() {}.getType();
                List<MyProduct> page = gson.fromJson(dataObject, listType);
                if(page!=null){
                    if (page.size() > 0) {
                        // The page replaces the list: a load-more from 100 products at offset 0
                        // shows products 100 to 199, not 0 to 199.
                        products = page;
                        txt_product_count.setText(String.valueOf(products.size()));
                        // Restores the grid in case an earlier empty reply switched to a single
                        // column.
                        productList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        adapter.setData(products);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page past offset 0 leaves the current page on screen; only an
                        // empty first page shows the empty state.
                        if (start == 0) {
                            products = page;
                            // Switches to one column for the empty state; the grid comes back when
                            // products arrive.
                            productList.setLayoutManager(new LinearLayoutManager(getContext()));
                            adapter.setEmpty("暂无商品");
                            adapter.notifyDataSetChanged();
                            txt_product_count.setText(String.valueOf(0));
                        }
                    }
                }
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failures only stop the indicators; no message is shown.
                stopRefresh();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void initView() {
        adapter = new MyProductAdapter(getContext());
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int viewType) {
                clickPosition = position;
                Intent intent = new Intent(getContext(), MyProductDetailActivity.class);
                // Reads products at the tapped position, so the list must hold the page the
                // adapter displays.
                intent.putExtra("myProduct", (Parcelable) products.get(position));
                startActivityForResult(intent,0);
            }
        });
        productList.setAdapter(adapter);
        productList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        productList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 1dp converted to pixels for the current screen and truncated to int: at a
                // density of 2.75 it gives 2px.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                // Insets each item only horizontally, with no vertical gap.
                outRect.set(px, 0, px, 0);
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
        swipeToLoadLayout.setOnRefreshListener(MyProductListFragment.this);
        swipeToLoadLayout.setOnLoadMoreListener(MyProductListFragment.this);
        // Triggers onRefresh: with start at 0 it steps back to -100, is clamped to 0, and loads
        // the first page.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void stopRefresh() {
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        if (productListHttpCall != null) {
            productListHttpCall.cancel();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btn_add_new_product)
    void addNewProduct() {
        // No stored user details means no login; the flags clear the current task so that the
        // login screen starts in a fresh one.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if (userDetailInfo == null) {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            // Only approved users reach the product editor; others get a short toast.
            if (userDetailInfo.getIsApproved()) {
                startActivityForResult(new Intent(getActivity(), AddNewProduct.class),0);
            }else {
                Toast.makeText(getContext(),"未通过实名认证不能上传商品",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MyProductListFragment newInstance() {
        Bundle args = new Bundle();
        MyProductListFragment fragment = new MyProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLoadMore() {
        // Ends any running indicator before the new request, so the load-more spinner stops at
        // once rather than when the reply arrives.
        stopRefresh();
        // Advances the offset past the current page. For example, 100 products at start=0 give
        // start=100, and no page yet gives 0.
        start = products == null ? 0 : start + products.size();
        initData();
    }

    @Override
    public void onRefresh() {
        stopRefresh();
        // Steps back one page: start 200 becomes 100, and start 0 becomes -100, which is then
        // clamped to 0.
        start-=count;
        if (start<0){
            start = 0;
        }
        initData();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Dismissing the loading view passes the cancellation on to the current request.
        if (productListHttpCall != null) {
            productListHttpCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        initData();
    }

    @Override
    public void onLoginFail() {
        // A failed login only ends the indicators.
        stopRefresh();
    }

    /**
     * Replaces the last tapped row with the edited product; needs an earlier tap and a loaded
     * list.
     */
    public void editProduct(MyProduct product) {
        products.set(clickPosition, product);
        adapter.notifyItemChanged(clickPosition);
    }

    public void addProduct(MyProduct myProduct) {
        // Inserts at the top of the page on screen; the count label is not updated.
        products.add(0, myProduct);
        adapter.notifyItemInserted(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity started for a result here that returns
        // this code removes the last tapped row.
        if (resultCode==Constant.RESULT_DELETE_PRODUCT){
            products.remove(clickPosition);
            adapter.notifyItemRemoved(clickPosition);
        }
    }
}
