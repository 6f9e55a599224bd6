/*
 * Shows a rider the orders they can accept as a paged, sortable list and lets them take one. The
 * list field is the one backing store shared with the adapter, so every reset clears it in place
 * and each page that arrives is appended to it before the adapter is notified. A tab change or
 * pull-to-refresh cancels the list request in flight, clears the list and reloads page 1 with the
 * chosen sort, while load-more advances the page and appends. Taking an order posts it, removes
 * its row when the status passes and opens that order's detail screen.
 */
package info.valmelin.zssc.hpm.ui.rider.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderCanAccepts;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderTakeOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.rider.adapter.HpmRiderTakeOrderAdapter;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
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

public class HpmRiderMainTakeOrderFragment  extends LoadingViewBaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set from getActivity() in InitView, so it is null until the view has been built; both
     * requests read the access token through it.
     */
    private Context context;
    private HpmRiderTakeOrderAdapter adapter;
    /**
     * Holds only the latest list request; each call to getCanAcceptList replaces it, and that
     * request is what cancelListRequest and onDestroyView cancel.
     */
    private HttpCallTools getCanAcceptListHttpCall;
    private HttpCallTools postRiderReceivingHttpCall;
    private LoadingDialog loadingDialog;


    private String riderId;
    private int sort =0; //排序类型：0-综合，1-时间，2-距离，3-速度，4-价格
    /**
     * Page number sent to the server, starting at 1; reset to 1 on refresh or tab change, raised
     * by load-more and stepped back when a later page fails.
     */
    private int pageIndex = 1;

    /**
     * Handed to the adapter by reference in InitView, so it is changed in place with clear, addAll
     * and remove and never reassigned, or the adapter would keep showing the old list.
     */
    private List<HpmRiderCanAccepts> list = new ArrayList<>();

    public static HpmRiderMainTakeOrderFragment newInstance() {
        return new HpmRiderMainTakeOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them riderId stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            riderId = bundle.getString("RiderId");

        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_rider_take_order, container, false);
        ButterKnife.bind(this,view);
        InitView();
        // The first page loads with sort 0 and page 1 as soon as the view is built.
        getCanAcceptList(sort ,pageIndex);
        return view;
    }

    private void InitView(){
        context = getActivity();
        loadingDialog = new LoadingDialog(context);

        // Tabs are added in the order of the sort codes, so a tab's position equals its sort
        // value.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("时间"));
        tabLayout.addTab(tabLayout.newTab().setText("距离"));
        tabLayout.addTab(tabLayout.newTab().setText("速度"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));

        adapter = new HpmRiderTakeOrderAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Both callbacks index list by adapter position, which matches because the adapter was
        // given this list.
        adapter.setOnItemClickListener(new HpmRiderTakeOrderAdapter.OnItemClickListener() {
            @Override
            public void onTakeOrderClick(int position) {
                // The dialog opens before the request and is closed by each of the take-order
                // callbacks.
                loadingDialog.show();
                riderTakeOrder(String.valueOf(list.get(position).getId()),position);
            }

            @Override
            public void onItemClick(int position) {
                HpmRiderTakeOrderInfoActivity.startIntent(context,String.valueOf(list.get(position).getId()));
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cancelListRequest();
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex =1;
                getCanAcceptList(sort,pageIndex);
                // The refresh indicator is closed at once, not when the reload answers.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that page fails, onFailure steps it
                // back so the next load-more asks for the same page again.
                pageIndex ++;
                getCanAcceptList(sort,pageIndex);
                refreshLayout.finishLoadMore(true);
            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                cancelListRequest();
                list.clear();
                pageIndex = 1;
                adapter.notifyDataSetChanged();
                // Positions 0 to 4 map onto the same sort code; any other position leaves sort
                // unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        sort = 0;
                        break;
                    case 1:
                        sort = 1;
                        break;
                    case 2:
                        sort =2;
                        break;
                    case 3:
                        sort = 3;
                        break;
                    case 4:
                        sort = 4;
                        break;
                }
                getCanAcceptList(sort,pageIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 获取可接订单列表
     */
    private void getCanAcceptList(int sort ,int pageIndex) {

        // Each page asks for 15 rows; the parameters shadow the fields, so the query uses exactly
        // the values passed in.
        Map<String,String> map = new HashMap<>();
        map.put("riderid",riderId);
        map.put("sort",String.valueOf(sort));
        map.put("pageSize","15");
        map.put("pageIndex",String.valueOf(pageIndex));

        // A fresh request is built on every call and overwrites the field, so only the newest one
        // can be cancelled later.
        getCanAcceptListHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),"Rider/GetCanAcceptList",map,"Get");
        getCanAcceptListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Answers with a failing status are dropped: the list, the empty-state text and
                // the adapter stay as they were.
                if(Utils.checkStatus( GsonUtil.getStatus(response.body()))){
                    List<HpmRiderCanAccepts> newList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmRiderCanAccepts>>() {
                    }.getType());

                    // A null payload adds nothing but still updates the empty-state text from the
                    // total list size.
                    if(newList != null){
                        list.addAll(newList);
                    }

                    // Visibility follows all pages loaded so far, not this page: an empty page 3
                    // after two full pages keeps the text hidden.
                    if(list.size() >0 ){
                        tvNoData.setVisibility(View.GONE);
                    }else{
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A request cancelled by a reset or by onDestroyView ends here too.
                if (call.isCanceled()) {
                    return;
                }
                // pageIndex here is this request's parameter; for a failed page 3 the field
                // becomes 2, so the next load-more retries page 3. A failed page 1 leaves the
                // field at 1.
                if (pageIndex > 1) {
                    HpmRiderMainTakeOrderFragment.this.pageIndex = pageIndex - 1;
                }
                ToastUtil.showToast(getActivity(), "网络异常，请重试");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * Cancels the list request in flight, so its answer is not appended after the list is
     * cleared for a new sort or a refresh.
     */
    private void cancelListRequest() {
        if (getCanAcceptListHttpCall != null) {
            getCanAcceptListHttpCall.cancel();
        }
    }

    /**
     *  骑手接单
     */
    private void riderTakeOrder(String orderId,int position) {
        HashMap<String,String> map = new HashMap<>();
        // The order id travels in the query string and the body map is empty.
        postRiderReceivingHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),"Rider/RiderRecive?orderid="+orderId,map,"Post");
        postRiderReceivingHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // position is the one captured at click time and is used as is to remove the row.
                if(Utils.checkStatus( GsonUtil.getStatus(response.body()))){
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    // rebind the following rows so their buttons get the shifted positions
                    adapter.notifyItemRangeChanged(position, list.size() - position);

                    /**
                     * 跳转订单详情
                     */
                    HpmWmOrderInfoActivity.startIntent(getActivity(),orderId,"Rider");

                }else{
                    // On a failing status the status value itself becomes the toast text.
                    ToastUtil.showToast(getActivity(),GsonUtil.getStatus(response.body()));
                }
                // Dismissed after both a passing and a failing status, so the dialog closes once
                // the answer is handled.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both requests are cancelled when the view goes away; the list callback returns early on
        // cancellation, so it does not touch the destroyed views.
        if(getCanAcceptListHttpCall !=null){
            getCanAcceptListHttpCall.cancel();
        }

        if(postRiderReceivingHttpCall != null){
            postRiderReceivingHttpCall.cancel();
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
