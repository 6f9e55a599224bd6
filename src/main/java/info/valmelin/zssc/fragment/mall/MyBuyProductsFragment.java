/*
 * Shows the signed-in user's purchased orders for one order status as a paged list, loaded from
 * the server with HttpCall and driven by the SwipeToLoadLayout refresh and load-more callbacks.
 * Row buttons in MyBuyProductsAdapter open detail, logistics, shop, payment and feedback screens,
 * or call the server to cancel, delete or confirm receipt of an order. Cancel, receipt, payment
 * and feedback results are handed to the static MyBuyProductsActivity.instance. The public on…
 * methods, removeOrder and applyAfterSales update this tab's list for an order event by removing
 * the row, changing its status label, or reloading. The list and the page counter are shared by
 * all of these paths, and the fragment must be built with newInstance so onAttach can read its
 * status.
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
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyBuyProductsModel;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.status.MyOrderStatus;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.EditFeedbackActivity;
import info.valmelin.zssc.page.mall.MyBuyProductsActivity;
import info.valmelin.zssc.page.mall.OrderDetail2Activity;
import info.valmelin.zssc.page.member.ExpressInfo2Activity;
import info.valmelin.zssc.page.member.PayActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.adapter.mall.MyBuyProductsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as both the refresh and the load-more listener of its SwipeToLoadLayout, and the two paths
 * share the page counter and the order list.
 */
