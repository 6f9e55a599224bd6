/*
 * Shows the detail of one store-consumption order. start packs an order id and a store type into
 * the intent, and onCreate binds the views and calls initView. initView reads those extras, hides
 * the cost row for user store types and requests the order. The GET response is parsed into
 * HpmOrderDetailBean: its goods fill the RecyclerView and its fields fill the text rows, with
 * money values divided by 100.0 before display. orderId and type are set in initView and must be
 * in place before getOrderData builds the request path.
 */
package info.valmelin.zssc.hpm.ui.order.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.order.adapter.StoreConsumptionAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商家门店消费
 */
public class StoreConsumptionActivity extends LoadingViewBaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; none of these view fields can be used before that
     * call.
     */
    @BindView(R.id.smf_business_order)
    SmartRefreshLayout mBusinessOrder;
    @BindView(R.id.rv_business_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.Order_number)
    TextView orderNumber;
    @BindView(R.id.orderStatusText)
    TextView orderStatusText;
    @BindView(R.id.orderTimeText)
    TextView orderTimeText;
    @BindView(R.id.orderPaymentText)
    TextView orderPaymentText;
    @BindView(R.id.orderNotesText)
    TextView orderNotesText;
    @BindView(R.id.orderAssembleText)
    TextView orderAssembleText;
    @BindView(R.id.orderPackageText)
    TextView orderPackageText;
    @BindView(R.id.orderCouponsText)
    TextView orderCouponsText;
    @BindView(R.id.orderFreightText)
    TextView orderFreightText;
    @BindView(R.id.orderPaymentMethodText)
    TextView orderPaymentMethodText;
    @BindView(R.id.orderMoneyText)
    TextView orderMoneyText;
    @BindView(R.id.orderCostText)
    TextView orderCostText;
    @BindView(R.id.orderCostLayout)
    LinearLayout orderCostLayout;
    /**
     * Created in initView but attached to mRecyclerView only after the order data arrives, so the
     * list has no adapter until then.
     */
    private StoreConsumptionAdapter storeConsumptionAdapter;
    /**
     * Read from the detailId extra; it is 0 when the extra is absent, which still produces a
     * request path ending in /0.
     */
    private int orderId;
    /**
     * Read from the storeType extra; it decides whether the cost row is shown.
     */
    private String type;

    /**
     * initView reads back both extras written here, so a caller building its own Intent must set
     * detailId and storeType itself.
     */
    public static void start(Context context, int id, String storeType) {
        Intent intent = new Intent(context, StoreConsumptionActivity.class);
        intent.putExtra("detailId", id);
        intent.putExtra("storeType", storeType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_consumption);
        // Must run before initView, which touches mRecyclerView and orderCostLayout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        orderId = getIntent().getIntExtra("detailId", 0);
        type = getIntent().getStringExtra("storeType");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        storeConsumptionAdapter = new StoreConsumptionAdapter();
        //对于购物隐藏成本
        if (type.contains("User")) {
            orderCostLayout.setVisibility(View.GONE);
        }
        // Called last so that orderId and type are already read when the request path is built.
        getOrderData();
    }

    private void getOrderData() {
        HashMap<String, String> param = new HashMap<>();
        // The order id travels only in the path, since the parameter map stays empty; for orderId
        // 42 the path ends in GetDetailForBusiness/42.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this),
                "HaiPaiMao/Order/GetDetailForBusiness/" + orderId,
                param, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // GsonUtil.getDataObject takes the data part of the body, and Gson maps it onto
                // HpmOrderDetailBean; no status check is made before parsing.
                HpmOrderDetailBean hpmOrderDetailBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmOrderDetailBean.class);
                // Goods are handed to the adapter before it is attached, so the first layout
                // already has the rows.
                storeConsumptionAdapter.setNewData(hpmOrderDetailBean.getGoods());
                // The text rows below append "" to each value, so a null shows as the word null.
                // Money rows take intValue, which drops any fraction, then divide by 100.0, so
                // 1250 shows as ￥12.5 and 1200 as ￥12.0. The subtotal and paid rows both come from
                // the payment price.
                mRecyclerView.setAdapter(storeConsumptionAdapter);
                //订单单号
                orderNumber.setText(hpmOrderDetailBean.getCode() + "");
                //订单状态
                orderStatusText.setText(hpmOrderDetailBean.getStatusText() + "");
                //订单时间
                orderTimeText.setText(hpmOrderDetailBean.getOrderTime() + "");
                //订单完成时间
                orderPaymentText.setText(hpmOrderDetailBean.getPayment().getPaymentTime() + "");
                //消费说明
                orderNotesText.setText(hpmOrderDetailBean.getRemark() + "");
                //消费小记
                orderAssembleText.setText("￥" + hpmOrderDetailBean.getPayment().getPrice().intValue() / 100.0 + "");
                //打包费
                orderPackageText.setText("￥" + hpmOrderDetailBean.getBoxPrice().intValue() / 100.0 + "");
                //优惠券
                orderCouponsText.setText("￥" + hpmOrderDetailBean.getCard().getPrice() / 100.0 + "");
                //运费
                orderFreightText.setText("￥" + hpmOrderDetailBean.getFreight().intValue() / 100.0 + "");
                //支付方式
                orderPaymentMethodText.setText(hpmOrderDetailBean.getClientText() + "");
                //实付金额
                orderMoneyText.setText("￥" + hpmOrderDetailBean.getPayment().getPrice().intValue() / 100.0 + "");
                //成本
                orderCostText.setText("￥" + hpmOrderDetailBean.getTotalCost().intValue() / 100.0 + "");
            }

            // Failures and session timeouts leave the list and text rows unfilled.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * These callbacks are overridden from LoadingViewBaseActivity and have no effect on this
     * screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Only the back view is wired to this handler; finishing returns to the screen that called
     * start.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
