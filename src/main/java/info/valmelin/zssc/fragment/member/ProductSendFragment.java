/*
 * Shows a paged, pull-to-refresh list of products for one tab label and opens a product's detail
 * page on tap. The list is set up only after a global config loads, because the adapter needs it;
 * the swipe listeners are attached then, and turning on refreshing starts the first search.
 * Refresh resets the page index and the list, and load-more advances the index. Each search reply
 * appends items to the shared myProducts list and reports the new count to a host activity that
 * implements OnProductNumChange. An empty first page falls back to a default search, and
 * destroying the view cancels pending calls.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.page.mall.myMall.MyProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.ProductListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ProductSendFragment extends LoadingViewBaseFragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;

    /**
     * Passed to the adapter through setData, so rows appear by appending here and then calling
     * notifyItemRangeInserted; search replies and onRefresh both change it.
     */
    private List<MyProduct> myProducts = new ArrayList<>();
    private ProductListAdapter adapter;
    /**
     * Tab label from the arguments; productSearch calls equals on it, so it must not be null.
     */
    private String type;
    /**
     * A page index, not an item count: onRefresh sets it to 0, onLoadMore adds 1, and a failed
     * search steps it back by 1 but never below 0.
     */
    private int start = 0;
    /**
     * Becomes null when the one-argument newInstance was used, since onCreate reads a missing key;
     * both searches test it with TextUtils.isEmpty, which treats null and "" alike.
     */
    private String keyword = "";
    private HttpCall getProductCall;


    /**
     * Puts only the type in the bundle, so keyword ends up null in onCreate.
     */
    public static ProductSendFragment newInstance(String type) {
        ProductSendFragment productSendFragment = new ProductSendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        productSendFragment.setArguments(bundle);
        return productSendFragment;
    }

    public static ProductSendFragment newInstance(String type,String keyword) {
        ProductSendFragment productSendFragment = new ProductSendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("keyword",keyword);
        productSendFragment.setArguments(bundle);
        return productSendFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds when the fragment is built through
        // newInstance.
        type = getArguments().getString("type");
        keyword = getArguments().getString("keyword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.swiperecyclerview, container, false);
        ButterKnife.bind(this,view);

        // The adapter needs the loaded config, so list setup and listener wiring wait for
        // onSuccess; if the config fails, the list stays empty and no swipe listeners are set.
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail response) {
                // Skips setup if the activity is gone or finishing by the time the config arrives.
                if(getActivity() != null && !getActivity().isFinishing()){

                    adapter = new ProductListAdapter(getContext(),response);
                    adapter.setOnProductItemClick(new ProductListAdapter.OnProductItemClick() {
                        @Override
                        public void onItemClick(MyProduct myProduct) {
                            // Fetches the full product by ID before opening a page, instead of
                            // using the row object.
                            getProductDetail(myProduct.getID());
                        }
                    });
                    adapter.setData(myProducts);

                    // Gives each row a bottom gap of the dp_8 size in pixels.
                    int bottom = getResources().getDimensionPixelSize(R.dimen.dp_8);
                    swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.bottom = bottom;
                        }
                    });
                    swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
                    swipe_target.setAdapter(adapter);

                    //下拉布局监听事件
                    swipeToLoadLayout.setOnLoadMoreListener(ProductSendFragment.this);
                    swipeToLoadLayout.setOnRefreshListener(ProductSendFragment.this);
                    // Turning on refreshing makes the layout call onRefresh, which clears the list
                    // and requests page 0 as the first load.
                    swipeToLoadLayout.setRefreshing(true);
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

        return view;
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    private HttpCall productSearch;
    /**
     * Builds a Product.Search request for the current page. With no stored user, it stops the
     * spinner and builds nothing.
     */
    private void productSearch(){
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if(userDetailInfo == null){
            Utils.stopRefresh(swipeToLoadLayout);
            return;
        }
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("uid", String.valueOf(userDetailInfo.getId()));
        // Each label adds at most one filter: two labels set a sort key, four set a product type,
        // and two set the isSoldOut flag. The label tested first, and any label not listed, add no
        // filter.
        if (!type.equals("全部")) {
            if (type.equals("价格")) {
                paramMap.put("orderByName", "price");
            } else if (type.equals("销量")) {
                paramMap.put("orderByName", "orderCount");
            } else if (type.equals("精选")) {
                paramMap.put("type", "精选商品");
            } else if (type.equals("海量")) {
                paramMap.put("type", "海量商品");
            } else if (type.equals("换货")) {
                paramMap.put("type", "换货商品");
            } else if (type.equals("自贸")) {
                paramMap.put("type", "自贸商品");
            } else if (type.equals("上架")) {
                paramMap.put("isSoldOut", "false");
            }else if (type.equals("下架")){
                paramMap.put("isSoldOut", "true");
            }
        }

        if(!TextUtils.isEmpty(keyword)){
            paramMap.put("keyword",keyword);
        }
        // Thirty items per page; for example, the second load-more sends start=2 with count=30.
        paramMap.put("start", String.valueOf(start));
        paramMap.put("count", "30");
        paramMap.put("isOffSetting", "true");

        productSearch = new HttpCall("Product.Search",paramMap,"Get");
        productSearch.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Stopped first, so the spinner clears even when the status check fails.
                Utils.stopRefresh(swipeToLoadLayout);
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type listTyp = new TypeToken<List<MyProduct>>(){}.getType();
                    Gson gs = new Gson();
                    List<MyProduct> myProductList = gs.fromJson(dataObject,listTyp);
                    // A non-empty page is appended after the current rows: with 30 rows shown and
                    // 30 returned, the insert notice covers positions 30 to 59.
                    if(myProductList != null && myProductList.size() > 0 ){
                        int startPosition = myProducts.size();
                        myProducts.addAll(myProductList);
                        adapter.notifyItemRangeInserted(startPosition,myProductList.size());
                        if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductNumChange){
                            ((OnProductNumChange)getActivity()).onNumChange(myProducts.size());
                        }
                    }else {
                        // Falls back to default products only when nothing came back and the list
                        // is still empty; an empty later page just ends paging. The count is
                        // reported in both cases.
                        if(myProducts.size() == 0){
                            getDefaultProducts();
                        }
                        if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductNumChange){
                            ((OnProductNumChange)getActivity()).onNumChange(myProducts.size());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
                // Undoes the load-more step so the next swipe asks for the same page again; a
                // failed page 0 stays at 0.
                if(start > 0){
                    start = start - 1;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private HttpCall defaultProductSearch;
    /**
     * Fallback search for up to 20 products of one fixed type with isSoldOut false, from offset 0.
     * It keeps the keyword but sends no uid and no sort, and does nothing without a stored user.
     */
    private void getDefaultProducts(){
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if(userDetailInfo == null){
            return;
        }
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("type", "精选商品");
        paramMap.put("isSoldOut", "false");

        paramMap.put("start", "0");
        paramMap.put("count", "20");

        if(!TextUtils.isEmpty(keyword)){
            paramMap.put("keyword",keyword);
        }

        defaultProductSearch = new HttpCall("Product.Search",paramMap,"Get");
        defaultProductSearch.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type listTyp = new TypeToken<List<MyProduct>>(){}.getType();
                    Gson gs = new Gson();
                    List<MyProduct> myProductList = gs.fromJson(dataObject,listTyp);
                    // This runs only after the main search left the list empty, so the rows insert
                    // from position 0.
                    if(myProductList != null && myProductList.size() > 0 ){
                        int startPosition = myProducts.size();
                        myProducts.addAll(myProductList);
                        adapter.notifyItemRangeInserted(startPosition,myProductList.size());

                        if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductNumChange){
                            ((OnProductNumChange)getActivity()).onNumChange(myProducts.size());
                        }
                    }else {
                        if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductNumChange){
                            ((OnProductNumChange)getActivity()).onNumChange(myProducts.size());
                        }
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
     * Implemented by the host activity to receive the total row count after a search reply with a
     * good status; a host that does not implement it gets no count.
     */
    public interface OnProductNumChange{
        void onNumChange(int size);
    }

    /**
     * Loads one product by ID and opens MyProductDetailActivity when its seller is the logged-in
     * user, otherwise ProductDetailActivity.
     */
    private void getProductDetail(String ProductID){

        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("ID",ProductID);

        getProductCall = new HttpCall("Product/GetDetail",paramMap,"Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestProductGetDetail"+response.body());
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Gson gs = new Gson();
                    MyProduct myProduct = gs.fromJson(dataObject,MyProduct.class);
                    if(myProduct != null){
                        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
                        if(userDetailInfo != null){
                            // The seller ID is compared as text, so the numeric user id goes
                            // through String.valueOf first; with no stored user, no page opens.
                            if(myProduct.getSellerID().equals(String.valueOf(userDetailInfo.getId()))){
                                Intent intent = new Intent(getContext(), MyProductDetailActivity.class);
                                intent.putExtra("myProduct",myProduct);
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                                intent.putExtra("product", myProduct);
                                startActivity(intent);
                            }
                        }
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

    @Override
    public void onDestroyView() {
        // Cancels all three calls so that no reply runs against views that are gone; each field
        // stays null until its request has been built.
        super.onDestroyView();
        if(productSearch != null){
            productSearch.cancel();
        }
        if(getProductCall != null){
            getProductCall.cancel();
        }
        if(defaultProductSearch != null){
            defaultProductSearch.cancel();
        }

    }

    @Override
    public void onLoadMore() {
        // Advances the page before searching; onFailure steps it back.
        start = start + 1;
        productSearch();
    }

    @Override
    public void onRefresh() {
        // Order matters: the index and list are reset and the adapter is notified before
        // searching, so the page-0 reply inserts from position 0.
        start = 0;
        myProducts.clear();
        adapter.notifyDataSetChanged();
        productSearch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 7503 turns on refreshing, which reloads the list from page 0.
        if(resultCode == 7503){
            swipeToLoadLayout.setRefreshing(true);
        }
    }
}
