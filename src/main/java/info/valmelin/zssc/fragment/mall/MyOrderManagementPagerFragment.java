/*
 * Shows one tab of the order list, filtered by the order status passed in through newInstance, and
 * pages through it with pull-to-refresh and load-more. A refresh clears the orders list and
 * restarts at offset 0, and a load-more uses the current list size as the offset. Both go through
 * initData, which builds a User.GetOrderList request for 30 orders and appends what comes back to
 * the list the adapter shows. Tapping an order opens its detail screen for a result and records
 * the row, so sendGoodSuccessWaitDelivery can later drop that row, while
 * sendGoodSuccessWaitReceipt reloads the whole tab.
 */
package info.valmelin.zssc.fragment.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import info.valmelin.zssc.model.MyOrder;
import info.valmelin.zssc.model.status.MyOrderStatus;
import info.valmelin.zssc.page.mall.myMall.MyOrderDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.member.OrdersListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderManagementPagerFragment extends LoadingViewBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView orderList;
    private OrdersListAdapter adapter;
    /**
     * Orders fetched since the last refresh, in reply order; loads append here and the list is
     * handed to the adapter after each non-empty result.
     */
    private List<MyOrder> orders;
    /**
     * Status filter read from the arguments in onCreate; its label is sent as the status
     * parameter.
     */
    private MyOrderStatus orderStatus;
    /**
     * Only the most recent request is kept, so onDestroyView can cancel only that one.
     */
    private HttpCall orderHttpCall;
    /**
     * Offset of the next request: 0 after a refresh, otherwise the number of orders already
     * loaded.
     */
    private int start=0;
    /**
     * Row of the last tapped order; -1 until an order is tapped.
     */
    private int clickPosition=-1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments bundle that newInstance creates; a fragment built without it has
        // nothing to read here.
        orderStatus = (MyOrderStatus) getArguments().getSerializable("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_manger_pager, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {

        orders=new ArrayList<>();
        adapter = new OrdersListAdapter(getContext());
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int viewType) {
                // Taps are ignored while no orders are loaded.
                if (orders.size()>0) {
                    clickPosition=position;
                    Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                    // The order is cast to Parcelable for the extra, so MyOrder must implement
                    // that interface.
                    intent.putExtra("order", (Parcelable) orders.get(position));
                    startActivityForResult(intent,0);

                }
            }
        });
        adapter.setData(orders);
        orderList.setAdapter(adapter);
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // In SwipeToLoadLayout, turning refreshing on ends by calling onRefresh, which loads the
        // first page.
        swipeToLoadLayout.setRefreshing(true);
    }


    /**
     * Builds a request for up to 30 orders at the current offset and attaches the reply handler;
     * start and orderStatus must be set before this is called.
     */
    private void initData() {
        String session = PersistenceUtil.getSession(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("status", MyOrderStatus.getLabel(orderStatus));
        params.put("start", String.valueOf(start));
        params.put("count", "30");
        orderHttpCall = new HttpCall(session, "User.GetOrderList", params, "Get");
        orderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // The comparison ignores case, so "ok" also passes; any other status leaves the
                // list untouched and only stops the indicators.
                if (status.toUpperCase().equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MyOrder>>() {}.getType();
                    Gson gson = new Gson();
                    List<MyOrder> myOrders = gson.fromJson(dataObject, listType);
                    if (myOrders!=null) {
                        if (myOrders.size() > 0) {
                            // Appends at the end: with 30 orders loaded and 12 returned, the list
                            // grows to 42, and the next load-more uses offset 42.
                            orders.addAll(orders.size(),myOrders);
                        }
                        if (orders.size()>0) {
                            adapter.setData(orders);
                            adapter.notifyDataSetChanged();
                        }else{
                            // Reached only when nothing has been loaded at all, for example when a
                            // refresh returns an empty list.
                            adapter.setEmpty();
                        }
                    }
                }
                // Runs for OK and non-OK replies alike, so the indicators end once the reply is
                // handled.
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                    // When the host activity is gone or finishing, both the indicator reset and
                    // the toast are skipped.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        stopRefresh();
                        Toast.makeText(getContext(), R.string.get_fail, Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void onSessionTimeOut() {
                // After the session is restored, onLoginSuccess reissues the request with the
                // unchanged offset.
                restoreSession();
            }
        });
    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {
        initData();
    }

    @Override
    public void onLoginFail() {
    }

    /**
     * Ends whichever indicator is running, refresh or load-more; the null checks cover calls when
     * the bound layout is absent.
     */
    private void stopRefresh() {
        if (swipeToLoadLayout!=null&&swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout!=null&&swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the latest request before the views go away, since its reply handler updates
        // them.
        if (orderHttpCall != null) {
            orderHttpCall.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Stores the status under the key that onCreate reads back.
     */
    public static MyOrderManagementPagerFragment newInstance(MyOrderStatus orderStatus) {
        Bundle args = new Bundle();
        args.putSerializable("status",orderStatus);
        MyOrderManagementPagerFragment fragment = new MyOrderManagementPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMore() {
        // Uses the loaded count as the offset: with 60 orders shown, the request asks for 30
        // starting at 60.
        start = orders.size();
        initData();
    }

    @Override
    public void onRefresh() {
        // Clearing first means the reply is appended to an empty list and so replaces the old
        // contents.
        orders.clear();
        start = 0;
        initData();
    }

    public void sendGoodSuccessWaitDelivery() {
        // Needs an earlier tap, since clickPosition is -1 until then, and the list must still hold
        // that row.
        orders.remove(clickPosition);
        adapter.notifyDataSetChanged();
    }

    public void sendGoodSuccessWaitReceipt() {
        // Turning on the refresh indicator triggers onRefresh, which reloads from offset 0; if a
        // refresh is already running, nothing more is started.
        if (!swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(true);
    }

}
