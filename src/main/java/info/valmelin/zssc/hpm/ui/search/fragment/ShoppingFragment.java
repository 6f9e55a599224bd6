/*
 * Search tab over the mall's own products. Product/Search is asked for products that match the
 * keyword and are not sold out, 30 per request, from the current start value. Results are appended
 * to myProductList and the adapter together. Refresh clears both and sets start back to 0,
 * load-more raises start by one, and a failed search lowers it again. A tapped product is not
 * opened from the list data: its ID is sent to Product.GetDetail, and when the response status
 * passes Utils.checkStatus the returned product is handed to ProductDetailActivity.
 */
package info.valmelin.zssc.hpm.ui.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.search.adapter.ShoppingAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 后台商品
 */
public class ShoppingFragment extends Fragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private TextView textShow;
    /**
     * Sent as start and begins at 0, as the mall's other search does. It moves by one per load,
     * not by count, and the refresh sets it back to 0.
     */
    private int start = 0;
    /**
     * Sent as isSoldOut on every search; nothing here changes it.
     */
    private String isSoldOut = "false";
    /**
     * Search text, taken from the queryName argument.
     */
    private String keyword;
    /**
     * Holds the same products in the same order as the adapter's data, so a click position indexes
     * it.
     */
    private List<MyProduct> myProductList = new ArrayList<>();
    private ShoppingAdapter shoppingAdapter;
    /**
     * Each field keeps only its newest call; onDestroy cancels both.
     */
    private HttpCall searchHttpCall, getProductCall;

    public ShoppingFragment() {
    }

    /**
     * The query is stored in the arguments bundle so the fragment can be recreated through the
     * no-argument constructor with the query intact.
     */
    public ShoppingFragment(String queryName) {
        Bundle arguments = new Bundle();
        arguments.putString("queryName", queryName);
        setArguments(arguments);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_shopping, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set.
        keyword = requireArguments().getString("queryName");
        initView(view);
        initData();
    }


    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        textShow = view.findViewById(R.id.text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built here so initData can register its click listener; it is attached to
        // the list only when data arrives.
        shoppingAdapter = new ShoppingAdapter();
    }

    private void initData() {
        //加载数据
        ShoppingData();
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayoutData();
            // The refresh and load-more indicators stop right after the request is issued, not
            // from its response.
            refreshLayout.finishRefresh();
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            refreshLayout.finishLoadMore();
        });
        //适配器item点击
        shoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ID is taken from the list row; the full product comes from a detail
                // request.
                String productId = myProductList.get(position).getID();
                getProductDetail(productId);
            }
        });


    }

    private void ShoppingData() {
        Map<String, String> parmA = new HashMap<>();
        parmA.put("keyword", keyword);
        parmA.put("isSoldOut", isSoldOut);
        // Example: after two load-mores start is 2, so this request sends start=2 with count=30.
        parmA.put("start", String.valueOf(start));
        parmA.put("count", "30");
        // The search call carries the session; the detail call below is built without one.
        searchHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product/Search", parmA, "Get");
        searchHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // The payload picked out by GsonUtil.getDataObject is parsed as a list of
                // products.
                List<MyProduct> data =
                        gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<MyProduct>>() {
                        }.getType());
                // An empty later result leaves start advanced and changes nothing on screen; the
                // message appears only for an empty first request.
                if (data.size() > 0) {
                    textShow.setVisibility(View.GONE);
                    myProductList.addAll(data);
                    shoppingAdapter.addData(data);
                    // The first non-empty result attaches the adapter; later results reuse it.
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter(shoppingAdapter);
                    }
                } else if (data.size() == 0 && start == 0){
                    textShow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cancelled calls come from onDestroy and need neither a rollback nor a toast.
                if (call.isCanceled()) {
                    return;
                }
                // Undoes the raise made by loadMoreData, so a failed request at start 3 is retried
                // at 3 on the next pull; a failed first request keeps 0.
                if (start > 0) {
                    start--;
                }
                ToastUtil.showToast(getContext(), "网络错误");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //刷新数据
    private void refreshLayoutData() {
        // Reset before the request so that it fetches the first block, and both lists are emptied
        // so that it replaces the old rows.
        start = 0;
        myProductList.clear();
        shoppingAdapter.getData().clear();
        shoppingAdapter.notifyDataSetChanged();
        //加载数据
        ShoppingData();
    }
    //加载更多
    private void loadMoreData() {
        start++;
        //加载数据
        ShoppingData();
    }

    //获取商品详情
    private void getProductDetail(String productID){
        // 16 is the initial capacity of the map, not a limit on parameters.
        Map<String, String> param = new HashMap<>(16);
        param.put("ID", productID);
        getProductCall = new HttpCall("Product.GetDetail", param, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A response whose status does not pass this check opens nothing.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    MyProduct product = gson.fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    // putExtra accepts the product only because MyProduct is Serializable or
                    // Parcelable; the extra's key is product.
                    intent.putExtra("product", product);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls are cancelled; the search callback sees isCanceled and returns.
        if (searchHttpCall != null){
            searchHttpCall.cancel();
        }
        if (getProductCall != null){
            getProductCall.cancel();
        }
    }
}
