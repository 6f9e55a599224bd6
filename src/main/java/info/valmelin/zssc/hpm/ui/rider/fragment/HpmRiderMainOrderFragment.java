/*
 * Lists the rider's orders in four tabs, one per server state code from "2" to "5", with
 * pull-to-refresh and paged load-more, and lets the rider advance or cancel an order from its row
 * buttons. The selected state, pageIndex and the list shown by the adapter are shared fields. Tab
 * changes and refreshes clear the list and reset pageIndex to 1, load-more increments it, and
 * getRiderAccept appends each returned page. The send, complete and cancel requests update or
 * remove the clicked row in place on success, and the loading dialog stays up until their
 * callbacks run. Each request object is held in a field so that onDestroyView can cancel it.
 */
package info.valmelin.zssc.hpm.ui.rider.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderOrder;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.rider.adapter.HpmRiderOrderAdapter;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.solovyev.android.views.llm.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

public class HpmRiderMainOrderFragment extends LoadingViewBaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HpmRiderOrderAdapter adapter;

    private Context context;
    /**
     * Each field holds the most recent request of its kind; a new request replaces the reference,
     * so cancel reaches only the latest one.
     */
    private HttpCallTools getRiderAcceptHttpCall, postBusinessPushHttpCall, postCancelOrderHttpCall, postRiderCompleteHttpCall;
    private String riderId;
    /**
     * One-based page number sent with each list request, at 15 rows per page.
     */
    private int pageIndex = 1;
    private LoadingDialog loadingDialog;
    /**
     * Server state code for the selected tab. It starts at "2" to match tab 0, which onCreateView
     * loads directly because the tab listener is attached after the tabs are added.
     */
    private String state = "2";
    /**
     * Rows of every page loaded so far for the current tab; the fragment changes it and then
     * notifies the adapter.
     */
    private List<HpmRiderOrder> list = new ArrayList<>();
    /**
     * Used only to delay tab-change loads, and onDestroyView clears its pending callbacks.
     */
    private final Handler handler = new Handler();

    public static HpmRiderMainOrderFragment newInstance() {
        return new HpmRiderMainOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            riderId = args.getString("RiderId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_rider_order, container, false);
        ButterKnife.bind(this, view);
        InitView();
        // Initial load for tab 0 at pageIndex 1.
        getRiderAccept(state);
        return view;
    }

    private void InitView() {
        context = getActivity();
        loadingDialog = new LoadingDialog(context);

        tabLayout.addTab(tabLayout.newTab().setText("待发货"));
        tabLayout.addTab(tabLayout.newTab().setText("待送货"));
        tabLayout.addTab(tabLayout.newTab().setText("已送达"));
        tabLayout.addTab(tabLayout.newTab().setText("已结算"));

        adapter = new HpmRiderOrderAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmRiderOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmRiderOrder hpmRiderOrder) {
                // Opens the order detail, passing the id as text and the "Rider" marker.
                HpmWmOrderInfoActivity.startIntent(getActivity(), String.valueOf(hpmRiderOrder.getId()), "Rider");
            }

            @Override
            public void onBtnText1Click(HpmRiderOrder hpmRiderOrder, int position) {
                // Button 1 depends on the row's current state: state 2 sends, state 3 completes,
                // and any other state does nothing. The dialog is shown before the request and
                // dismissed in its callbacks.
                int orderState = hpmRiderOrder.getState();
                switch (orderState) {
                    case 2:
                        //骑手点击  发货
                        loadingDialog.show();
                        businessSend(String.valueOf(hpmRiderOrder.getId()), position);
                        break;
                    case 3:
                        //骑手点击  完成
                        loadingDialog.show();
                        riderComplete(String.valueOf(hpmRiderOrder.getId()), position);
                        break;
                }
            }

            @Override
            public void onBtnText2Click(HpmRiderOrder hpmRiderOrder, int position) {
                // Button 2 cancels only orders still in state 2.
                if (hpmRiderOrder.getState() == 2) {
                    //骑手点击  退单
                    loadingDialog.show();
                    cancelOrder(String.valueOf(hpmRiderOrder.getId()), position);
                }

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cancelling the in-flight list request keeps a late page for the old tab from
                // being appended to the new tab's list.
                if (getRiderAcceptHttpCall != null) {
                    getRiderAcceptHttpCall.cancel();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                switch (tab.getPosition()) {
                    case 0:
                        state = "2";
                        //待发货
                        break;
                    case 1:
                        state = "3";
                        //待送货
                        break;
                    case 2:
                        state = "4";
                        //已送达
                        break;
                    case 3:
                        state = "5";
                        //已结算
                        break;
                }
                // The load is debounced instead of called directly, so switching tabs quickly
                // issues one request.
                tabHandler(state);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh discards the loaded rows and reloads page 1; the refresh indicator is
                // finished at once rather than when the response arrives.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getRiderAccept(state);
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; onFailure lowers it again, so a failed page is
                // requested again on the next load-more.
                pageIndex++;
                getRiderAccept(state);
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    private void tabHandler(String state) {
        // Dropping any pending load first means only the last tab chosen within 200 ms is fetched.
        // For example, tapping tab 1 and then tab 3 within 100 ms posts one load, for state "5".
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getRiderAccept(state);
            }
        }, 200);
    }

    /**
     * Requests one page of the rider's orders in the given state at the current pageIndex and
     * appends it to list.
     */
    private void getRiderAccept(String state) {
        Map<String, String> map = new HashMap<>();
        map.put("state", state);
        map.put("riderid", riderId);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        LogUtils.logStringMap("getRiderAccept", map);

        // Stored in the field so that a tab change or onDestroyView can cancel this request.
        getRiderAcceptHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetRiderAcceptList", map, "Get");
        getRiderAcceptHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A response that fails the status check leaves the list as it was, and a null
                // data array adds nothing.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmRiderOrder> data = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmRiderOrder>>() {
                    }.getType());
                    if (data != null) {
                        list.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The empty label follows the whole list, not the page. A page-2 response with no
                // rows keeps it hidden while page 1's rows remain.
                if (list.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cancelled calls are skipped because the tab change that cancelled them has
                // already reset pageIndex. For example, a failed load-more of page 3 drops
                // pageIndex to 2, so the next load-more asks for page 3 again.
                if (!call.isCanceled() && pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 送货
     */
    private void businessSend(String orderId, int position) {
        // The order id travels in the query string, and the posted map is empty.
        HashMap map = new HashMap();
        postBusinessPushHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(getActivity()), "Rider/BusinessSend?orderid=" + orderId, map, "Post");
        postBusinessPushHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(final Call<String> call, Response<String> response) {
                loadingDialog.dismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The row is marked state 3 and redrawn in place; it stays in the current
                    // tab's list until the next reload.
                    list.get(position).setState(3);
                    adapter.notifyItemChanged(position);
                } else {
                    // When the status check fails, the server message is shown as a toast and the
                    // row is left unchanged.
                    ToastUtil.showToast(getActivity(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(final Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * 退单
     */
    private void cancelOrder(String orderId, int position) {
        HashMap map = new HashMap();
        postCancelOrderHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(getActivity()), "Rider/RiderCancel?orderid=" + orderId, map, "Post");
        postCancelOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(final Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A successful cancel removes the row at the clicked position from both the
                    // list and the adapter.
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                } else {
                    ToastUtil.showToast(getActivity(), GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(final Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * 完成
     */
    private void riderComplete(String orderId, int position) {
        HashMap map = new HashMap();
        postRiderCompleteHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(getActivity()), "Rider/RiderComplete?orderid=" + orderId, map, "Post");
        postRiderCompleteHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(final Call<String> call, Response<String> response) {
                loadingDialog.dismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Completion marks the row state 4 and redraws it in place; like a sent order,
                    // it stays listed until the next reload.
                    list.get(position).setState(4);
                    adapter.notifyItemChanged(position);
                } else {
                    ToastUtil.showToast(getActivity(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(final Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending tab load and the list, send, cancel and complete requests are cancelled when the
        // view goes away.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (getRiderAcceptHttpCall != null) {
            getRiderAcceptHttpCall.cancel();
        }
        if (postBusinessPushHttpCall != null) {
            postBusinessPushHttpCall.cancel();
        }
        if (postCancelOrderHttpCall != null) {
            postCancelOrderHttpCall.cancel();
        }
        if (postRiderCompleteHttpCall != null) {
            postRiderCompleteHttpCall.cancel();
        }
    }

    /**
     * Left empty, since this screen needs no handling for loading-dialog dismissal or login
     * results.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
