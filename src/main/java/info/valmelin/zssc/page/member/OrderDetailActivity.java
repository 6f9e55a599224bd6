/*
 * Shows one order passed in under the intent extra ORDER: onCreate checks the order, binds the
 * views, fills the address, product and price fields from it, and then sets the transport row and
 * the confirm button by the order's status text. A separate GET request for shipping detail writes
 * the latest trace into the status and time views when it returns. On an order awaiting receipt,
 * the confirm button sends a POST confirming receipt. The field type records that this request was
 * the last action, so onLoginSuccess can resend it after a session timeout. receiveHttpCall is
 * shared with the loading-view dismiss handler and onDestroy, which cancel it.
 */
package info.valmelin.zssc.page.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.jalvato.common.widget.RoundedImageViewCompat;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ExpressInfo;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyOrder;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单详情
 */
public class OrderDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which the caller must put a Parcelable MyOrder; without it onCreate
     * finishes at once.
     */
    public static final String ORDER = "order";
    @BindView(R.id.rl_transport_info)
    RelativeLayout rl_transport_info;
    @BindView(R.id.txt_address_name)
    TextView txt_address_name;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.img_product)
    RoundedImageViewCompat img_product;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_quantity)
    TextView txt_quantity;
    @BindView(R.id.txt_freight)
    TextView txt_freight;
    @BindView(R.id.txt_order_price)
    TextView txt_order_price;
    @BindView(R.id.txt_order_time)
    TextView txt_order_time;
    @BindView(R.id.txt_pay_way)
    TextView txt_pay_way;
    @BindView(R.id.txt_transport_type)
    TextView txt_transport_type;
    @BindView(R.id.txt_total_price)
    TextView txt_total_price;
    @BindView(R.id.txt_order_no)
    TextView txt_order_no;
    @BindView(R.id.txt_pay_way_tip)
    TextView txt_pay_way_tip;
    @BindView(R.id.txt_transport_type_tip)
    TextView txt_transport_type_tip;
    @BindView(R.id.tv_transport_num_tip)
    TextView tv_transport_num_tip;
    @BindView(R.id.tv_transport_num)
    TextView tv_transport_num;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    private MyOrder myOrder;
    private ImageLoader imageLoader;
    /**
     * Holds the latest receipt request so that dismissing the loading view or destroying the
     * activity can cancel it; it stays null until receive runs.
     */
    private HttpCall receiveHttpCall;
    /**
     * Only receive sets this, and only onLoginSuccess reads it; it stays 0 otherwise, so a
     * re-login before any receipt attempt does nothing.
     */
    private int type;//1:收货
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myOrder = getIntent().getParcelableExtra(ORDER);
        // Checked before setContentView, so a missing order shows a toast and finishes without
        // inflating or binding any view. The return keeps the later steps, which all dereference
        // myOrder, from running.
        if (myOrder == null) {
            Toast.makeText(OrderDetailActivity.this, "订单异常", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.member_page_order_detail);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // initViews and initShipDetail below rely on the bound fields.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        // Created before initViews because productViews loads the product picture through it.
        imageLoader = ImageLoader.with(this);
        initViews();
        initShipDetail();
    }

    /**
     * Requests the shipping traces for this order by its ID and shows the newest one. The call is
     * not stored in a field, so unlike the receipt call it is not cancelled on dismiss or destroy.
     */
    private void initShipDetail() {
        String session = PersistenceUtil.getSession(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderID", myOrder.getID());

        new HttpCall(session, "User.CheckShipDetail", params, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status field of the body is upper-cased and compared with OK; any other
                // status shows the failure toast.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Log.i("view","testtest="+response.body() );
                    Gson gson = new Gson();
                    String data;
                    // The data part is turned back into a JSON string with String.valueOf and
                    // parsed again into ExpressInfo.
                    data = String.valueOf(GsonUtil.getDataObject(response.body()));
                    ExpressInfo expressInfo = gson.fromJson(data, ExpressInfo.class);

                    // Both views keep their layout text unless the lookup succeeded and returned
                    // at least one trace.
                    if (expressInfo != null && expressInfo.isSuccess() && expressInfo.getTraces() != null && expressInfo.getTraces().size() > 0 ) {
                            // The list is reversed in place so index 0 holds its former last
                            // entry; with traces [A, B, C], C's station and time are shown.
                            Collections.reverse(expressInfo.getTraces());
                            txt_status.setText(expressInfo.getTraces().get(0).getAcceptStation());
                            txt_time.setText(expressInfo.getTraces().get(0).getAcceptTime());
                    }
                } else {
                    Toast.makeText(OrderDetailActivity.this, "获取物流信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(OrderDetailActivity.this, "获取物流信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // A timed-out session leads to restoreSession instead of a toast; type is not
                // changed here, so onLoginSuccess does not repeat this lookup.
                restoreSession();
            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Cancels the receipt request when the user dismisses the loading view; before the first
        // receipt attempt there is nothing to cancel.
        if (receiveHttpCall != null)
            receiveHttpCall.loadingViewBackCancel();
    }

    @Override
    public void onLoginSuccess() {
        // After a re-login, repeats the action recorded in type: 1 resends the receipt
        // confirmation and 0 does nothing.
        switch (type) {
            case 0:
                break;
            case 1:
                receive();
                break;
        }
    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Fills every section first and then lets the status text adjust visibility and labels; a
     * status other than the four listed keeps the layout defaults.
     */
    private void initViews() {
        addressViews();
        productViews();
        orderViews();
        switch (myOrder.getStatus()) {
            // Pending payment: the transport row is hidden, the button shows the awaiting-payment
            // label, and the pay way is left unset.
            case "待付款":
                rl_transport_info.setVisibility(View.GONE);
                btn_confirm.setText(R.string.btn_wait_for_payment);
                break;
            case "待发货":
                rl_transport_info.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                // These branches call getPayment() without the null check that orderViews uses, so
                // they require a payment to be present.
                txt_pay_way.setText(myOrder.getPayment().getType());
                break;
            case "待收货":
                rl_transport_info.setVisibility(View.VISIBLE);
                btn_confirm.setText(R.string.btn_wait_for_receipt);
                txt_pay_way.setText(myOrder.getPayment().getType());
                break;
            // Completed orders keep the transport row as the layout sets it but hide the button.
            case "交易完成":
                btn_confirm.setVisibility(View.GONE);
                txt_pay_way.setText(myOrder.getPayment().getType());
                break;
        }
    }

    private void orderViews() {
        // The order number, order price, ship type and total come only from the payment part and
        // stay blank without it; freight and time are always set.
        if (myOrder.getPayment() != null) {
            txt_order_no.setText(myOrder.getPayment().getOrderID());
        }
        // Amounts are passed through Utils.formatClientDecimal; the total gets no 元 suffix, unlike
        // freight and order price.
        txt_freight.setText(Utils.formatClientDecimal(myOrder.getFreight()) + "元");
        txt_order_time.setText(myOrder.getTime());
        MyOrder.PaymentBean paymentBean = myOrder.getPayment();
        if (paymentBean != null) {
            txt_order_price.setText(Utils.formatClientDecimal(paymentBean.getPrice()) + "元");
            txt_transport_type.setText(myOrder.getShipType());
            txt_total_price.setText(Utils.formatClientDecimal(paymentBean.getPrice()));
        }
    }

    private void productViews() {
        MyOrder.ProductBean productBean = myOrder.getProduct();
        if (productBean != null) {
            // The order's picture path is appended to a fixed image host base.
            imageLoader.loadImage("http://images.example:80/" + productBean.getPicture(), img_product);
            txt_name.setText(productBean.getName());
            txt_price.setText(Utils.formatClientDecimal(productBean.getPrice()) + "元");
            // Shows the count with an x prefix; for example, a count of 3 shows x3.
            txt_quantity.setText("x" + productBean.getCount());
        }
    }

    private void addressViews() {
        MyOrder.AddressBean addressBean = myOrder.getAddress();
        if (addressBean != null) {
            txt_address_name.setText("收件人:" + addressBean.getName());
            txt_phone.setText(addressBean.getPhone());
            // Area and detailed address are joined with no separator.
            txt_address.setText(addressBean.getArea() + addressBean.getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a receipt request that may still be running before the activity goes away.
        if (receiveHttpCall != null)
            receiveHttpCall.cancel();
        super.onDestroy();
    }

    public void onChoose() {

    }

    /**
     * The binding class routes clicks on both views here, and the switch on the view id picks the
     * action.
     */
    @OnClick({
            R.id.btn_confirm,
            R.id.rl_transport_info
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
            case R.id.rl_transport_info:
                expressInfo();
                break;
        }
    }

    private void expressInfo() {
        Intent intent = new Intent(OrderDetailActivity.this, ExpressInfoActivity.class);
        intent.putExtra("member", true);
        // Passes the whole order on under the key order, together with a member flag set to true.
        intent.putExtra("order", myOrder);
        startActivity(intent);
    }

    private void confirm() {
        // Maps the status text to 0–3 in the order pending payment, awaiting shipment, awaiting
        // receipt and completed, or to -1 for any other text; only 2 leads to an action.
        int status;
        switch (myOrder.getStatus()) {
            case "待付款":
                status = 0;
                break;
            case "待发货":
                status = 1;
                break;
            case "待收货":
                status = 2;
                break;
            case "交易完成":
                status = 3;
                break;
            default:
                status = -1;
                break;
        }
        switch (status) {
            case 0:

                break;
            case 2:
                receive();
                break;
        }
    }

    private void receive() {
        // Set before sending, so a session timeout followed by a re-login repeats this request
        // through onLoginSuccess.
        type = 1;
        LoadingViewShow();
        String session = PersistenceUtil.getSession(OrderDetailActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("orderID", myOrder.getID());
        // Kept in the field so dismissing the loading view or destroying the activity can cancel
        // it.
        receiveHttpCall = new HttpCall(session, "User.SureOfReceiving", params, "Post");
        receiveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Toast.makeText(OrderDetailActivity.this, "收货成功", Toast.LENGTH_SHORT).show();
                    Intent result = new Intent();
                    // Returns result code 4100 to the caller, and the loading view is dismissed
                    // before finish.
                    setResult(4100, result);
                    LoadingViewDismiss();
                    finish();
                } else {
                    // A non-OK status only dismisses the loading view and shows no toast, unlike a
                    // network failure.
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                Toast.makeText(OrderDetailActivity.this, "收货失败,请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a launched activity returns 4200, the same code is passed on to this activity's
        // caller and this activity closes.
        if (resultCode == 4200) {
            setResult(4200);
            finish();
        }
    }
}