public class MyBuyProductsFragment extends LoadingViewBaseFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * 1-based page index sent as pageIndex. onRefresh resets it to 1, onLoadMore raises it before
     * fetching, and restorePage lowers it again when that page fails.
     */
    private int start = 1;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private MyBuyProductsAdapter adapter;
    /**
     * Rows shown by the adapter; every add, remove or status change below is followed by a
     * matching notify call on the adapter.
     */
    private List<MyBuyProductsModel> myBuyProductsModels = new ArrayList<>();
    /**
     * Handles to the requests started by this fragment, kept so onDestroyView can cancel any that
     * were created.
     */
    private HttpCall getOrdersHttpCall;
    private HttpCall cancelOrderHttpCall;
    private HttpCall deleteOrderHttpCall;
    private HttpCall confirmShouHuo;
    /**
     * The status tab this fragment shows. It chooses the query filter in getOrders and how each
     * order event changes this list.
     */
    private MyOrderStatus orderStatuse;
    /**
     * Row index of the order sent to PayActivity, read back in onActivityResult to find that
     * order's id.
     */
    private int payPosition;
    private static final int RequestPayOrder = 12;
    private static final int RequestFeedback = 13;

    /**
     * Stores the status under the "orderStatuse" key that onAttach reads back, so creating the
     * fragment any other way leaves getArguments() null there.
     */
    public static MyBuyProductsFragment newInstance(MyOrderStatus orderStatus) {
        MyBuyProductsFragment fragment = new MyBuyProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderStatuse", orderStatus);
        fragment.setArguments(bundle);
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must hold the swipeToLoadLayout and swipe_target ids; the binding
        // below requires both.
        View view = inflater.inflate(R.layout.fragment_my_sell_products, container, false);
        // Fills the two @BindView fields, which must be set before the RecyclerView and the
        // refresh layout are used below.
        ButterKnife.bind(this, view);
        adapter = new MyBuyProductsAdapter(getContext());
        adapter.setData(myBuyProductsModels);
        // Every callback gets an adapter position and indexes myBuyProductsModels with it, so
        // positions must match the list order.
        adapter.setOnMyBuyButtonClick(new MyBuyProductsAdapter.OnMyBuyButtonClick() {
            @Override
            public void onItemClick(int position) {
                OrderDetail2Activity.startIntentBuy(MyBuyProductsFragment.this,myBuyProductsModels.get(position).getID(),"buy");
            }

            @Override
            public void onCancelOrder(int position) {
                MyBuyProductsModel mm = myBuyProductsModels.get(position);
                // The order is looked up when the button is pressed, and cancelOrder runs only if
                // the user confirms the dialog.
                new ConfirmDialog(getContext(),"是否取消订单", (dialog, which) -> cancelOrder(position,mm.getID()));
            }

            @Override
            public void onDeleteOrder(int position) {
                deleteOrder(position);
            }

            @Override
            public void onPayOrder(int position) {
                // Saved before the pay screen opens, because onActivityResult gets no position
                // back from PayActivity.
                payPosition = position;
                payOrder(position);
            }

            @Override
            public void onLookWuliu(int position) {
                // Uses the first product's picture as the thumbnail when the product list is
                // non-null, otherwise an empty string, and also passes the order id and ship type.
                ExpressInfo2Activity.startIntentForResult(getContext(),myBuyProductsModels.get(position).getProducts()!=null?(myBuyProductsModels.get(position).getProducts().get(0).getPicture()):"",myBuyProductsModels.get(position).getID(),myBuyProductsModels.get(position).getShipType());
            }

            @Override
            public void onQueRenShouHuo(int position) {
                new ConfirmDialog(getContext(),"是否确认收货?",(dialog, which) -> confirmShouHuo(position));
            }

            @Override
            public void onFeedback(int position) {

                // Picture and product id both come from the first product, with empty strings when
                // the list is null. RequestFeedback routes the result back to onActivityResult.
                EditFeedbackActivity.startIntentFragment(MyBuyProductsFragment.this,myBuyProductsModels.get(position).getProducts()!=null?(myBuyProductsModels.get(position).getProducts().get(0).getPicture()):"",myBuyProductsModels.get(position).getProducts()!=null?(myBuyProductsModels.get(position).getProducts().get(0).getProductID()):"",myBuyProductsModels.get(position).getID(),RequestFeedback);
            }

            @Override
            public void onShopClick(int position) {
                MyBuyProductsModel model = myBuyProductsModels.get(position);
                CategoryDetailActivity.startIntentSeller(getContext(),model.getSeller().getName(),model.getSeller().getID(),true);
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        // 16dp spacing, applied as a bottom offset under every row.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_16);
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = dimensionPixelSize;
            }
        });
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Starts the first load. The refresh listener is onRefresh, which resets paging and calls
        // getOrders; the other reload paths below use the same call.
        swipeToLoadLayout.setRefreshing(true);
        return view;
    }


    /**
     * Posts the order id to User/SureOfReceiving with the saved session. On a success status it
     * toasts and forwards the id to MyBuyProductsActivity.instance; otherwise it toasts the status
     * text.
     */
    private void confirmShouHuo(final int position) {
        LoadingViewShow();
        Map<String, String> params = new HashMap<>();
        params.put("orderID",myBuyProductsModels.get(position).getID());
        confirmShouHuo = new HttpCall(PersistenceUtil.getSession(getContext()), "User/SureOfReceiving", params, "Post");
        confirmShouHuo.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Success is decided by passing the response's status field through
                // Utils.checkStatus, the same test used by every request here.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(getContext(), "收货成功", Toast.LENGTH_SHORT).show();
                    if (MyBuyProductsActivity.instance != null) {
                        // The position is read again when the response arrives, so it uses
                        // whichever order sits at that index then.
                        MyBuyProductsActivity.instance.onQueRenShouHuo(myBuyProductsModels.get(position).getID());
                    }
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
                // Session restore is delegated to the host, which is cast to
                // MyBuyProductsActivity, and only while that activity is still alive.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ((MyBuyProductsActivity) getActivity()).restoreSession();
                }
            }
        });
    }

    /**
     * Opens PayActivity with a theme style, the order's payCode and its actual total. A
     * RESULT_PAY_SUCCESS result is handled under RequestPayOrder.
     */
    private void payOrder(int position) {
        Intent intent = new Intent(getContext(), PayActivity.class);
        intent.putExtra("status", R.style.App_Theme_Red);
        intent.putExtra("payCode", myBuyProductsModels.get(position).getPayCode());
        intent.putExtra("price", myBuyProductsModels.get(position).getActualTotal());
        startActivityForResult(intent, RequestPayOrder);
    }

    /**
     * Sends a DELETE to Order/Delete/{userId}/{orderId} with no parameters, with no confirmation
     * dialog. On a success status the row is removed locally.
     */
    private void deleteOrder(final int position) {
        LoadingViewShow();
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        String id = myBuyProductsModels.get(position).getID();
        HashMap<String, String> params = new HashMap<>();
        deleteOrderHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Order/Delete/" + userDetailInfo.getId() + "/" + id, params, "Delete");
        deleteOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Removes the row by the position captured when the button was pressed.
                    myBuyProductsModels.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ((MyBuyProductsActivity) getActivity()).restoreSession();
                }
            }
        });
    }

    /**
     * Posts to Order/CancelOrder/{orderId}. This list is not edited here; on success the id is
     * handed to MyBuyProductsActivity.instance.CancelOrder.
     */
    private void cancelOrder(final int index, final String orderId) {
        LoadingViewShow();
        HashMap<String, String> params = new HashMap<>();
        cancelOrderHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Order/CancelOrder/" + orderId, params, "Post");
        cancelOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.CancelOrder(orderId);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
            }
        });
    }

    /**
     * Requests one page of orders, newest first, 30 per page. The status filter is left out for
     * the All tab. For example, the first load-more on the Wait_For_Payment tab sends its status
     * label, orderBy=desc, pageIndex=2 and pageSize=30.
     */
    private void getOrders() {
        Map<String, String> map = new HashMap<>();
        if (orderStatuse != MyOrderStatus.All) {
            map.put("status", MyOrderStatus.getLabel(orderStatuse));
        }
        map.put("orderBy", "desc");
        map.put("pageIndex", String.valueOf(start));
        // Snapshot of the requested page, so a failure rolls back this page even if start has
        // changed since.
        final int page = start;
        map.put("pageSize", "30");
        getOrdersHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Order/GetMyOrders", map, "Get");
        getOrdersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtestMyBuyProductModel=" + response.body());
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    // TypeToken keeps the generic List<MyBuyProductsModel> type, which Gson needs
                    // to build typed elements.
                    Type type = new TypeToken<List<MyBuyProductsModel>>() {
                    }.getType();
                    List<MyBuyProductsModel> modelList = new Gson().fromJson(jsonElement, type);
                    if (modelList != null) {
                        if (modelList.size() > 0) {
                            // Appends instead of replacing. With 30 rows shown and 12 new ones,
                            // rows 30 to 41 are reported as inserted.
                            int positionStart = myBuyProductsModels.size();
                            myBuyProductsModels.addAll(modelList);
                            adapter.notifyItemRangeInserted(positionStart, modelList.size());
                        }
                    }
                    // An empty page still counts as success, so start stays raised. The refresh
                    // layout is stopped on all four outcomes: success, error status, failure and
                    // timeout.
                    Utils.stopRefresh(swipeToLoadLayout);
                } else {
                    restorePage(page);
                    Utils.stopRefresh(swipeToLoadLayout);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                restorePage(page);
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                restorePage(page);
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }

    /**
     * Undoes onLoadMore's increment only for a page after the first whose number still equals
     * start. If start is 3 and page 3 fails, start becomes 2 and the next load-more asks for page
     * 3 again. If a refresh has reset start to 1 meanwhile, nothing changes.
     */
    private void restorePage(int page) {
        if (page > 1 && start == page) {
            start--;
        }
    }

    /**
     * Cancels each request that was created, once the views they update are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getOrdersHttpCall != null) {
            getOrdersHttpCall.cancel();
        }
        if (cancelOrderHttpCall!=null){
            cancelOrderHttpCall.cancel();
        }
        if (deleteOrderHttpCall != null) {
            deleteOrderHttpCall.cancel();
        }
        if (confirmShouHuo != null) {
            confirmShouHuo.cancel();
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; restorePage lowers it if this page fails.
        start++;
        getOrders();
    }

    @Override
    public void onRefresh() {
        // Page, list and adapter are all reset before fetching, so the reload starts from an empty
        // page 1.
        start = 1;
        myBuyProductsModels.clear();
        adapter.notifyDataSetChanged();
        getOrders();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Finds the first row with the given id. The All tab relabels it with the "已取消" status, the
     * Wait_For_Payment tab removes it, other tabs leave it unchanged, and the scan stops at the
     * first match.
     */
    public void removeOrder(String orderId) {
        for (int i = 0; i < myBuyProductsModels.size(); i++) {
            if (myBuyProductsModels.get(i).getID().equals(orderId)) {
                if (orderStatuse == MyOrderStatus.All) {
                    myBuyProductsModels.get(i).setStatus("已取消");
                    adapter.notifyItemChanged(i);
                } else if (orderStatuse == MyOrderStatus.Wait_For_Payment) {
                    myBuyProductsModels.remove(i);
                    adapter.notifyItemRemoved(i);
                }
                return;
            }
        }
    }

    /**
     * Callback type that receives the id of an order involved in a payment result.
     */
    public interface OnPayResult {
        void onPayResult(String orderId);
    }

    /**
     * Dispatches on the request code: a successful payment forwards the saved order's id to the
     * activity, and a feedback result notifies it of the feedback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RequestPayOrder:
                if (resultCode == Constant.RESULT_PAY_SUCCESS) {
                    if (MyBuyProductsActivity.instance != null) {
                        // Uses payPosition, saved in onPayOrder, to turn the paid row back into an
                        // order id.
                        MyBuyProductsActivity.instance.onPayResult(myBuyProductsModels.get(payPosition).getID());
                    }
                }
                break;
            case RequestFeedback:
                if (resultCode==EditFeedbackActivity.RESULT_FEEDBACK){
                    if (MyBuyProductsActivity.instance!=null){
                        MyBuyProductsActivity.instance.onFeedbackSuccess();
                    }
                }
                break;
        }
    }

    /**
     * The All tab relabels the paid order "待发货", the Wait_For_Payment tab drops it, and the
     * Wait_For_Delivery tab reloads instead, since the order is not yet in its list. Other tabs do
     * nothing.
     */
    public void onPaySuccess(String orderId) {
        if (orderStatuse == MyOrderStatus.All) {
            for (int i = 0; i < myBuyProductsModels.size(); i++) {
                if (myBuyProductsModels.get(i).getID().equals(orderId)) {
                    myBuyProductsModels.get(i).setStatus("待发货");
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        } else if (orderStatuse == MyOrderStatus.Wait_For_Payment) {
            for (int i = 0; i < myBuyProductsModels.size(); i++) {
                if (myBuyProductsModels.get(i).getID().equals(orderId)) {
                    myBuyProductsModels.remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }
        } else if (orderStatuse == MyOrderStatus.Wait_For_Delivery) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    /**
     * Same rule as removeOrder: relabel on All, remove on Wait_For_Payment, stop at the first
     * matching id.
     */
    public void onCancelOrder(String orderId) {
        if (myBuyProductsModels!=null){
            for (int i=0;i<myBuyProductsModels.size();i++){
                if (myBuyProductsModels.get(i).getID().equals(orderId)){
                    if (orderStatuse == MyOrderStatus.All) {
                        myBuyProductsModels.get(i).setStatus("已取消");
                        adapter.notifyItemChanged(i);
                    } else if (orderStatuse == MyOrderStatus.Wait_For_Payment) {
                        myBuyProductsModels.remove(i);
                        adapter.notifyItemRemoved(i);
                    }
                    return;
                }
            }
        }
    }

    /**
     * All relabels the order with the "已取消" status, and every other tab removes its row.
     */
    public void onDeleteOrder(String orderId) {
        if (myBuyProductsModels!=null){
            for (int i=0;i<myBuyProductsModels.size();i++){
                if (myBuyProductsModels.get(i).getID().equals(orderId)){
                    if (orderStatuse == MyOrderStatus.All) {
                        myBuyProductsModels.get(i).setStatus("已取消");
                        adapter.notifyItemChanged(i);
                    } else  {
                        myBuyProductsModels.remove(i);
                        adapter.notifyItemRemoved(i);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Wait_For_Receipt removes the order and All relabels it "交易完成". The Wait_Appraise reload sits
     * outside the loop, so that tab refreshes whether or not the order was in its list.
     */
    public void onQueRenShouHuo(String id) {
        for (int i = 0; i < myBuyProductsModels.size(); i++) {
            if (id.equals(myBuyProductsModels.get(i).getID())) {
                if (orderStatuse == MyOrderStatus.Wait_For_Receipt) {
                    myBuyProductsModels.remove(i);
                    adapter.notifyItemRemoved(i);
                } else if (orderStatuse == MyOrderStatus.All) {
                    myBuyProductsModels.get(i).setStatus("交易完成");
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
        if (orderStatuse == MyOrderStatus.Wait_Appraise) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * Only the All and Wait_For_Delivery tabs reload; the others keep their list.
     */
    public void onCancelAfterSales() {
        if (orderStatuse == MyOrderStatus.All) {
            swipeToLoadLayout.setRefreshing(true);
        } else if (orderStatuse == MyOrderStatus.Wait_For_Delivery) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * Reloads every tab except Wait_For_Payment.
     */
    public void applyAfterSales() {
        if (orderStatuse != MyOrderStatus.Wait_For_Payment) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * Only the All and Wait_For_Appraise tabs reload after feedback is sent.
     */
    public void onFeedbackSuccess() {
        if (orderStatuse == MyOrderStatus.All) {
            swipeToLoadLayout.setRefreshing(true);
        } else if (orderStatuse == MyOrderStatus.Wait_Appraise) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }
}
