package info.valmelin.zssc.hpm.ui.businessManageNew.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderVerify.HpmOrderVerifyActivity;
import info.valmelin.zssc.hpm.ui.order.orderDetail.HpmOrderDetailActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.hpm.view.dialog.RefuseOrderDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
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
 * Lists a shop's orders for the user type and order type passed at start. Only table orders are
 * fetched from the server, fifteen per page. The adapter shares the mOrdersBeans list, so click
 * positions index that list directly.
 */
public class HpmBusinessOrderActivity extends LoadingViewBaseNewActivity {

    public static final String TAG = "HpmBusinessOrderActivity";
    private static final String USER_TYPE = "user_type";
    private static final String TYPE = "type";
    private static final String TABLE_NUM = "table_num";
    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSmfTabaleHistory;
    private RecyclerView mRvTabaleHistory;
    private String mOrderType, mTableNum, mUserType;
    private HpmBusinessOrderAdapter mOrderAdapter;
    private List<HpmOrderListBean> mOrdersBeans;
    private int mPageIndex = 1;
    private LoadingDialog mLoadingDialog;
    private RefuseOrderDialog mRefuseOrderDialog;

    //店铺订单
    public static final String TG_ORDER = "团购订单";
    /**
     * The type extra must equal one of these texts exactly. Only TABLE_ORDER leads to a request.
     */
    public static final String WM_ORDER = "外卖订单";
    public static final String TABLE_ORDER = "桌位状态订单";

    /**
     * This overload passes no table number, so a table order list opened this way never loads.
     */
    public static void startIntent(Context context, String userType, String orderType) {
        Intent intent = new Intent(context, HpmBusinessOrderActivity.class);
        intent.putExtra(USER_TYPE, userType);
        intent.putExtra(TYPE, orderType);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, String userType, String orderType, String tableNum) {
        Intent intent = new Intent(context, HpmBusinessOrderActivity.class);
        intent.putExtra(USER_TYPE, userType);
        intent.putExtra(TYPE, orderType);
        intent.putExtra(TABLE_NUM, tableNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_table_order_history);
        // The views and the adapter must exist before initData runs, because it may start a
        // request that fills mOrdersBeans and notifies the adapter.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mSmfTabaleHistory = (SmartRefreshLayout) findViewById(R.id.smf_table_history);
        mRvTabaleHistory = (RecyclerView) findViewById(R.id.rv_tabale_history);
        initActionBarWhiteIcon(mToolbar);
        mOrdersBeans = new ArrayList<>();
        mOrderAdapter = new HpmBusinessOrderAdapter(getContext(), mOrdersBeans, R.layout.recycle_item_business_order);
        mRvTabaleHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTabaleHistory.addItemDecoration(new ItemDecorationNormalTlr(20));
        mRvTabaleHistory.setAdapter(mOrderAdapter);
        mLoadingDialog = new LoadingDialog(getContext());
    }

