/*
 * Shows a paged, pull-to-refresh list of orders the user is selling, filtered by the order status
 * passed in through the fragment arguments. Loading starts when the swipe layout enters its
 * refreshing state: onRefresh resets the page and list, and getOrders appends each 30-item page,
 * while onLoadMore advances the page. Row callbacks open detail, logistics or after-sales screens,
 * or start shipping. To ship, the tapped row is remembered in choosePosition, then the chosen
 * express comes back through onChooseExpress or onActivityResult into confirmFaHuo, which posts
 * the shipment. Public methods such as fahuoSuccess and onDeleteOrder patch the local list in
 * place according to which status tab this fragment shows.
 */
package info.valmelin.zssc.fragment.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MySellProductModel;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.status.MyOrderStatus;
import info.valmelin.zssc.page.mall.AfterSalesDetailActivity;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.InputExpressActivity;
import info.valmelin.zssc.page.mall.MySellProductsActivity;
import info.valmelin.zssc.page.mall.OrderDetail2Activity;
import info.valmelin.zssc.page.member.ExpressInfo2Activity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.adapter.mall.MySellProductsAdapter;
import info.valmelin.zssc.view.widget.DialogChooseExpress;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MySellProductsFragment extends LoadingViewBaseFragment implements OnLoadMoreListener, OnRefreshListener, DialogChooseExpress.OnConfirmExpress {
    /**
     * Request code passed to the order detail screen; onActivityResult has no case for it.
     */
    private static final int RequestOrderDetail=11;
    /**
     * Request code for the after-sales screen, matched in onActivityResult to forward agree or
     * reject results.
     */
    private static final int RequestCheckAfterSales=12;
    /**
     * Status tab this fragment lists; MyOrderStatus.All means no status filter is sent and changes
     * how fahuoSuccess and onDeleteOrder update rows.
     */
    private MyOrderStatus orderStatuse;
    private MySellProductsAdapter adapter;
    /**
     * One-based page index sent as pageIndex; incremented by onLoadMore and stepped back when a
     * later page fails.
     */
    private int start = 1;
    private String orderBy = "desc";
    private HttpCall getOrdersHttpCall;
    private HttpCall sureOfReceiving;
    /**
     * Rows loaded so far, in page order; adapter positions are used as indexes into this list.
     */
    private List<MySellProductModel> mySellProductModels=new ArrayList<>();
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    /**
     * Row index of the last ship button tap, kept because the express dialog reports back without
     * a position; read by confirmFaHuo when building and finishing the request.
     */
    private int choosePosition;

    /**
     * Stores the status as a Serializable under "orderStatuse", the same key onAttach reads back,
     * so the fragment must be created through this method.
     */
    public static MySellProductsFragment newInstance(MyOrderStatus orderStatuse) {
        MySellProductsFragment fragment = new MySellProductsFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderStatuse", orderStatuse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        orderStatuse = (MyOrderStatus) getArguments().getSerializable("orderStatuse");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_my_sell_products, container, false);
        ButterKnife.bind(this, layout);
        adapter = new MySellProductsAdapter(getContext());
        adapter.setData(mySellProductModels);
        adapter.setOnOrderItemClick(new MySellProductsAdapter.OnOrderItemClick() {
            @Override
            public void onItemClick(int position) {
                // Position is an index into mySellProductModels; the "sell" flag is passed along
                // with the order ID.
                OrderDetail2Activity.startIntentSell(MySellProductsFragment.this,mySellProductModels.get(position).getID(),"sell");
            }

            @Override
            public void onFaHuoClick(int position) {
                choosePosition=position;
                // Saves the row before showing the dialog; the choice returns through
                // onChooseExpress, which this fragment implements.
                DialogChooseExpress.newInstance().show(getChildFragmentManager(),null);
            }

            @Override
            public void onLookWuliuClick(int position) {
                // Uses the first product's picture as the thumbnail, or an empty string when the
                // order has no product list.
                ExpressInfo2Activity.startIntentForResult(getContext(),mySellProductModels.get(position).getProducts()!=null?mySellProductModels.get(position).getProducts().get(0).getPicture():"",mySellProductModels.get(position).getID(), mySellProductModels.get(position).getShipType());
            }

            @Override
            public void onDeleteClick(int position) {
                onDeleteOrder(mySellProductModels.get(position).getID());
            }

            @Override
            public void onCheckAfterSales(int position) {
                AfterSalesDetailActivity.startIntentForResultSell(MySellProductsFragment.this,mySellProductModels.get(position).getAfterSaleID(),RequestCheckAfterSales);
            }

            @Override
            public void onShopClick(int position) {
                UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
                // Ignores the row position and opens the shop of the logged-in user, using the
                // name and ID from persisted user info.
                CategoryDetailActivity.startIntentSeller(getContext(), userDetailInfo.getName(), String.valueOf(userDetailInfo.getId()),true);
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        // Converted once outside the decoration so every item reuses the same pixel spacing.
        final int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_16);
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds dp_16 of space below every item, including the last.
                outRect.bottom = dimensionPixelSize;
            }
        });
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Starts the first load by putting the layout into its refreshing state, which is expected
        // to call onRefresh; nothing else here fetches the first page.
        swipeToLoadLayout.setRefreshing(true);
        return layout;
    }




    /**
     * 获取订单列表
     */
    private void getOrders() {
        // Builds the query: status only when the tab is not All, plus pageIndex from start, a
        // fixed pageSize of 30 and the sort order.
        Map<String, String> params = new HashMap<>();
        if (orderStatuse != MyOrderStatus.All)
            params.put("status", MyOrderStatus.getLabel(orderStatuse));
        params.put("pageIndex", String.valueOf(start));
        params.put("pageSize", "30");
        params.put("orderBy", orderBy);
        // The reference is kept so onDestroyView can cancel a request still in flight.
        getOrdersHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Order/GetOrders", params, "Get");
        getOrdersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On a good status the data array is parsed and appended; for example, with 30
                // rows shown and a second page of 12, rows are inserted at position 30 with count
                // 12.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view","testtestMyOrderModel="+response.body());
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MySellProductModel>>() {}.getType();
                    List<MySellProductModel> data = new Gson().fromJson(jsonElement, listType);
                    // An empty or null page leaves the list untouched, so reaching the end simply
                    // adds nothing.
                    if (data != null && data.size() > 0) {
                        int position=mySellProductModels.size();
                        mySellProductModels.addAll(data);
                        adapter.notifyItemRangeInserted(position,data.size());
                    }
                } else if (start > 1) {
                    start--;
                }
                // Stops the refresh or load-more indicator on every success path, whether data
                // arrived or not.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Same rollback as a bad status: only pages after the first are retried on the
                // next load-more.
                if (start > 1) {
                    start--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                // Stops the indicator first, then asks the base fragment to restore the session.
                restoreSession();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both calls may still be running when the view goes away; cancelling keeps their
        // callbacks from touching released views.
        if (getOrdersHttpCall != null) {
            getOrdersHttpCall.cancel();
        }
        if (sureOfReceiving != null) {
            sureOfReceiving.cancel();
        }
    }

    @Override
    public void onLoadMore() {
        // Advances the page before fetching; getOrders undoes this if the page fails.
        start++;
        getOrders();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and empties the list before fetching, so refreshed rows never mix with
        // old ones.
        start = 1;
        mySellProductModels.clear();
        adapter.notifyDataSetChanged();
        getOrders();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case RequestCheckAfterSales:
                // After-sales results are forwarded to the activity's static instance, which may
                // be null, so each call is guarded.
                if(resultCode==AfterSalesDetailActivity.AgreeAfterSales){
                    if(MySellProductsActivity.instance!=null)
                        MySellProductsActivity.instance.agreeAfterSales();


                }else if(resultCode==AfterSalesDetailActivity.RejectAfterSales){
                    if(MySellProductsActivity.instance!=null)
                        MySellProductsActivity.instance.rejectAfterSales();
                }
                break;
            // 103 is the request code passed to InputExpressActivity in onChooseExpress; a null
            // result, such as backing out, ships nothing.
            case 103:
                if(data!=null){
                    String expressName=data.getStringExtra("expressName");
                    String expressCode=data.getStringExtra("expressCode");
                    String expressNum=data.getStringExtra("expressNum");
                    // Argument order is number, name, code, matching confirmFaHuo's parameters.
                    confirmFaHuo(expressNum,expressName,expressCode);
                }
                break;
        }
    }

    @Override
    public void onChooseExpress(final String name) {
        // Only the "快递" choice needs a tracking number, so it opens the input screen; any other
        // method builds a confirmation dialog that ships with an empty number and code.
        if(name.equals("快递")){
            InputExpressActivity.fragmentStartIntentForResult(this,103);
        }else{
            new ConfirmDialog(getContext(), "确定发货吗?", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialog,int which) {
                    confirmFaHuo("",name,"");
                }
            });
        }
    }

    /**
     * Posts the shipment for the row saved in choosePosition, showing the loading view until a
     * callback dismisses it.
     */
    private void confirmFaHuo(String expressNum, String expressName, String expressCode){
        LoadingViewShow();
        Map<String, String> params = new HashMap<>();
        params.put("orderID", mySellProductModels.get(choosePosition).getID());
        params.put("shipNo", expressNum);//单号
        params.put("shipType", expressName);//快递名称
        params.put("shipCode", expressCode);//代码
        // Held in a field so onDestroyView can cancel it.
        sureOfReceiving = new HttpCall(PersistenceUtil.getSession(getContext()), "User/SureOfShipping", params, "Post");
        sureOfReceiving.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // On success the shipped order's ID goes to the activity's instance when one
                // exists; otherwise the status text from the response is shown as a toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(getContext(), "发货成功", Toast.LENGTH_SHORT).show();
                    if(MySellProductsActivity.instance!=null)
                        MySellProductsActivity.instance.fahuoSuccess(mySellProductModels.get(choosePosition).getID());
                } else {
                    Toast.makeText(getContext(), GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Updates the one row matching orderID: on the All tab its status becomes "待收货" in place, on
     * the Wait_For_Delivery tab it is removed, and the loop stops at the first match. The
     * Wait_For_Receipt tab instead reloads entirely, since the shipped order now belongs there.
     * Other tabs are left unchanged.
     */
    public void fahuoSuccess(String orderID){
        if(mySellProductModels!=null){
            for(int i=0;i<mySellProductModels.size();i++){
                if(orderID.equals(mySellProductModels.get(i).getID())){
                    if(orderStatuse==MyOrderStatus.All){
                        mySellProductModels.get(i).setStatus("待收货");
                        adapter.notifyItemChanged(i);
                    }
                    if(orderStatuse==MyOrderStatus.Wait_For_Delivery){
                        mySellProductModels.remove(i);
                        adapter.notifyItemRemoved(i);

                    }
                    break;
                }
            }
            if(orderStatuse==MyOrderStatus.Wait_For_Receipt)
                swipeToLoadLayout.setRefreshing(true);
        }
    }
    /**
     * Cancelling an order on the All tab relabels the matching row "已取消"; on any other tab the row
     * is removed. Only the first match is changed, and an unknown ID changes nothing.
     */
    public void onDeleteOrder(String orderID) {
        if(mySellProductModels!=null){
            for(int i=0;i<mySellProductModels.size();i++){
                if(orderID.equals(mySellProductModels.get(i).getID())){
                    if(orderStatuse==MyOrderStatus.All){
                        mySellProductModels.get(i).setStatus("已取消");
                        adapter.notifyItemChanged(i);
                    }else{
                        mySellProductModels.remove(i);
                        adapter.notifyItemRemoved(i);
                    }
                    break;
                }
            }

        }
    }

    /**
     * Both after-sales outcomes reload the list from page 1 by entering the refreshing state.
     */
    public void agreeAfterSales() {
        swipeToLoadLayout.setRefreshing(true);
    }
    public void rejectAfterSales() {
        swipeToLoadLayout.setRefreshing(true);
    }

}
