/*
 * Shows a business's tables in a paged, pull-to-refresh list and lets the user open a table's
 * orders, open its current order's detail, or change its status. The business id arrives as an
 * intent extra. initData reads it and loads page 1, each page of 15 rows is appended to mList,
 * load-more advances mPageIndex, and a failed load rolls the page back. A status change stores the
 * row in mCurPosition, shows a confirm dialog and sends the new status. On success it updates that
 * row in place, and when the row's old status was 3 it also posts a refuse-order request with the
 * table id.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.tableStatus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.tableManage.HpmBusinessTableNumberBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.HpmBusinessOrderActivity;
import info.valmelin.zssc.hpm.ui.order.orderDetail.HpmOrderDetailActivity;
import info.valmelin.zssc.hpm.view.dialog.AlertTableStatusDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusienssTableStatusActivity extends LoadingViewBaseNewActivity{

    /**
     * Extra key written by startIntent and read back in initData.
     */
    private static final String BUSINESS_ID = "business_id";
    private Toolbar mToolbar;
    private TextView mTitle;
    private RecyclerView mRvTabaleStutas;
    private SmartRefreshLayout mSrfTabaleStutas;

    /**
     * Rows of all loaded pages in order. It is passed to the adapter at creation and only changed
     * in place (addAll, clear, setters), with each change followed by a notify call.
     */
    private List<HpmBusinessTableNumberBean> mList = new ArrayList<HpmBusinessTableNumberBean>();
    private HpmBusienssTableStatusAdapter mAdapter;
    /**
     * 1-based page number sent as pageIndex. The failure rollback never takes it below 1.
     */
    private Integer mPageIndex = 1;
    private String mBusinessId;
    private AlertTableStatusDialog mAlertTableStatusDialog;
    /**
     * Index in mList of the row whose status dialog was opened. It is set before the dialog shows
     * and read again in the update callbacks.
     */
    private int mCurPosition;
    /**
     * Created on the first confirm and reused after that.
     */
    private LoadingDialog mLoadingDialog;




    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusienssTableStatusActivity.class);
        intent.putExtra(BUSINESS_ID, businessId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_busienss_table_status);
        initView();
        initData();
        initListener();

    }

    @Override
    public void initView() {
        mToolbar =  findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mSrfTabaleStutas = findViewById(R.id.srf_tabale_stutas);
        mRvTabaleStutas = (RecyclerView)findViewById(R.id.rv_tabale_stutas);
        // A span count of 1 lays the rows out as a single column.
        mRvTabaleStutas.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRvTabaleStutas.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        mAdapter = new HpmBusienssTableStatusAdapter(getContext(), mList);
        mRvTabaleStutas.setAdapter(mAdapter);

        initActionBarWhiteIcon(mToolbar);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClick(new HpmBusienssTableStatusAdapter.OnItemListener() {
            @Override
            public void onOrderHistory(int position) {
                // Opens the order list for the clicked row's table number with fixed source and
                // title strings.
                HpmBusinessOrderActivity.startIntent(getContext(), "Business","桌位状态订单",mList.get(position).getNumber());
            }

            @Override
            public void onAlertTableStatus(int position, int status) {
                // The position is stored here because the dialog's confirm callback only receives
                // the chosen status.
                mCurPosition = position;
                showAlertTableStatusDialog(status);
            }

            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                // Only rows with a non-empty order code open the detail screen; TextUtils.isEmpty
                // treats null as empty.
                if(!TextUtils.isEmpty(mList.get(position).getOrderCode())) {
                    HpmOrderDetailActivity.Companion.startIntent(getActivity(),"Business", "店内消费", mList.get(position).getOrderCode());
                }
            }
        });
        mSrfTabaleStutas.setOnRefreshListener(refreshLayout -> {
            refresh();
            // finishRefresh runs right away, not when the request returns.
            refreshLayout.finishRefresh();
        });
        mSrfTabaleStutas.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request so getTableNumberAll sends the next page
            // number. For example, if page 2 fails, onFailure resets it to 1 and the next
            // load-more asks for 2 again.
            mPageIndex = mPageIndex + 1;
            getTableNumberAll();
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void initData() {
        // Without the extra this is null, and string concatenation then puts "null" at the end of
        // the URL.
        mBusinessId = getIntent().getStringExtra(BUSINESS_ID);
        getTableNumberAll();
    }

    private void getTableNumberAll() {
        // The business id is the last path segment; the page size is fixed at 15 per request.
        String url = "HaiPaiMao/TableNumber/GetAll/" + mBusinessId;
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", String.valueOf(mPageIndex));
        map.put("pageSize", "15");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),url, map,"Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    List<HpmBusinessTableNumberBean> list = HpmBusinessTableNumberBean.arrayHpmTableNumberBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // A null or empty page changes nothing: no rows are added and mPageIndex is
                    // left as it is.
                    if(list != null && list.size() > 0) {
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a bad status, the server's message is shown and the list stays unchanged.
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The guard keeps the page number at 1 or above. Refresh failures, which run on
                // page 1, are therefore left as they are.
                if (mPageIndex > 1) {
                    mPageIndex = mPageIndex - 1;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    private  void refresh(){
        // Clearing and notifying first stops the adapter from showing old rows while the new page
        // 1 loads.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mPageIndex = 1;
        getTableNumberAll();
    }

    /**
     * 显示桌位信息
     */
    private void showAlertTableStatusDialog(int status) {
        // The dialog is built again on each call so it starts from the status passed in.
        mAlertTableStatusDialog = AlertTableStatusDialog.newInstance(getContext(), status);
        mAlertTableStatusDialog.setOnClickListener(new AlertTableStatusDialog.OnClickListener() {
            @Override
            public void onYesClick(int status) {
                // The loading dialog is built once, on the first confirm, and shown again for each
                // later update.
                if(mLoadingDialog == null){
                    mLoadingDialog = new LoadingDialog(getContext());
                }
                mLoadingDialog.show();
                // Sends the stored row's table id. The status dialog stays open until the update
                // succeeds.
                updateTableStatus(mList.get(mCurPosition).getId(), status);
            }
            @Override
            public void onNoClick() {
                mAlertTableStatusDialog.dismiss();
            }
        });
        mAlertTableStatusDialog.show();
    }

    /**
     * Sends Id and Status as a UTF-8 JSON body of string values. For example, table 12 set to
     * status 1 gives Id "12" and Status "1".
     */
    private void updateTableStatus(int tableId, int status) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Id", String.valueOf(tableId));
        map.put("Status", String.valueOf(status));
        LogUtils.logStringMap("updateTableStatus", map);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"HaiPaiMao/TableNumber/UpdateStatus", body, false);
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                if(GsonUtil.checkReponseStatus(response)) {
                    // The old status is read before the next setter overwrites it, which is why
                    // this check comes first. The refuse request is sent with the table id.
                    if(mList.get(mCurPosition).getStatus().equals(3)){
                        refuseOrder( String.valueOf(mList.get(mCurPosition).getId()));
                    }
                    // The row is updated locally instead of reloading the list. A status outside 1
                    // to 3 keeps its previous label.
                    mList.get(mCurPosition).setStatus(status);
                    switch (status) {
                        case 1:
                            mList.get(mCurPosition).setStatusText("空闲");
                            break;
                        case 2:
                            mList.get(mCurPosition).setStatusText("预约");
                            break;
                        case 3:
                            mList.get(mCurPosition).setStatusText("占座");

                            break;
                    }
                    // Only the changed row is rebound, and both dialogs are closed only on
                    // success.
                    mAdapter.notifyItemChanged(mCurPosition);
                    mLoadingDialog.dismiss();
                    mAlertTableStatusDialog.dismiss();

                } else {
                    // On a rejected update, only the loading dialog closes, so the status dialog
                    // stays open for another try or a cancel.
                    mLoadingDialog.dismiss();
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // After a network failure, the row keeps its old status and the status dialog
                // stays open.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Posts the id as a form map. A success is silent, and only a bad status shows the server's
     * message.
     */
    private  void refuseOrder( String orderId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Id",orderId);

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"HaiPaiMao/Order/RefuseOrder", map, "Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (!Utils.checkStatus(status)) {
                    ToastUtil.showToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Also closes the shared loading dialog that the status update opened.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads from page 1 only when the result code is 1053 and the request code is
        // 100.
        if(resultCode == 1053){
            if(requestCode == 100) {
                refresh();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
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

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }
}