    @Override
    public void initListener() {
        mSmfTabaleHistory.setOnRefreshListener((refreshLayout -> {
            // A refresh restarts at page one and empties the list before asking again, so earlier
            // rows are not shown twice. The spinner is closed at once, not when the response
            // arrives.
            mPageIndex = 1;
            mOrdersBeans.clear();
            if (TABLE_ORDER.equals(mOrderType)) {
                if (mTableNum != null) {
                    getOrdersOfTable(false);
                }
            }
            refreshLayout.finishRefresh();
        }));
        mSmfTabaleHistory.setOnLoadMoreListener((refreshLayout -> {
            // The page number is advanced before the request. For example, after the first load a
            // pull fetches page 2, which is orders 16 to 30.
            mPageIndex++;
            if (TABLE_ORDER.equals(mOrderType)) {
                if (mTableNum != null) {
                    getOrdersOfTable(true);
                }
            }
            refreshLayout.finishLoadMore();
        }));

        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                HpmOrderDetailActivity.Companion.startIntent(getActivity(), mUserType, mOrdersBeans.get(position).getOrderTypeText(), mOrdersBeans.get(position).getId());
            }
        });

        mOrderAdapter.setOnItemButtonClickListener(new HpmBusinessOrderAdapter.OnItemButtonClickListener() {
            @Override
            public void onTestCoupons(int adapterPosition) {
                HpmOrderVerifyActivity.startIntent(getContext(), String.valueOf(mOrdersBeans.get(adapterPosition).getId()));
            }

            @Override
            public void onRefundAfter(int adapterPosition) {
                HpmOrderAfterSaleInfoActivity.startIntent(getContext(), String.valueOf(mOrdersBeans.get(adapterPosition).getAfterSaleId()), "Business");
            }

            @Override
            public void onAcceptOrder(int position) {
            }

            @Override
            public void onRefuseOrder(int position) {
                refuseOrderDialog(String.valueOf(mOrdersBeans.get(position).getId()), position);
            }
        });
    }

    @Override
    public void initData() {
        // Any of these extras can be null. A missing table number skips loading and shows no
        // message.
        mUserType = getIntent().getStringExtra(USER_TYPE);
        mOrderType = getIntent().getStringExtra(TYPE);
        mTableNum = getIntent().getStringExtra(TABLE_NUM);
        if (mOrderType == null || TextUtils.isEmpty(mOrderType)) {
            ToastUtil.showCenterToast(getContext(), "订单类型不能为空!");
        } else {
            if (mOrderType.equals(TG_ORDER)) {
                ToastUtil.showCenterToast(getContext(), WM_ORDER);
            } else if (mOrderType.equals(WM_ORDER)) {
                ToastUtil.showCenterToast(getContext(), WM_ORDER);
            } else if (mOrderType.equals(TABLE_ORDER)) {
                if (mTableNum != null) {
                    getOrdersOfTable(false);
                }
            }
        }
    }

    /**
     * 获取桌位的订单
     */
    private void getOrdersOfTable(boolean isAdd) {
        Map<String, String> params = new HashMap<>();
        // Status is always sent as "0". The page size of 15 decides which orders each page number
        // covers.
        params.put("status", "0");
        params.put("tableNum", mTableNum);
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("pageSize", "15");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Order/GetOrdersForBusiness", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmOrderListBean> tempList = HpmOrderListBean.arrayHpmOrdersBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // An empty or null page leaves the list and adapter untouched. An error
                    // status, a failed call or a session timeout does the same.
                    if (tempList != null && tempList.size() > 0) {
                        mOrdersBeans.addAll(tempList);
                        mOrderAdapter.setList(mOrdersBeans);
                        // Appended pages use an insert notification, while a first page redraws
                        // the whole list.
                        if (isAdd) {
                            mOrderAdapter.notifyItemInserted(mOrdersBeans.size() - 1);
                        } else {
                            mOrderAdapter.notifyDataSetChanged();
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

    private void refuseOrderDialog(String orderId, int position) {
        // The dialog is built on first use and reused; its listener is set for this order.
        if (mRefuseOrderDialog == null) {
            mRefuseOrderDialog = new RefuseOrderDialog(getContext());
        }
        mRefuseOrderDialog.setOnClickListener(new RefuseOrderDialog.OnClickListener() {
            @Override
            public void onYesClick(String cause) {
                // The loading dialog is recreated if it is missing. It then stays up until the
                // refuse request answers.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(getContext());
                }
                mRefuseOrderDialog.dismiss();
                mLoadingDialog.show();
                refuseOrder(orderId, cause, position);
            }

            @Override
            public void onNoClick() {
                mRefuseOrderDialog.dismiss();
            }
        });
        mRefuseOrderDialog.show();
    }

    private void refuseOrder(String orderId, String cause, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("Id", orderId);
        params.put("Remark", cause);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Order/RefuseOrder", params, "Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A successful refusal sets the row to status 5 with the cancelled text. Only
                    // that row is redrawn; the page is not reloaded.
                    mOrdersBeans.get(position).setStatus(5);
                    mOrdersBeans.get(position).setStatusText("已取消");
                    mOrderAdapter.notifyItemChanged(position);
                } else {
                    // An error status shows the server's message instead.
                    ToastUtil.showToast(getContext(), GsonUtil.getMessage(response.body()));
                }
                // The loading dialog is dismissed on both the success and the failure path.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
