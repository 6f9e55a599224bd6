/*
 * Shows, for one business, each dining table with its current order status. Launched through
 * startIntent with a business id, it first fetches all of the business's tables. It then sends one
 * order-detail request per table, using that table's order code. Each detail reply builds one
 * HpmOrderingStatusBean and appends it to mList. The adapter reads that same list object, so rows
 * appear as replies come in, and each append is followed by an insert notification.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.orderingStatus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.bean.tableManage.HpmBusinessTableNumberBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 一物一码 桌台 扫码下单 下单状态
 */
public class HpmBusiensOrderingStatusActivity extends LoadingViewBaseNewActivity {

    private static final String TAG = "HpmBusiensOrderingStatusActivity";

    /**
     * Intent extra key shared by startIntent, which writes the business id, and initData, which
     * reads it back.
     */
    private static final String BUSINESS_ID = "business_id";

    private String mBusinessId;

    private RecyclerView mRvOrderingStutas;
    private HpmBusiensOrderingStatusAdapter mAdapter;
    private TextView mTitle;
    private Toolbar mToolbar;

    //商家所有餐桌
    private List<HpmBusinessTableNumberBean> mTableNumberAll = new ArrayList<>();
    //餐桌的订单
    private List<HpmOrderListBean> mOrders = new ArrayList<>();

    /**
     * Display rows for the RecyclerView. The adapter holds this same list instance, so rows are
     * added here and the adapter is told of each insert, rather than being handed a new list.
     */
    private List<HpmOrderingStatusBean> mList = new ArrayList<>();

    private Integer mPageIndex = 1;

    /**
     * Puts the business id into the intent as an extra. initData later uses it to form the
     * table-list URL.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusiensOrderingStatusActivity.class);
        intent.putExtra(BUSINESS_ID, businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_busiens_ordering_status);

        // initView must run before initData, because the requests started by initData end in
        // callbacks that call mAdapter, and initView is what creates it.
        initView();
        initData();

    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mRvOrderingStutas = (RecyclerView) findViewById(R.id.rv_ordering_stutas);

        initActionBarWhiteIcon(mToolbar);

        mRvOrderingStutas.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HpmBusiensOrderingStatusAdapter(getContext(), mList);
        mRvOrderingStutas.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // If the extra is missing this is null, and by Java string concatenation the table URL
        // then ends in the text null.
        mBusinessId = getIntent().getStringExtra(BUSINESS_ID);
        getTableNumberAll();
    }

    /**
     * 获取商家所有餐台
     */
    private void getTableNumberAll() {
        String url = "HaiPaiMao/TableNumber/GetAll/" + mBusinessId;
        HashMap<String, String> params = new HashMap<>();

        // GET request with an empty parameter map; the session from PersistenceUtil is passed
        // along with the call.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url, params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    List<HpmBusinessTableNumberBean> data = HpmBusinessTableNumberBean
                            .arrayHpmTableNumberBeanFromData(GsonUtil.getDataObject(response.body())
                                    .toString());
                    if (data != null) {
                        // Tables are appended, not replaced, and the loop below indexes into this
                        // list. Each index is handed to the detail callback so it can read that
                        // table's id, number and seat.
                        mTableNumberAll.addAll(data);

                        for (int i = 0; i < mTableNumberAll.size(); i++) {
                            // One detail request per table. For example, three tables start three
                            // requests with positions 0, 1 and 2, each keyed by that table's order
                            // code.
                            getOrderDetail(i, mTableNumberAll.get(i).getOrderCode());

                        }


                    }
                } else {
                    //失败
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure on the table list shows a generic toast and starts no detail
                // requests, so the list stays empty.
                ToastUtil.showCenterToast(getContext(), "网络请求失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Builds the status row for the table at position, reading from mTableNumberAll by index. That
     * list must therefore keep the same order between the loop in getTableNumberAll and this
     * callback.
     */
    private void getOrderDetail(int position, String orderCode) {
        String url = "HaiPaiMao/Order/GetDetailForCode/" + orderCode;
        HashMap<String, String> params = new HashMap<>();

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url, params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                HpmOrderingStatusBean item = new HpmOrderingStatusBean();
                item.setId(mTableNumberAll.get(position).getId());
                item.setNumber(mTableNumberAll.get(position).getNumber());
                item.setSeat(mTableNumberAll.get(position).getSeat());

                String status = GsonUtil.getStatus(response.body());
                // A non-success status from the detail call is treated as no order: the row gets
                // status -1 and the fixed text below, which the adapter maps to the not-placed
                // icon.
                if (Utils.checkStatus(status))  {
                    // The data object is parsed into HpmOrderDetailBean, and only its status code
                    // and status text are copied into the row.
                    HpmOrderDetailBean orderDetailBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmOrderDetailBean.class);
                    item.setOrderStatus(orderDetailBean.getStatus());
                    item.setOrderStatusText(orderDetailBean.getStatusText());

                } else {
                    item.setOrderStatus(-1);
                    item.setOrderStatusText("未下单");
                }


                // Each row is appended when its callback runs, so list order follows callback
                // order rather than table index.
                mList.add(item);

                // Announces the new row added at the end of mList.
                mAdapter.notifyItemInserted(mList.size() - 1);


            }

            // A transport failure here adds no row, so that table is simply absent from the
            // displayed list.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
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
    public void initListener() {

    }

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
