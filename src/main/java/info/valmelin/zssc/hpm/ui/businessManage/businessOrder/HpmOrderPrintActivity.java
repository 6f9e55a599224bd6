/*
 * Shows one order's details and prepares the payload that a Bluetooth print job receives. onCreate
 * binds the views, reads the order id and print type from the launching intent, then requests the
 * order detail. The success callback fills the goods list, totals, payment and address views, and
 * builds an HpmOrderPrint whose fields depend on the print type. Tapping print sends that payload
 * and type to a BluetoothPrintTask when a printer device is saved, or otherwise to
 * HpmBlueToothActivity to choose one. The detail request is kept in a field so onDestroy can
 * cancel it.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmBlueTooth.HpmPrintOrderAdapter;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.blueTooth.HpmBlueToothActivity;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.BlueToothUtils;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.util.blueTooth.BluetoothPrintTask;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.CommentUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class HpmOrderPrintActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_CountPrice)
    TextView tvCountPrice;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.tv_OrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tv_OrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_PayType)
    TextView tvPayType;
    @BindView(R.id.tv_Pay)
    TextView tvPay;
    @BindView(R.id.ll_Psd)
    LinearLayout llPsd;

    /**
     * Set to the activity itself in InitView; getContext() returns the same object.
     */
    private Context context;
    /**
     * Held so onDestroy can cancel the detail request; it stays null until getOrderDetail runs.
     */
    private HttpCall getOrderDetailHttpCall;
    private String orderId;
    /**
     * One of the TYPE_ constants, passed on unchanged to the print task or the device picker. It
     * decides which payload fields getOrderDetail fills and whether the delivery section is shown.
     */
    private String printType;
    /**
     * Public, unlike the other two types, so callers outside this class can pass it to
     * startIntent.
     */
    public static final String TYPE_TG = "团购单";//商家打印团购订单
    private static final String TYPE_KITCHEN = "厨房单"; //商家打印厨房单
    private static final String TYPE_DISTRIBUTIO = "配送单"; //商家打印配送单
    private HpmPrintOrderAdapter adapter;
    /**
     * Null until a detail response passes the status check, then rebuilt on each such response and
     * handed to the printer when print is tapped.
     */
    private HpmOrderPrint hpmOrderPrint;
    private HpmOrderDetailBean mHpmOrderDetailBean;

    /**
     * Launches the screen for one order; the extra keys "OrderId" and "PrintType" must match the
     * ones InitView reads back.
     */
    public static void startIntent(Context context, String orderId, String printType) {
        Intent intent = new Intent(context, HpmOrderPrintActivity.class);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("PrintType", printType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_print);
        // Views must be bound before InitView, which touches llPsd and recyclerView. InitView must
        // run before getOrderDetail because it is what sets orderId and context.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        getOrderDetail(orderId);

    }

    private void InitView() {
        context = this;
        orderId = getIntent().getStringExtra("OrderId");
        printType = getIntent().getStringExtra("PrintType");
        // Delivery prints show the llPsd section and kitchen prints hide it; for TYPE_TG or any
        // other value the layout's own visibility is kept.
        if (printType.equals(TYPE_DISTRIBUTIO)) {
            llPsd.setVisibility(View.VISIBLE);
        } else if (printType.equals(TYPE_KITCHEN)) {
            llPsd.setVisibility(View.GONE);
        }
        adapter = new HpmPrintOrderAdapter(context);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches the order by appending orderId to the detail path, with an empty parameter map and
     * the stored session. Every view update and the print payload come from the success callback.
     */
    private void getOrderDetail(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        getOrderDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/Order/GetDetail/" + orderId, map, "Get");
        getOrderDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponseJson("getOrderDetail", "getOrderDetail", response);
                // A response whose status fails the check changes nothing, so the views keep their
                // layout text and hpmOrderPrint keeps its earlier value.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmOrderDetailBean hpmOrderDetailBean =
                            new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                                    HpmOrderDetailBean.class);
                    // A null goods list leaves the adapter as it was, and the print payload below
                    // still receives that null.
                    if (hpmOrderDetailBean.getGoods() != null) {
                        adapter.setList(hpmOrderDetailBean.getGoods());
                        adapter.notifyDataSetChanged();
                    }
                    tvOrderCode.setText(hpmOrderDetailBean.getId().toString());
                    tvCountPrice.setText(Utils.formatShowDecimal(hpmOrderDetailBean.getTotal()));
                    tvOrderTime.setText(hpmOrderDetailBean.getPayment().getPaymentTime());
                    tvPayType.setText(hpmOrderDetailBean.getPayment().getPaymentTypeText());
                    // The paid amount is freight plus payment price, both whole fen, so
                    // intValue() loses nothing. The print payload below uses the same sum.
                    tvPay.setText(Utils.formatClientDecimal(String.valueOf(hpmOrderDetailBean
                            .getFreight().intValue() +hpmOrderDetailBean.getPayment().getPrice().intValue())));
                    // Shown as address, name and phone joined by single spaces; without an address
                    // the view keeps its previous text.
                    if (hpmOrderDetailBean.getAddress() != null) {
                        tvAddress.setText(hpmOrderDetailBean.getAddress().getAddress() + " " +
                                hpmOrderDetailBean.getAddress().getName() + " " +
                                hpmOrderDetailBean.getAddress().getPhone());
                    }
                    // Every new payload carries the goods, and a kitchen print gets nothing else
                    // because neither branch below matches its type.
                    hpmOrderPrint = new HpmOrderPrint();
                    hpmOrderPrint.setGoods(hpmOrderDetailBean.getGoods());
                    // The delivery payload gets the business, order id, payment time and type, and
                    // the freight-plus-payment sum as a string: freight 500 and price 1200 give
                    // "1700". Customer fields come from the address and stay unset when there is
                    // none.
                    if (printType.equals(TYPE_DISTRIBUTIO)) {
                        hpmOrderPrint.setBusinessName(hpmOrderDetailBean.getBusiness().getName());
                        hpmOrderPrint.setOrderId(String.valueOf(hpmOrderDetailBean.getId()));
                        hpmOrderPrint.setPaymentTime(hpmOrderDetailBean.getPayment().getPaymentTime());
                        hpmOrderPrint.setPaymentTypeText(hpmOrderDetailBean.getPayment().getPaymentTypeText());
                        hpmOrderPrint.setPrice(String.valueOf(hpmOrderDetailBean.getFreight().intValue()+hpmOrderDetailBean.getPayment().getPrice().intValue()));
                        if (hpmOrderDetailBean.getAddress() != null) {
                            hpmOrderPrint.setUserAddress(hpmOrderDetailBean.getAddress().getAddress());
                            hpmOrderPrint.setUserName(hpmOrderDetailBean.getAddress().getName());
                            hpmOrderPrint.setUserPhone(hpmOrderDetailBean.getAddress().getPhone());
                        }
                    } else if (printType.equals(TYPE_TG)) {
                        hpmOrderPrint.setBusinessName(hpmOrderDetailBean.getBusiness().getName());
                        hpmOrderPrint.setOrderId(String.valueOf(hpmOrderDetailBean.getId()));
                        hpmOrderPrint.setPaymentTime(hpmOrderDetailBean.getPayment().getPaymentTime());
                        hpmOrderPrint.setPaymentTypeText(hpmOrderDetailBean.getPayment().getPaymentTypeText());
                        hpmOrderPrint.setPrice(String.valueOf(hpmOrderDetailBean.getFreight().intValue()+hpmOrderDetailBean.getPayment().getPrice().intValue()));
                        hpmOrderPrint.setUserAddress("");
                        hpmOrderPrint.setUserName(hpmOrderDetailBean.getBuyer().getName());
                        hpmOrderPrint.setUserPhone("");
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

    @OnClick(R.id.tv_Print)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Print:
                // The saved device is looked up twice: once to test it and once to store it in the
                // static CommentUtils.bluetoothDevice field before the print task is created and
                // executed. With no saved device, the payload and type go to HpmBlueToothActivity
                // instead.
                if (BlueToothUtils.getSavedBluetoothDevice(getContext()) != null) {
                    CommentUtils.bluetoothDevice = BlueToothUtils.getSavedBluetoothDevice(getContext());
                    new BluetoothPrintTask(getContext(),hpmOrderPrint,printType).execute();
                } else {
                    HpmBlueToothActivity.startIntent(context, hpmOrderPrint, printType);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        // Home closes the screen, and every item still falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * Returns the activity itself, the same object held in context.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a request started by getOrderDetail is cancelled; the null check covers an activity
        // destroyed before that ran.
        if (getOrderDetailHttpCall != null) {
            getOrderDetailHttpCall.cancel();
        }
    }
}
