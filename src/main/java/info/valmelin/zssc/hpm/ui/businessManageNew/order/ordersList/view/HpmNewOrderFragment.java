package info.valmelin.zssc.hpm.ui.businessManageNew.order.ordersList.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentLazyLoad;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessOrder.HpmOrderPushActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.print.view.HpmOrderPrintNewActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderVerify.HpmOrderVerifyActivity;
import info.valmelin.zssc.hpm.view.dialog.RefuseOrderDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Merchant twin of HpmUserOrderPageFragment: the business's orders for one status, loaded page by
 * page from GetOrdersForBusiness with pull-to-refresh and load-more.
 */
public class HpmNewOrderFragment extends BaseFragmentLazyLoad {

    private static final String TAG = "HpmNewOrderFragment";
    private static final String ARG_STATUS = "status";

    /**
     * 商家订单状态 (the ordinal is the status sent to the server)
     */
    public enum OrderStatus {
        ALL, //所有
        TO_PAY, //待付款
        TO_USE,//待使用
        TO_COMMANT, //待评论
        REFUND_AFTER_SALES, //退款/售后
        CANCELLED, //已取消
        COMPLETE; //已完成
    }

    private SmartRefreshLayout mSmfBusinessOrder;
    private RecyclerView mRvBusinessOrder;
    private TextView mTvNoData;
    private HpmNewOrderAdapter mOrderAdapter;
    private final List<HpmOrderListBean> mOrderList = new ArrayList<>();

    private int mStatus;
    private int mPageIndex = 1;

    public HpmNewOrderFragment() {
    }

    public static HpmNewOrderFragment newInstance(int status) {
        HpmNewOrderFragment fragment = new HpmNewOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUS, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_business_order_page;
    }

    @Override
    protected void initView(View view) {
        mSmfBusinessOrder = view.findViewById(R.id.smf_business_order);
        mRvBusinessOrder = view.findViewById(R.id.rv_business_order);
        mTvNoData = view.findViewById(R.id.tv_no_data);

        mRvBusinessOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBusinessOrder.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        mOrderAdapter = new HpmNewOrderAdapter();
        mOrderAdapter.setNewData(mOrderList);
        mRvBusinessOrder.setAdapter(mOrderAdapter);
        // Each button does what the order detail screens do for the same words.
        mOrderAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            HpmOrderListBean order = mOrderList.get(position);
            String orderId = String.valueOf(order.getId());
            switch (v.getId()) {
                case R.id.tv_business_wm_print_order://外卖打印订单
                    HpmOrderPrintNewActivity.stratAciton(getContext(), order.getId(), HpmOrderPrintNewActivity.TYPE_DISTRIBUTIO);
                    break;
                case R.id.tv_business_wm_accept_order://外卖接单
                    new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Rider/BusinessRecive?orderid=" + orderId,
                            new HashMap<>(), "Post").setOnHttpCallListener(reloadOnSuccess());
                    break;
                case R.id.tv_business_wm_release_order://外卖发单
                    new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Rider/BusinessToPush?orderid=" + orderId,
                            new HashMap<>(), "Post").setOnHttpCallListener(reloadOnSuccess());
                    break;
                case R.id.tv_business_wm_push_order://外卖推单
                    HpmOrderPushActivity.startIntent(getContext(), orderId);
                    break;
                case R.id.tv_business_wm_refuse_order://外卖拒单
                case R.id.tv_business_tg_refuse_order://团购拒绝订单
                    refuseOrderDialog(orderId);
                    break;
                case R.id.tv_business_tg_test_coupons://使用团购验证码验证
                    HpmOrderVerifyActivity.startIntent(getContext(), orderId, order.getCode());
                    break;
                case R.id.tv_business_wm_refund_after://外卖售后
                case R.id.tv_business_tg_refund_after://团购售后
                    HpmOrderAfterSaleInfoActivity.startIntent(getContext(), order.getAfterSaleId(), "Business");
                    break;
            }
        });

        mSmfBusinessOrder.setOnRefreshListener(this::onRefreshOrder);
        mSmfBusinessOrder.setOnLoadMoreListener(this::onLoadOrder);
    }

    @Override
    public void initData() {
        getOrders();
    }

    private void onRefreshOrder(RefreshLayout refreshLayout) {
        mPageIndex = 1;
        mOrderList.clear();
        getOrders();
        refreshLayout.finishRefresh();
    }

    private void onLoadOrder(RefreshLayout refreshLayout) {
        mPageIndex++;
        getOrders();
        refreshLayout.finishLoadMore();
    }

    private void refuseOrderDialog(String orderId) {
        RefuseOrderDialog dialog = new RefuseOrderDialog(getContext());
        dialog.setOnClickListener(new RefuseOrderDialog.OnClickListener() {
            @Override
            public void onYesClick(String cause) {
                dialog.dismiss();
                Map<String, String> params = new HashMap<>();
                params.put("Id", orderId);
                params.put("Remark", cause);
                new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Order/RefuseOrder", params, "Post")
                        .setOnHttpCallListener(reloadOnSuccess());
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** After a change of an order the list is loaded again from its first page. */
    private HttpCallListener<String> reloadOnSuccess() {
        return new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (!isAdded()) return;
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    mPageIndex = 1;
                    mOrderList.clear();
                    mOrderAdapter.notifyDataSetChanged();
                    getOrders();
                } else {
                    ToastUtil.showToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, String.valueOf(t));
            }

            @Override
            public void onSessionTimeOut() {
                Log.e(TAG, "TimeOut");
            }
        };
    }

    private void getOrders() {
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(mStatus));
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("pageSize", "15");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Order/GetOrdersForBusiness", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (!isAdded()) return;
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmOrderListBean> list = HpmOrderListBean.arrayHpmOrdersBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (list != null) {
                        mOrderList.addAll(list);
                    }
                    mOrderAdapter.notifyDataSetChanged();
                    mTvNoData.setVisibility(mOrderList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, String.valueOf(t));
            }

            @Override
            public void onSessionTimeOut() {
                Log.e(TAG, "TimeOut");
            }
        });
    }
}
