/*
 * Builds a merchant rebate-management screen: one list that shows a merchant detail header
 * followed by pages of pending shopping-receipt audits. Loading is chained: the detail request
 * adds the header to the shared list and only then starts the pending-list request, which appends
 * rows and hands the list to the adapter. Pull-to-refresh clears that list and restarts the chain
 * from page one. Load-more raises the page index shared by both requests and fetches the next
 * pending page. Adapter callbacks start merchant application, pre-recharge, navigation to record
 * screens and approve/reject audit calls; approve and reject each remove the audited row by its
 * position.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.FanLiDeShoppingReceiptManageInfo;
import info.valmelin.zssc.hpm.bean.fanlide.FanlideBusinessDetailInfo;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanLiDeShoppingReceiptManageAuditDtoInfo;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanlideReturnBusinessPayInfo;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rebatesRecord.HpmFanLiDeManageRebatesRecordActivity;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rechargeOrders.HpmFanLiDeManageRechargeOrdersActivity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/** 返利德--返利事项管理
 */
public class HpmFanlideManageActivity extends LoadingViewBaseActivity {

    private Activity activity;
    private Context context;

    /**
     * Receives every row click through its OnClick callback and renders mMultiLayoutBeanList,
     * where view type 1001 marks the merchant header and 1002 marks a pending receipt row.
     */
    private HpmFanlideManageAdapter adapter;
    private Toolbar toolbar;
    private SmartRefreshLayout srlFanlideBusiness;
    private RecyclerView rvFanlideBusiness;
    private HttpCall getBusibessDetailHttpCall;
    /**
     * Starts as an empty object in onCreate; a later detail response either replaces it or, on an
     * unrecognised status, leaves the previous object to be added again as the header.
     */
    private FanlideBusinessDetailInfo hpmFanliBusinessDetailInfo;
    private HttpCall getToBeProcessedHttpCall;
    /**
     * Holds only the most recently fetched page, because each pending-list response clears it
     * before adding its rows.
     */
    private List<FanLiDeShoppingReceiptManageInfo> toBeProcessedList;
    private HttpCall applyFanliBusinessHttpCall;
    private HttpCall rechargeHttpCall;
    /**
     * Backing list given to the adapter: after a refresh the header is added first and pending
     * rows follow. Audit callbacks remove entries from it by adapter position.
     */
    private List<MultiLayoutBean> mMultiLayoutBeanList;
    private HttpCall auditThroughHttpCall;
    private HttpCall auditRejectedHttpCall;


    /**
     * Sent by both the detail and the pending-list requests; it is reset to 1 on refresh and
     * incremented on each load-more, even if that request later fails.
     */
    private int pageIndex = 1;//页码
    private static final String STATUS_TO_BE_PROCESSED = "1";//待处理
    private static final String STATUS_AUDIT_THROUGH = "2";//审核通过
    private static final String STATUS_AUDIT_REJECT = "3";//审核驳回

