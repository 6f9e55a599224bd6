/*
 * Shows one page of the user's orders, filtered by a single MyOrderStatus, with pull-to-refresh
 * and load-more paging. Refresh clears the list and restarts at offset 0, while load-more
 * continues from the current list size. Both go through initData, which requests up to 30 orders,
 * appends what comes back and then stops the swipe indicators. A session timeout hands off to
 * restoreSession, and onLoginSuccess runs the request again. Tapping an order opens its detail
 * screen and records the row in clickPosition, which paySuccess and receive later use to drop rows
 * or reload for this page's status.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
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
import info.valmelin.zssc.page.member.OrderDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.member.MyOrderListAdapter;
import info.valmelin.zssc.view.recyclerview.OrderRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class OrdersPagerFragment extends LoadingViewBaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    public static final String HEADER = "header";

    public static final String STATUS = "status";

    @BindView(R.id.swipe_target)
    OrderRecyclerView orderRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Holds the latest request so onDestroyView can cancel it.
     */
    private HttpCall orderHttpCall;
    private MyOrderStatus status;
    /**
     * Shared by the adapter and the paging logic. Its size is the offset used for the next
     * load-more.
     */
    private List<MyOrder> orders;

    MyOrderListAdapter adapter;

    /**
     * The row last opened in the detail screen. It stays -1 until a row is tapped.
     */
    private int clickPosition = -1;
    /**
     * Passed to every HttpCall. It is an empty string when the argument is missing.
     */
    private String header;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = (MyOrderStatus) getArguments().getSerializable(STATUS);
        header = getArguments().getString(HEADER, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myorder_adapter, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        orders = new ArrayList<>();
        adapter = new MyOrderListAdapter(getContext());
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int i, int type) {
                // Taps are ignored when no orders are loaded, because there is no entry to pass to
                // the detail screen.
                if (orders.size() > 0) {
                    clickPosition = i;
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("order", (Parcelable) orders.get(i));
                    startActivityForResult(intent, 0);
                }
            }
        });

        adapter.setData(this.orders);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        orderRecyclerView.setLayoutManager(manager);
        orderRecyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // The page starts with the refresh indicator showing, so it is in the loading state before
        // any data arrives.
        swipeToLoadLayout.setRefreshing(true);

        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewCompat.canScrollVertically(recyclerView, 1);
                }
            }
        });
    }

    /**
     * Builds the list request from the page's status label, the current start offset and a fixed
     * page size of 30. It then registers handlers for success, failure and session timeout.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("status", MyOrderStatus.getLabel(status));
        params.put("start", String.valueOf(start));
        params.put("count", "30");
        orderHttpCall = new HttpCall(header, "User.GetMyOrderList", params, "Get");
        orderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Parsing happens only for a status the app accepts. Otherwise the list is left
                // unchanged and only the indicators stop.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    JsonElement result;
                    // A missing data object shows up here as a NullPointerException. In that case
                    // the indicators are stopped and nothing is added.
                    try {
                        result = GsonUtil.getDataObject(response.body());
                    } catch (NullPointerException e) {
                        stopRefresh();
                        return;
                    }
                    List<MyOrder> userInfos = gson.fromJson(result, new TypeToken<List<MyOrder>>() {
                    }.getType());

                    // New orders are appended after the existing ones. For example, with 30 loaded
                    // and 12 returned, the list grows to 42. If the list is still empty
                    // afterwards, the adapter switches to its empty state.
                    if (userInfos != null) {
                        if (userInfos.size() > 0)
                            orders.addAll(orders.size(), userInfos);
                        if (orders.size() > 0) {
                            adapter.setData(orders);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.setEmpty();
                        }
                    }
                }
                // Runs after every success response, whatever its status, so the indicators are
                // always turned off.
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * The null checks cover callbacks that arrive after unbind has cleared these fields. Each
     * indicator is turned off only if it is currently on.
     */
    private void stopRefresh() {
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoginSuccess() {
        initData();
    }

    @Override
    public void onLoginFail() {
        stopRefresh();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending request before the views are released.
        if (orderHttpCall != null)
            orderHttpCall.cancel();
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

    }

    public static OrdersPagerFragment newInstance(MyOrderStatus status, String header) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(STATUS, status);
        bundle.putString(HEADER, header);
        OrdersPagerFragment f = new OrdersPagerFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * The offset sent as the start parameter. It is 0 on refresh and the current list size on
     * load-more.
     */
    private int start = 0;

    @Override
    public void onLoadMore() {
        // For example, with 60 orders shown, the next request asks for 30 orders starting at 60.
        start = orders.size();
        initData();
    }

    @Override
    public void onRefresh() {
        // Clearing first means the response fills the list from scratch.
        orders.clear();
        start = 0;
        initData();
    }

    public void paySuccess() {
        // On the unpaid page, the paid order no longer belongs, so its row is removed in place. On
        // the awaiting-delivery page, the refresh indicator is switched off and then on again to
        // reload.
        if (status == MyOrderStatus.Wait_For_Payment) {
            orders.remove(clickPosition);
            adapter.notifyItemRemoved(clickPosition);
        } else if (status == MyOrderStatus.Wait_For_Delivery) {
            if (swipeToLoadLayout.isRefreshing())
                swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    public void receive() {
        // On the awaiting-receipt page, the received order is removed and the list is redrawn. On
        // the completed page, a refresh starts unless one is already running.
        if (status == MyOrderStatus.Wait_For_Receipt) {
            orders.remove(clickPosition);
            adapter.setData(orders);
            adapter.notifyDataSetChanged();
        } else if (status == MyOrderStatus.Transaction_Complete) {
            if (!swipeToLoadLayout.isRefreshing())
                swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
