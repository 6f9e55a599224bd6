/*
 * Shows one delivery order and lets the rider accept it. The order id arrives as the OrderId extra
 * and is read in InitView. The order detail is then requested: its goods go into a RecyclerView
 * adapter, and its time, endpoints and delivery demand go into text views. Confirm shows a loading
 * dialog and posts the accept request for the same id. On success the order detail screen opens;
 * otherwise the server message is shown. A result code of 722 from a child screen is passed on to
 * this screen's caller, which then closes this screen.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderDeliveryInfo;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.rider.adapter.HpmRiderTakeOrderGoodsListAdapter;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 接单详情页面
 */
public class HpmRiderTakeOrderInfoActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_StartName)
    TextView tvStartName;
    @BindView(R.id.tv_StartAddress)
    TextView tvStartAddress;
    @BindView(R.id.tv_EndName)
    TextView tvEndName;
    @BindView(R.id.tv_EndAddress)
    TextView tvEndAddress;
    @BindView(R.id.tv_Request)
    TextView tvRequest;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_Money)
    TextView tvMoney;

    private Context context;
    private HpmRiderTakeOrderGoodsListAdapter adapter;
    private LoadingDialog loadingDialog;
    private HttpCallTools getTakeOrderInfoHttpCall;
    private HttpCallTools postRiderReceivingHttpCall;

    /**
     * Read from the OrderId extra in InitView and built into both request paths, so InitView must
     * run before either request is made.
     */
    private String orderId;

    /**
     * 跳转
     *
     * @param context context
     * @param orderId 订单Id
     */
    public static void startIntent(Context context, String orderId) {
        // The key "OrderId" must match the getStringExtra call in InitView.
        Intent intent = new Intent(context, HpmRiderTakeOrderInfoActivity.class);
        intent.putExtra("OrderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_rider_take_order_info);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        getTakeOrderInfo();
    }

    /**
     * InitView
     */
    private void InitView() {
        context = HpmRiderTakeOrderInfoActivity.this;
        loadingDialog = new LoadingDialog(context);
        orderId = getIntent().getStringExtra("OrderId");

        adapter = new HpmRiderTakeOrderGoodsListAdapter(context);

        // A vertical list that is not reversed, so goods appear in the order the server lists
        // them.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取接单详情
     */
    private void getTakeOrderInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The order id is appended as a path segment: for example, id 1234 gives
        // Rider/GetDeliveryDetailed/1234.
        getTakeOrderInfoHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetDeliveryDetailed/" + orderId, map, "Get");
        getTakeOrderInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmRiderDeliveryInfo deliveryInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmRiderDeliveryInfo.class);

                    // notifyDataSetChanged follows setList, so the whole list redraws with the new
                    // goods.
                    adapter.setList(deliveryInfo.getGoods());
                    adapter.notifyDataSetChanged();

                    tvTime.setText("发布：" + deliveryInfo.getPushTime());
                    // The start point is the business and the end point is the customer; each gets
                    // a name view and an address view.
                    tvStartName.setText(deliveryInfo.getBusiness().getName());
                    tvEndName.setText(deliveryInfo.getCustomer().getName());
                    tvEndAddress.setText(deliveryInfo.getCustomer().getAddress());
                    tvStartAddress.setText(deliveryInfo.getBusiness().getAddress());
                    tvRequest.setText("配送要求：" + deliveryInfo.getDemand());
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 接单
     */
    private void riderTakeOrder() {
        HashMap<String, String> map = new HashMap<>();
        // Here the id goes in the query string instead, for example
        // Rider/RiderRecive?orderid=1234, and the parameter map is empty.
        postRiderReceivingHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/RiderRecive?orderid=" + orderId, map, "Post");
        postRiderReceivingHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Acceptance opens the order detail in rider mode, but this screen is not
                    // finished here.
                    HpmWmOrderInfoActivity.startIntent(HpmRiderTakeOrderInfoActivity.this, orderId, "Rider");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                // The dialog is dismissed in every callback, so it comes down whether the accept
                // succeeds, is refused, times out or fails.
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 接单
     *
     * @param view view
     */
    @OnClick({R.id.tv_Confirm})
    public void onViewClicked(View view) {
        // The switch has a single case and only routes the confirm button.
        switch (view.getId()) {
            case R.id.tv_Confirm:
                loadingDialog.show();
                riderTakeOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child result code of 722 is forwarded unchanged with setResult and closes this screen,
        // so the code moves one step further back. The request code is ignored.
        if (resultCode == 722) {
            setResult(722);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回事件
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow closes the screen without setting a result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the accept call and the detail call are cancelled here.
        if (postRiderReceivingHttpCall != null) postRiderReceivingHttpCall.cancel();
        if (getTakeOrderInfoHttpCall != null) getTakeOrderInfoHttpCall.cancel();
    }

    /**
     * Left empty: this screen does nothing on login results or when the loading view is dismissed.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

}