    /**
     * Launches this screen with no extras; everything it shows comes from the network requests
     * made in onCreate.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmFanlideManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMultiLayoutBeanList = new ArrayList<>();
        hpmFanliBusinessDetailInfo = new FanlideBusinessDetailInfo();
        toBeProcessedList = new ArrayList<>();
        initView();
        initListener();
        getFanlideBusinessDetail();//获取详情 必须先于其他请求数据 因为详情需添加到list rv才可以加载出来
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

    public void initView() {
        setContentView(R.layout.activity_hpm_fanlide_manage);

        toolbar = findViewById(R.id.toolbar);
        srlFanlideBusiness = findViewById(R.id.srl_fanlide_business);
        rvFanlideBusiness = findViewById(R.id.rv_fanlide_business);

        initActionBarWhiteIcon(toolbar);

        activity = this;
        context = this;
        adapter = new HpmFanlideManageAdapter(context);

        rvFanlideBusiness.setLayoutManager(new LinearLayoutManager(context));
        rvFanlideBusiness.setAdapter(adapter);
    }

    /**
     * Wires the adapter's row actions to the request methods below and connects the refresh
     * layout's pull-down and load-more gestures to the paging state.
     */
    public void initListener() {
        //recyclerView条目点击监听
        adapter.setClickListener(new HpmFanlideManageAdapter.OnClick() {
            @Override
            public void OnApplyForFanliBusiness() {
                //申请返利商户
                applyForFanliBusiness();
            }

            @Override
            public void OnRebateRecord() {
                //跳转返利记录
                HpmFanLiDeManageRebatesRecordActivity.startIntent(context);
            }

            @Override
            public void OnRechargeRecord() {
                //跳转充值订单
                HpmFanLiDeManageRechargeOrdersActivity.startIntent(context);
            }

            @Override
            public void OnBeforehandRecharge(String strAmount) {
                //预充值支付入口
                if (DataUtils.isDouble(strAmount) && !"".equals(strAmount) ) {
                    // Enforces a minimum of 0.1: for example "0.05" shows the minimum-amount
                    // toast, while "0.1" or "5" opens the payment-type dialog.
                    if(Double.parseDouble(strAmount)>=0.1){
                        selectRechargeType(strAmount);
                    }else {
                        ToastUtil.showCenterToast(context, "充值最低余额为0.1元");
                    }
                }else {
                    ToastUtil.showCenterToast(context, "请输入正确的数字!");
                }
            }

            @Override
            public void onConfirmCashback(int position ,HpmFanLiDeShoppingReceiptManageAuditDtoInfo dtoInfo) {
                auditThrough(position ,dtoInfo);
            }

            @Override
            public void onRejectedApply(int position ,HpmFanLiDeShoppingReceiptManageAuditDtoInfo dtoInfo) {
                auditRejected(position ,dtoInfo);
            }

        });


        //设置下拉监听
        srlFanlideBusiness.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and resets paging before the detail request, so the header ends
                // up first again.
                refreshDefualtActivity();
                // Ends the refresh animation at once, without waiting for the requests it started
                // to answer.
                refreshLayout.finishRefresh(true);

            }
        });
        // 设置 加载更多 监听
        srlFanlideBusiness.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more moves to the next page and appends that page's rows after the rows
                // already shown, keeping the header in place.
                pageIndex++;
                getFanlideManageToBeProcessedList();//获取待处理列表
                // Like refresh, this ends the load-more animation immediately; new rows appear
                // later, when the response arrives.
                refreshLayout.finishLoadMore(true);

            }
        });
    }

    private void refreshDefualtActivity() {
        pageIndex = 1;
        mMultiLayoutBeanList.clear();
        getFanlideBusinessDetail();//获取商家详情
    }

    /**
     * Requests the merchant detail and, in its success callback, appends it as the header and then
     * calls the pending-list request. If onFailure or onSessionTimeOut runs instead, nothing is
     * added and the pending list is not fetched.
     */
    public void getFanlideBusinessDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "15");

        getBusibessDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "FanLiDe/Businsess/GetDetail", map, "Get");
        getBusibessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logJson("onSuccess", "FanLiDe/Businsess/GetDetail", response.body());
                // On a success status the data object is parsed into the header bean, replacing
                // the previous one.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    hpmFanliBusinessDetailInfo = gson.fromJson(GsonUtil.getDataObject(response.body()), FanlideBusinessDetailInfo.class);
                }else if(GsonUtil.getStatus(response.body()).equals("非返利商户")){
                    hpmFanliBusinessDetailInfo = new FanlideBusinessDetailInfo();
                    hpmFanliBusinessDetailInfo.setBalance(0);
                    hpmFanliBusinessDetailInfo.setBusinessName("申请返利商户");
                }

                // Runs for every response that reaches onSuccess, so some header is always
                // appended before the pending list is requested.
                hpmFanliBusinessDetailInfo.setViewType(1001);
                mMultiLayoutBeanList.add(hpmFanliBusinessDetailInfo);

                getFanlideManageToBeProcessedList();//获取待处理列表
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
     * Posts an empty body to apply as a rebate merchant. On a success status the returned payment
     * code opens the payment screen with a fixed amount of 0.1; otherwise the server's status text
     * is shown as a toast.
     */
    public void applyForFanliBusiness() {

        HashMap<String, String> map = new HashMap<>();

        applyFanliBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "FanLiDe/Businsess/Apply", map, "Post");
        applyFanliBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                //申请成功后进入支付页面
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmFanlideReturnBusinessPayInfo hpmFanlideReturnBusinessPayInfo =
                            gson.fromJson(GsonUtil.getDataObject(response.body()), HpmFanlideReturnBusinessPayInfo.class);

                    // The fixed 0.1 here equals the minimum amount accepted by the pre-recharge
                    // entry.
                    HpmPaymentActivity.startIntentBeforehandRecharge(HpmFanlideManageActivity.this
                            , hpmFanlideReturnBusinessPayInfo.getCode(),"0.1","申请返利商户");

                }else {
                    ToastUtil.showCenterToast(context, GsonUtil.getStatus(response.body()));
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
     * Fetches one page of receipts in the pending status, marks each row with view type 1002 and
     * appends the page after whatever mMultiLayoutBeanList already holds.
     */
    public void getFanlideManageToBeProcessedList() {
        Map<String, String> map = new HashMap<>();
        map.put("status", STATUS_TO_BE_PROCESSED);
        map.put("pageIndex", String.valueOf(pageIndex));
        // Same page size and index as the detail request.
        map.put("pageSize", "15");

        getToBeProcessedHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "FanLiDe/ShoppingReceipt/Manage/GetAll", map, "Get");
        getToBeProcessedHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<FanLiDeShoppingReceiptManageInfo> list = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<FanLiDeShoppingReceiptManageInfo>>() {
                            }.getType());

                    // An empty or null page adds no rows, but the adapter is still refreshed
                    // below, so the header alone can still appear.
                    if (list!=null && list.size()>0){
                        for (FanLiDeShoppingReceiptManageInfo info : list){
                            info.setViewType(1002);
                        }

                        // Clearing first keeps toBeProcessedList to just this page; the
                        // accumulated rows live in mMultiLayoutBeanList.
                        if (toBeProcessedList.size() > 0) {
                            toBeProcessedList.clear();
                        }
                        toBeProcessedList.addAll(list);
                        mMultiLayoutBeanList.addAll(toBeProcessedList);
                    }
                    // Passes the same list instance each time and then redraws it. When the
                    // response does not have a success status, this step is skipped and the
                    // adapter is not refreshed.
                    adapter.setList(mMultiLayoutBeanList);
                    adapter.notifyDataSetChanged();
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
     * Shows a payment-type dialog for the given amount; it cannot be cancelled from outside, so
     * only its three buttons close it. Each payment button starts the recharge and then dismisses.
     */
    public void selectRechargeType(String strAmount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        // The dialog must be shown before its window content is replaced; the custom layout is
        // then set on that window.
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // An empty BitmapDrawable draws nothing, so the default dialog frame background does not
        // appear around the custom layout.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.view_select_recharge_type);
        //余额支付
        TextView tvBalancePay = window.findViewById(R.id.tv_balance_pay);
        //微信支付
        TextView tvWxPay = window.findViewById(R.id.tv_wx_pay);
        //取消
        TextView tvCancle = window.findViewById(R.id.tv_cancle);


        tvBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //余额支付入口
                recharge("1",strAmount);
                dialog.dismiss();
            }
        });

        tvWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信支付入口
                recharge("2",strAmount);
                dialog.dismiss();
            }
        });


        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Posts a JSON body with the formatted price and payment type, and on a success status opens
     * the payment screen with the returned code. Nothing is sent if payType is empty, though both
     * dialog buttons pass a non-empty code.
     */
    private void recharge(String payType,String price) {
        if (!TextUtils.isEmpty(payType)) {
            Map<String, String> mapRequest = new HashMap<>();
            // The formatted value is kept so that the amount shown on the payment screen is the
            // same string that was sent to the server.
            final String fmtPrice = Utils.removeZeroAndDot(Utils.formatServiceDecimal(price));
            mapRequest.put("Price", fmtPrice);//充值金额
            mapRequest.put("RechargeType", payType);//充值类型（1余额支付，2微信支付）

            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(),
                    new Gson().toJson(mapRequest));

            // Unlike the detail and list requests, this call carries a JSON request body instead
            // of a query map.
            rechargeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "FanLiDe/Businsess/Recharge", body, false);
            rechargeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        Gson gson = new Gson();
                        HpmFanlideReturnBusinessPayInfo hpmFanlideReturnBusinessPayInfo =
                                gson.fromJson(GsonUtil.getDataObject(response.body()), HpmFanlideReturnBusinessPayInfo.class);

                        HpmPaymentActivity.startIntentBeforehandRecharge(HpmFanlideManageActivity.this
                                , hpmFanlideReturnBusinessPayInfo.getCode(),fmtPrice,"返利商户预支付");

                    }else {
                        ToastUtil.showCenterToast(context, GsonUtil.getStatus(response.body()));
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
    }


    /**
     * Approve and reject send the same four fields to the same audit endpoint; the decision is
     * carried by the status the adapter put in dtoInfo, not by which method runs.
     */
    public void auditThrough(int position,HpmFanLiDeShoppingReceiptManageAuditDtoInfo dtoInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", String.valueOf(dtoInfo.getId()));
        // Status and RebateAmount are taken as they are from dtoInfo and are not checked here.
        map.put("Status", String.valueOf(dtoInfo.getStatus()));
        map.put("RebateAmount", String.valueOf(dtoInfo.getRebateAmount()));
        map.put("Remark", dtoInfo.getRemark());

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(map));

        auditThroughHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "FanLiDe/ShoppingReceipt/Manage/Audit", body, false);
        auditThroughHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showCenterToast(context,"已通过");

                    // Removes by the adapter position captured at click time. A refresh or another
                    // removal that finishes before this response can shift the entries, so the
                    // position may then refer to a different row.
                    mMultiLayoutBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showCenterToast(context,GsonUtil.getStatus(response.body()) );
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
     * Builds the same request as auditThrough; the two differ only in the toast shown after a
     * success status.
     */
    public void auditRejected(int position,HpmFanLiDeShoppingReceiptManageAuditDtoInfo dtoInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", String.valueOf(dtoInfo.getId()));
        map.put("Status", String.valueOf(dtoInfo.getStatus()));
        map.put("RebateAmount", String.valueOf(dtoInfo.getRebateAmount()));
        map.put("Remark", dtoInfo.getRemark());

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(map));

        auditRejectedHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "FanLiDe/ShoppingReceipt/Manage/Audit", body, false);
        auditRejectedHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // On a failure status the rejection shows the server's message, like approval.
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showCenterToast(context,"已驳回");

                    // Removes the row by its adapter position, in the same way as approval.
                    mMultiLayoutBeanList.remove(position);
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showCenterToast(context,GsonUtil.getStatus(response.body()) );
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * The toolbar's home button closes this screen; every item, including home, still goes on to
     * the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);

    }


}
