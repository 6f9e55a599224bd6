/*
 * Shows one mall order to either its seller or its buyer and lets that party act on it. onCreate
 * reads the order ID and the role from the intent. getOrderDetail then fetches the order, and its
 * success callback fills the address, buyer, product rows and totals. It also rebuilds a role- and
 * status-specific action strip inside ll_status_container. Each action either posts to the server
 * and then fetches again, or opens another screen whose result onActivityResult handles; both
 * paths then notify the static instances of the buy and sell list activities. The orderDetail
 * field is written only by the fetch and read by every handler, and each HttpCall field keeps its
 * latest request so onDestroy can cancel it.
 */
package info.valmelin.zssc.page.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ExpressInfo;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.OrderDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ChatActivity;
import info.valmelin.zssc.page.member.ExpressInfo2Activity;
import info.valmelin.zssc.page.member.PayActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.widget.DialogChooseExpress;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements DialogChooseExpress.OnConfirmExpress so the ship-type dialog opened from the seller's
 * ship button reports back through onChooseExpress, and View.OnClickListener so the
 * ButterKnife-bound header views share one onClick.
 */
public class OrderDetail2Activity extends LoadingViewBaseActivity implements DialogChooseExpress.OnConfirmExpress,
        View.OnClickListener {

    /**
     * Sell and Buy are the only role values the code compares sellOrBuy against; any other value
     * gets no action strip and no per-row state labels, only the shared fields.
     */
    public static final String Sell = "sell";
    public static final String Buy = "buy";
    /**
     * Result code that onActivityResult expects for both RequestAfterSales and
     * RequestAfterSalesDetail before it fetches again and notifies the buy list.
     */
    public static final int ResultCanOrder = 11;
    /**
     * Each request code below has its own case in onActivityResult. RequestFaHuo goes to
     * InputExpressActivity, RequestCheckAfterSales to the seller's after-sales detail screen, and
     * RequestFeedback to EditFeedbackActivity.
     */
    public static final int RequestPayOrder = 101;
    public static final int RequestFaHuo = 103;
    public static final int RequestAfterSales = 102;
    public static final int RequestAfterSalesDetail = 104;
    public static final int RequestCheckAfterSales = 105;
    public static final int RequestFeedback = 106;
    /**
     * Bound to the btn_status id but used only as a text view that shows the server's status
     * string.
     */
    @BindView(R.id.btn_status)
    TextView tv_status;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_portrait)
    RoundedImageView iv_portrait;
    @BindView(R.id.tv_people_name)
    TextView tv_people_name;
    @BindView(R.id.ll_productContainer)
    LinearLayout ll_productContainer;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.ll_pay_way)
    LinearLayout ll_pay_way;
    @BindView(R.id.ll_pay_time)
    LinearLayout ll_pay_time;
    @BindView(R.id.ll_status_container)
    LinearLayout ll_status_container;
    @BindView(R.id.tv_shipType)
    TextView tv_shipType;
    @BindView(R.id.tv_fahuoshijian)
    TextView tv_fahuoshijian;
    @BindView(R.id.ll_wanchengshijian)
    LinearLayout ll_wanchengshijian;
    @BindView(R.id.ll_fahuoshijian)
    LinearLayout ll_fahuoshijian;
    @BindView(R.id.ll_meiyouwuliu)
    LinearLayout ll_meiyouwuliu;
    @BindView(R.id.ll_wuliu)
    LinearLayout ll_wuliu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_djq)
    TextView tv_djq;
    @BindView(R.id.tv_djq_name)
    TextView tv_djq_name;
    @BindView(R.id.ll_djq)
    LinearLayout ll_djq;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_wanchengshijian)
    TextView tv_wanchengshijian;
    @BindView(R.id.tv_express_area)
    TextView tv_express_area;
    @BindView(R.id.tv_express_time)
    TextView tv_express_time;

    /**
     * Both start as empty strings but onCreate overwrites them with getStringExtra, which returns
     * null for an absent extra; sellOrBuy is later used with equals, so callers must pass both
     * extras.
     */
    private String sellOrBuy = "";
    private String orderID = "";
    /**
     * Replaced on every successful fetch. Click listeners read this field when clicked, not when
     * built, so they always see the latest order.
     */
    private OrderDetail orderDetail;
    /**
     * Each call field keeps only the newest request of its kind, because a repeated request
     * overwrites it; onDestroy cancels whatever each field holds at that time.
     */
    private HttpCall getOrderDetail;
    private HttpCall cancelOrderHttpCall;
    private HttpCall deleteOrderHttpCall;
    /**
     * Despite its name, this field holds the shipping request made in confirmFaHuo; the receipt
     * confirmation lives in confirmShouHuo.
     */
    private HttpCall sureOfReceiving;
    private HttpCall confirmShouHuo;
    private HttpCall expressHttpCall;
    private HttpCall getProductCall;

    /**
     * Puts the order ID and role under the keys onCreate reads, then starts this screen from the
     * fragment's context.
     */
    public static void startIntentSell(Fragment fragment, String orderID, String sellOrBuy) {
        Intent intent = new Intent(fragment.getContext(), OrderDetail2Activity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("sellOrBuy", sellOrBuy);
        fragment.startActivity(intent);
    }

    public static void startIntentSell(Fragment fragment, String orderID, String sellOrBuy, int request) {
        Intent intent = new Intent(fragment.getContext(), OrderDetail2Activity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("sellOrBuy", sellOrBuy);
        fragment.startActivity(intent);
    }

    /**
     * Builds the same two extras as startIntentSell; only the role value passed in decides which
     * actions the screen offers.
     */
    public static void startIntentBuy(Fragment fragment, String orderID, String sellOrBuy) {
        Intent intent = new Intent(fragment.getContext(), OrderDetail2Activity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("sellOrBuy", sellOrBuy);
        fragment.startActivity(intent);
    }


    public static void startIntentBuy(Fragment fragment, String orderID, String sellOrBuy, int request) {
        Intent intent = new Intent(fragment.getContext(), OrderDetail2Activity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("sellOrBuy", sellOrBuy);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before the first fetch because getOrderDetail builds its path from
        // orderID and the callback branches on sellOrBuy.
        super.onCreate(savedInstanceState);
        orderID = getIntent().getStringExtra("orderID");
        sellOrBuy = getIntent().getStringExtra("sellOrBuy");
        setContentView(R.layout.activity_order_detail2);
        // Binding must happen before getOrderDetail, since its callback writes straight into the
        // bound views.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        getOrderDetail();
    }

    /**
     * Sends a GET with an empty parameter map and the order ID in the path. This runs again after
     * pay, cancel, receipt, ship, after-sales and feedback results, so the success callback clears
     * and rebuilds both dynamic containers instead of appending to them.
     */
    private void getOrderDetail() {

        Map<String, String> map = new HashMap<>();

        getOrderDetail = new HttpCall(PersistenceUtil.getSession(this), "Order/GetDetail/2/" + orderID, map, "Get");
        getOrderDetail.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a status that Utils.checkStatus accepts is parsed; any other status leaves
                // the screen as it was and shows no message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view","testtest"+"OrderDetail="+response.body());
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    // Gson yields null for a JSON null data value, which the next check skips, so
                    // no field is touched.
                    orderDetail = new Gson().fromJson(data, OrderDetail.class);
                    if (orderDetail != null) {

                        // The earned voucher amount takes priority over the spent one. For
                        // example, getGetPoint "3" with getPoint "5" shows the earned label and 3.
                        // When both are 0 the row is hidden. Both getters must return numeric
                        // strings or parseDouble throws.
                        if (Double.parseDouble(orderDetail.getGetPoint()) > 0) {
                            ll_djq.setVisibility(View.VISIBLE);
                            tv_djq_name.setText("获取代金券:");
                            tv_djq.setText(Utils.formatClientDecimal(orderDetail.getGetPoint()));

                        } else if (Double.parseDouble(orderDetail.getPoint()) > 0) {
                            ll_djq.setVisibility(View.VISIBLE);
                            tv_djq_name.setText("抵用代金券:");
                            tv_djq.setText(Utils.formatClientDecimal(orderDetail.getPoint()));

                        } else {
                            ll_djq.setVisibility(View.GONE);
                        }

                        // This status string drives the rest of the callback through exact equals
                        // comparisons against fixed Chinese labels.
                        tv_status.setText(orderDetail.getStatus());
                        tv_name.setText("收货人:" + orderDetail.getAddress().getName());
                        tv_phone.setText(orderDetail.getAddress().getPhone());
                        // The four address parts are joined with no separator between them.
                        tv_address.setText(orderDetail.getAddress().getProvince() + orderDetail.getAddress().getCity()
                                + orderDetail.getAddress().getArea() + orderDetail.getAddress().getAddress());
                        // The server returns a relative portrait path, which is appended to a
                        // fixed file host; product pictures below are built the same way.
                        ImageLoader.with(OrderDetail2Activity.this).loadPortrait("http://files.example:80/" + orderDetail.getBuyer().getPortrait(), iv_portrait);
                        tv_people_name.setText(orderDetail.getBuyer().getName());
                        // Clears the product rows so that a repeated fetch does not stack a second
                        // copy of them.
                        ll_productContainer.removeAllViews();
                        if (orderDetail.getProducts() != null) {
                            for (int i = 0; i < orderDetail.getProducts().size(); i++) {
                                // Declared final so the row and label click listeners can capture
                                // this product.
                                final OrderDetail.ProductsBean productsBean = orderDetail.getProducts().get(i);

                                // Inflated with a null parent, so layout attributes on the item's
                                // root are dropped and addView applies the container's default
                                // layout params.
                                View v = View.inflate(OrderDetail2Activity.this, R.layout.rv_my_buy_order_item, null);

                                ImageView iv_product = (ImageView) v.findViewById(R.id.iv_product);
                                ImageLoader.with(OrderDetail2Activity.this).loadImage("http://files.example:80/" + productsBean.getPicture(), iv_product);

                                // This local tv_name hides the header field of the same name; only
                                // the row's own view is set here. The same holds for tv_price
                                // further down.
                                TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
                                tv_name.setText(productsBean.getName());

                                TextView tv_num = (TextView) v.findViewById(R.id.tv_num);
                                tv_num.setText("x" + productsBean.getCount());

                                TextView tv_specification = (TextView) v.findViewById(R.id.tv_specification);
                                tv_specification.setText(productsBean.getSpace());

                                TextView tv_price = (TextView) v.findViewById(R.id.tv_price);
                                tv_price.setText(Utils.formatClientDecimal(productsBean.getPrice()));
                                final TextView tv_state = (TextView) v.findViewById(R.id.tv_state);

                                // Clicking anywhere on a row fetches that product through
                                // getProductDetail and opens its detail page only if the fetch
                                // succeeds.
                                v.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getProductDetail(productsBean.getProductID());
                                    }
                                });

                                // The state label is driven by the order-level after-sales ID and
                                // state, so every product row of one order shows the same label.
                                if (sellOrBuy.equals(Sell)) {
                                    if (orderDetail.getStatus().equals("待发货")
                                            || orderDetail.getStatus().equals("待收货")
                                            || orderDetail.getStatus().equals("待评价")
                                            || orderDetail.getStatus().equals("交易完成")) {

                                        // For the seller, an empty or non-positive after-sales ID
                                        // leaves the label blank, and a positive one turns it into
                                        // a button that opens the detail under
                                        // RequestCheckAfterSales. A non-numeric, non-empty ID
                                        // makes parseInt throw.
                                        if (TextUtils.isEmpty(orderDetail.getAfterSaleID()) || Integer.parseInt(orderDetail.getAfterSaleID()) <= 0) {
                                            tv_state.setText("");
                                        } else {
                                            tv_state.setText("查看售后");

                                            // Horizontal padding is the dp_8 size and vertical
                                            // padding half of it; if dp_8 resolves to 24 px, the
                                            // padding is 24, 12, 24, 12.
                                            int padding8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
                                            int padding4 = padding8 / 2;
                                            tv_state.setPadding(padding8, padding4, padding8, padding4);
                                            tv_state.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    AfterSalesDetailActivity.startIntentForResultSell(OrderDetail2Activity.this, orderDetail.getAfterSaleID(), RequestCheckAfterSales);
                                                }
                                            });
                                        }
                                    } else {
                                        tv_state.setText("");
                                    }
                                } else if (sellOrBuy.equals(Buy)) {

                                    if (orderDetail.getStatus().equals("待发货")
                                            || orderDetail.getStatus().equals("待收货")
                                            || orderDetail.getStatus().equals("待评价")
                                            || orderDetail.getStatus().equals("交易完成")) {


                                        // For the buyer only an empty ID offers an application. An
                                        // ID of "0" is not empty and is not positive, so it falls
                                        // to the last branch and the label stays blank.
                                        if (TextUtils.isEmpty(orderDetail.getAfterSaleID())) { //未申请售后
                                            tv_state.setText("申请售后");

                                            int padding8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
                                            int padding4 = padding8 / 2;
                                            tv_state.setPadding(padding8, padding4, padding8, padding4);
                                            tv_state.setBackgroundResource(R.drawable.corner_edge_4dp_white_bg);
                                            tv_state.setTextColor(ContextCompat.getColor(OrderDetail2Activity.this, R.color.grey_800));

                                            tv_state.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Passes the order status, the order ID, this row's
                                                    // count and this row's product-line ID; the answer
                                                    // comes back under RequestAfterSales.
                                                    AfterSalesActivity.startIntentForResult(OrderDetail2Activity.this
                                                            , orderDetail.getStatus(), orderDetail.getID(), productsBean.getCount(), productsBean.getID(), RequestAfterSales);
                                                }
                                            });
                                        } else if (Integer.parseInt(orderDetail.getAfterSaleID()) > 0) {
                                            // Maps the server's after-sales state name to a label.
                                            // An unmatched name calls no setText, so the label
                                            // keeps whatever text the inflated item layout gives
                                            // it.
                                            if(orderDetail.getAfterSaleStateName().equals("Accept")){
                                                tv_state.setText("受理中");
                                            }else if(orderDetail.getAfterSaleStateName().equals("Apply")){
                                                tv_state.setText("已申请");
                                            }else if(orderDetail.getAfterSaleStateName().equals("Complete")){
                                                tv_state.setText("已完成");
                                            }
                                            int padding8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
                                            int padding4 = padding8 / 2;
                                            tv_state.setPadding(padding8, padding4, padding8, padding4);
                                            tv_state.setBackgroundResource(R.drawable.corner_edge_4dp_white_bg);
                                            tv_state.setTextColor(ContextCompat.getColor(OrderDetail2Activity.this, R.color.grey_800));
                                            tv_state.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The buyer's view of an existing after-sales case
                                                    // returns under RequestAfterSalesDetail, which
                                                    // differs from the seller's RequestCheckAfterSales
                                                    // path.
                                                    AfterSalesDetailActivity.startIntentForResult(OrderDetail2Activity.this, orderDetail.getAfterSaleID(), RequestAfterSalesDetail);
                                                }
                                            });
                                        } else {
                                            tv_state.setText("");
                                        }
                                    } else {
                                        tv_state.setText("");
                                    }
                                }

                                ll_productContainer.addView(v);

                                // A divider goes after every row except the last; with three
                                // products, dividers follow the first and second rows only.
                                if (orderDetail.getProducts().indexOf(productsBean) != orderDetail.getProducts().size() - 1) {  //分割线
                                    View spaceView = new View(OrderDetail2Activity.this);
                                    // Full-width divider, dp_8 tall, filled with the white_fff
                                    // color.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                                            (LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_8));

                                    spaceView.setLayoutParams(layoutParams);
                                    spaceView.setBackgroundColor(ContextCompat.getColor(OrderDetail2Activity.this, R.color.white_fff));
                                    ll_productContainer.addView(spaceView);
                                }
                            }
                        }
                        // When a payment object exists, its price is shown instead of the order
                        // total; the pay button below uses the same rule.
                        if (orderDetail.getPayment()!=null){
                            tv_price.setText(Utils.formatClientDecimal(orderDetail.getPayment().getPrice()));
                        }else {
                            tv_price.setText(Utils.formatClientDecimal( orderDetail.getTotal()));
                        }

                        tv_order_num.setText(orderDetail.getID());
                        tv_order_time.setText(orderDetail.getTime());
                        // Freight is shown in parentheses after the price, formatted the same way
                        // as the other amounts.
                        tv_freight.setText("(含运费:" + Utils.formatClientDecimal(orderDetail.getFreight()) + ")");

                        // The action strip is emptied on every render. A status not matched below,
                        // such as 待评价, leaves it empty and leaves the row visibilities as the
                        // layout or an earlier render set them.
                        ll_status_container.removeAllViews();

                        // For 待付款, the pay-way, pay-time and shipping-time rows are hidden, and
                        // only the buyer gets cancel and pay buttons; the seller sees no actions.
                        if (orderDetail.getStatus().equals("待付款")) {

                            ll_pay_way.setVisibility(View.GONE);
                            ll_pay_time.setVisibility(View.GONE);
                            ll_fahuoshijian.setVisibility(View.GONE);

                            if (sellOrBuy.equals(Buy)) {
                                View broughtView = View.inflate(OrderDetail2Activity.this, R.layout.layout_order_daifukuan, null);
                                TextView tv_cancelOrder = (TextView) broughtView.findViewById(R.id.tv_cancelOrder);
                                TextView tv_payOrder = (TextView) broughtView.findViewById(R.id.tv_payOrder);
                                tv_cancelOrder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // cancelOrder runs only from this dialog's confirm
                                        // listener, never straight from the click.
                                        new ConfirmDialog(OrderDetail2Activity.this, "是否要取消订单?", new ConfirmDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(DialogInterface dialogInterface, int i) {
                                                cancelOrder();
                                            }
                                        });
                                    }
                                });
                                tv_payOrder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(OrderDetail2Activity.this, PayActivity.class);
                                        // PayActivity receives a theme style resource ID under the
                                        // key "status", and a null payCode when there is no
                                        // payment object.
                                        intent.putExtra("status", R.style.App_Theme_Red);
                                        intent.putExtra("payCode", orderDetail.getPayment() != null ? orderDetail.getPayment().getPayCode() : null);

                                        if (orderDetail.getPayment()!=null){
                                            intent.putExtra("price", orderDetail.getPayment().getPrice());
                                        }else {
                                            intent.putExtra("price",  orderDetail.getTotal());
                                        }

                                        // Result code 4200 from the pay screen triggers a new
                                        // fetch and a list update; any other code changes nothing.
                                        startActivityForResult(intent, RequestPayOrder);
                                    }
                                });

                                ll_status_container.addView(broughtView);
                            }

                        } else if (orderDetail.getStatus().equals("已取消")) {


                            // For 已取消, the two self-pickup types show the ship-type row without
                            // tracking. An empty ship type hides both rows, and any other type
                            // shows the tracking row and starts getWuLiu.
                            if (orderDetail.getShipType().equals("同城自提") || orderDetail.getShipType().equals("自提")) {
                                ll_meiyouwuliu.setVisibility(View.VISIBLE);
                                ll_wuliu.setVisibility(View.GONE);
                                tv_shipType.setText(orderDetail.getShipType());
                            } else {

                                if (TextUtils.isEmpty(orderDetail.getShipType())) {
                                    ll_meiyouwuliu.setVisibility(View.GONE);
                                    ll_wuliu.setVisibility(View.GONE);
                                } else {
                                    ll_meiyouwuliu.setVisibility(View.GONE);
                                    ll_wuliu.setVisibility(View.VISIBLE);
                                    getWuLiu();
                                }
                            }

                            // Shipping and completion times appear only when the server sent a
                            // non-empty value, since a cancelled order may have been cancelled at
                            // either stage.
                            if (TextUtils.isEmpty(orderDetail.getDeliveryTime())) {
                                ll_fahuoshijian.setVisibility(View.GONE);
                            } else {
                                ll_fahuoshijian.setVisibility(View.VISIBLE);
                                tv_fahuoshijian.setText(orderDetail.getDeliveryTime());
                            }

                            if (TextUtils.isEmpty(orderDetail.getCompleteDeliveryTime())) {
                                ll_wanchengshijian.setVisibility(View.GONE);
                            } else {
                                ll_wanchengshijian.setVisibility(View.VISIBLE);
                                tv_wanchengshijian.setText(orderDetail.getCompleteDeliveryTime());
                            }

                            // In this status the payment object may be missing. The payment rows
                            // are shown only when a paid time exists.
                            if (orderDetail.getPayment() == null || TextUtils.isEmpty(orderDetail.getPayment().getPaidTime())) {
                                ll_pay_way.setVisibility(View.GONE);
                                ll_pay_time.setVisibility(View.GONE);
                            } else {
                                ll_pay_way.setVisibility(View.VISIBLE);
                                ll_pay_time.setVisibility(View.VISIBLE);
                                tv_pay_way.setText(orderDetail.getPayment().getPayType());
                                tv_pay_time.setText(orderDetail.getPayment().getPaidTime());
                            }
                            // Both roles get the same delete action for a cancelled order;
                            // deleteOrder runs only after the dialog is confirmed.
                            View yishanchuView = View.inflate(OrderDetail2Activity.this, R.layout.layout_order_yishanchu, null);
                            TextView tv_delete = (TextView) yishanchuView.findViewById(R.id.tv_delete);
                            tv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    new ConfirmDialog(OrderDetail2Activity.this, "是否要删除订单?", new ConfirmDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(DialogInterface dialogInterface, int i) {
                                            deleteOrder();
                                        }
                                    });

                                }
                            });

                            ll_status_container.addView(yishanchuView);

                        } else if (orderDetail.getStatus().equals("待发货")) {

                            // For 待发货, the payment object is read without a null check, so the
                            // server must supply it in this status. The shipping time text is set
                            // even though its row stays hidden.
                            ll_wanchengshijian.setVisibility(View.GONE);
                            ll_meiyouwuliu.setVisibility(View.GONE);
                            ll_wuliu.setVisibility(View.GONE);
                            ll_pay_way.setVisibility(View.VISIBLE);
                            ll_pay_time.setVisibility(View.VISIBLE);
                            ll_fahuoshijian.setVisibility(View.GONE);
                            tv_fahuoshijian.setText(orderDetail.getDeliveryTime());
                            tv_pay_way.setText(orderDetail.getPayment().getPayType());
                            tv_pay_time.setText(orderDetail.getPayment().getPaidTime());

                            // Only the seller gets a ship button. It opens DialogChooseExpress,
                            // whose choice comes back through onChooseExpress.
                            if (sellOrBuy.equals(Sell)) {
                                View sellView = View.inflate(OrderDetail2Activity.this, R.layout.layout_order_daifahuo, null);
                                TextView tv_fahuo = (TextView) sellView.findViewById(R.id.tv_fahuo);
                                tv_fahuo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DialogChooseExpress.newInstance().show(getSupportFragmentManager(), null);
                                    }
                                });

                                ll_status_container.addView(sellView);
                            }


                        } else if (orderDetail.getStatus().equals("待收货")) {
                            ll_wanchengshijian.setVisibility(View.GONE);

                            // Unlike the cancelled and completed branches, this one also treats
                            // 同城配送 as a type with no tracking row.
                            if (orderDetail.getShipType().equals("同城自提") || orderDetail.getShipType().equals("自提")
                                    || orderDetail.getShipType().equals("同城配送")) {
                                ll_meiyouwuliu.setVisibility(View.VISIBLE);
                                ll_wuliu.setVisibility(View.GONE);
                                tv_shipType.setText(orderDetail.getShipType());
                            } else {
                                if (TextUtils.isEmpty(orderDetail.getShipType())) {
                                    ll_meiyouwuliu.setVisibility(View.GONE);
                                    ll_wuliu.setVisibility(View.GONE);
                                } else {
                                    ll_meiyouwuliu.setVisibility(View.GONE);
                                    ll_wuliu.setVisibility(View.VISIBLE);
                                    getWuLiu();
                                }
                            }

                            ll_pay_way.setVisibility(View.VISIBLE);
                            ll_pay_time.setVisibility(View.VISIBLE);
                            // All three time and payment rows are shown; the shipping time text is
                            // set twice with the same value.
                            ll_fahuoshijian.setVisibility(View.VISIBLE);
                            tv_fahuoshijian.setText(orderDetail.getDeliveryTime());
                            tv_pay_way.setText(orderDetail.getPayment().getPayType());
                            tv_pay_time.setText(orderDetail.getPayment().getPaidTime());
                            tv_fahuoshijian.setText(orderDetail.getDeliveryTime());

                            // The seller gets only a view-tracking button here, while the buyer
                            // also gets confirm-receipt.
                            if (sellOrBuy.equals(Sell)) {
                                View sellView = View.inflate(OrderDetail2Activity.this, R.layout.layout_order_daishouhuo, null);
                                TextView tv_look_wuliu = (TextView) sellView.findViewById(R.id.tv_look_wuliu);
                                tv_look_wuliu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Passes the first product's picture as the image, or an
                                        // empty string when the product list is null, together
                                        // with the order ID and ship type.
                                        ExpressInfo2Activity.startIntentForResult(OrderDetail2Activity.this,
                                                orderDetail.getProducts() != null ? orderDetail.getProducts().get(0).getPicture() : "",
                                                orderDetail.getID(), orderDetail.getShipType());
                                    }
                                });

                                ll_status_container.addView(sellView);

                            } else if (sellOrBuy.equals(Buy)) {
                                View buyView = View.inflate(OrderDetail2Activity.this, R.layout.layout_order_buy_daishouhuo, null);

                                TextView tv_look_wuliu = (TextView) buyView.findViewById(R.id.tv_look_wuliu);
                                tv_look_wuliu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ExpressInfo2Activity.startIntentForResult(OrderDetail2Activity.this,
                                                orderDetail.getProducts() != null ? orderDetail.getProducts().get(0).getPicture() : "",
                                                orderDetail.getID(), orderDetail.getShipType());
                                    }
                                });

                                TextView tv_querenshouhuo = (TextView) buyView.findViewById(R.id.tv_querenshouhuo);
                                tv_querenshouhuo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // onQueRenShouHuo runs only after the buyer confirms this
                                        // dialog.
                                        new ConfirmDialog(OrderDetail2Activity.this, "是否确认收货?", new ConfirmDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(DialogInterface dialogInterface, int i) {
                                                onQueRenShouHuo();
                                            }
                                        });
                                    }
                                });

                                ll_status_container.addView(buyView);
                            }

                        } else if (orderDetail.getStatus().equals("交易完成")) {
                            // For 交易完成, the completion-time row is always shown, and the ship-type
                            // handling matches the cancelled branch.
                            ll_wanchengshijian.setVisibility(View.VISIBLE);

                            if (orderDetail.getShipType().equals("同城自提") || orderDetail.getShipType().equals("自提")) {
                                ll_meiyouwuliu.setVisibility(View.VISIBLE);
                                ll_wuliu.setVisibility(View.GONE);
                                tv_shipType.setText(orderDetail.getShipType());
                            } else {

                                if (TextUtils.isEmpty(orderDetail.getShipType())) {
                                    ll_meiyouwuliu.setVisibility(View.GONE);
                                    ll_wuliu.setVisibility(View.GONE);
                                } else {
                                    ll_meiyouwuliu.setVisibility(View.GONE);
                                    ll_wuliu.setVisibility(View.VISIBLE);
                                    getWuLiu();
                                }
                            }

                            ll_pay_way.setVisibility(View.VISIBLE);
                            ll_pay_time.setVisibility(View.VISIBLE);
                            ll_fahuoshijian.setVisibility(View.VISIBLE);
                            tv_fahuoshijian.setText(orderDetail.getDeliveryTime());
                            // As in the awaiting-shipment branch, the payment object is read
                            // directly, so it must be present for completed orders.
                            tv_pay_way.setText(orderDetail.getPayment().getPayType());
                            tv_pay_time.setText(orderDetail.getPayment().getPaidTime());
                            tv_wanchengshijian.setText(orderDetail.getCompleteDeliveryTime());
                            tv_fahuoshijian.setText(orderDetail.getDeliveryTime());

                            if (sellOrBuy.equals(Buy)) { //买家：删除、查看物流、评价
                                View jiaoyiwanchengView = View.inflate(OrderDetail2Activity.this, R.layout.layout_order_sell_jiaoyiwancheng, null);
                                TextView tv_shanchu = (TextView) jiaoyiwanchengView.findViewById(R.id.tv_shanchu);
                                tv_shanchu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new ConfirmDialog(OrderDetail2Activity.this, "是否要删除订单?", new ConfirmDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(DialogInterface dialogInterface, int i) {
                                                deleteOrder();
                                            }
                                        });
                                    }
                                });

                                TextView tv_look_wuliu = (TextView) jiaoyiwanchengView.findViewById(R.id.tv_look_wuliu);
                                tv_look_wuliu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        ExpressInfo2Activity.startIntentForResult(OrderDetail2Activity.this,
                                                orderDetail.getProducts() != null ? orderDetail.getProducts().get(0).getPicture() : "",
                                                orderDetail.getID(), orderDetail.getShipType());

                                    }
                                });

                                TextView tv_pinjia = (TextView) jiaoyiwanchengView.findViewById(R.id.tv_pinjia);

                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case, so null or any other value keeps the review button
                                // visible.
                                if (Boolean.parseBoolean(orderDetail.getIsComment())) { //已经评价
                                    tv_pinjia.setVisibility(View.GONE);
                                } else {
                                    tv_pinjia.setVisibility(View.VISIBLE);
                                }

                                tv_pinjia.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Feedback is tied to the first product only, by its
                                        // picture and product ID, plus the order ID; result code
                                        // 201 triggers a new fetch.
                                        EditFeedbackActivity.startIntentActivity(OrderDetail2Activity.this
                                                , orderDetail.getProducts() != null ? orderDetail.getProducts().get(0).getPicture() : ""
                                                , orderDetail.getProducts() != null ? orderDetail.getProducts().get(0).getProductID() : "", orderDetail.getID(), RequestFeedback);
                                    }
                                });

                                ll_status_container.addView(jiaoyiwanchengView);

                            } else if (sellOrBuy.equals(Sell)) {
                                // The seller's completed view offers delete and view-tracking but
                                // no review button.
                                View jiaoyiwanchengView = View.inflate(OrderDetail2Activity.this, R.layout.layout_order_buy_jiaoyiwancheng, null);
                                TextView tv_shaouchu = (TextView) jiaoyiwanchengView.findViewById(R.id.tv_shanchu);
                                tv_shaouchu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new ConfirmDialog(OrderDetail2Activity.this, "是否要删除订单?", new ConfirmDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(DialogInterface dialogInterface, int i) {
                                                deleteOrder();
                                            }
                                        });
                                    }
                                });

                                TextView tv_look_wuliu = (TextView) jiaoyiwanchengView.findViewById(R.id.tv_look_wuliu);
                                tv_look_wuliu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ExpressInfo2Activity.startIntentForResult(OrderDetail2Activity.this,
                                                orderDetail.getProducts() != null ? orderDetail.getProducts().get(0).getPicture() : "",
                                                orderDetail.getID(), orderDetail.getShipType());
                                    }
                                });

                                ll_status_container.addView(jiaoyiwanchengView);
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only shows a toast; views from any earlier successful fetch
                // stay as they were.
                Toast.makeText(OrderDetail2Activity.this, "获取订单详情失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // Session expiry is handed to restoreSession from the base class, and this fetch
                // is not retried here.
                restoreSession();

            }
        });
    }

    /**
     * Fetches tracking for orderID and shows only the first trace's station and time. When the
     * trace list is missing or empty, the two text views keep their previous content.
     */
    private void getWuLiu() {

        String session = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        map.put("orderID", orderID);


        expressHttpCall = new HttpCall(session, "User.CheckShipDetail", map, "Get");
        expressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Unlike the other callbacks, this one accepts the status by comparing it
                // case-insensitively with OK instead of using Utils.checkStatus.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    ExpressInfo expressInfo = new Gson().fromJson(data, ExpressInfo.class);
                    if (expressInfo != null && expressInfo.getTraces() != null && expressInfo.getTraces().size() > 0) {
                        tv_express_area.setText(expressInfo.getTraces().get(0).getAcceptStation());
                        tv_express_time.setText(expressInfo.getTraces().get(0).getAcceptTime());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(OrderDetail2Activity.this, "获取物流信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * Shows the loading view first, and each of the three callback paths dismisses it. On success
     * it toasts, fetches the order again and tells the buy list that this order was received.
     */
    private void onQueRenShouHuo() {

        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("orderID", orderID);
        confirmShouHuo = new HttpCall(PersistenceUtil.getSession(this), "User/SureOfReceiving", map, "Post");
        confirmShouHuo.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(OrderDetail2Activity.this, "收货成功", Toast.LENGTH_SHORT).show();
                    getOrderDetail();

                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.onQueRenShouHuo(orderID);
                    }
                } else {
                    // On a rejected status, the raw status string from the server is shown to the
                    // user as the message.
                    Toast.makeText(OrderDetail2Activity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only dismisses the loading view; no message is shown.
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Builds the delete path from the stored user's ID and the order ID. On success it removes the
     * order from both list activities, whichever are alive, then finishes this screen. A rejected
     * status dismisses the loading view and stays here without a message.
     */
    private void deleteOrder() {
        LoadingViewShow();
        UserDetailInfo loginUserInfo = PersistenceUtil.getUserDetailInfo(this);

        Map<String, String> map = new HashMap<>();
        deleteOrderHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Order/Delete/" + loginUserInfo.getId() + "/" + orderID, map, "Delete");
        deleteOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.onDeleteOrder(orderID);
                    }
                    if (MySellProductsActivity.instance != null) {
                        MySellProductsActivity.instance.onDeleteOrder(orderID);
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });

    }

    /**
     * Unlike the other requests, this one is built without a session. Failure and session timeout
     * are ignored, so a failed lookup leaves the user on this page with no feedback.
     */
    private void getProductDetail(String productID) {
        Map<String, String> map = new HashMap<>();
        map.put("ID", productID);
        getProductCall = new HttpCall("Product.GetDetail", map, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    MyProduct product = new Gson().fromJson(data, MyProduct.class);
                    Intent intent = new Intent(OrderDetail2Activity.this, ProductDetailActivity.class);
                    // The parsed product is passed whole as an intent extra for
                    // ProductDetailActivity to read.
                    intent.putExtra("product", product);
                    startActivity(intent);
                } else {
                    Toast.makeText(OrderDetail2Activity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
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
     * Takes the ID from orderDetail rather than orderID. This works because the cancel button
     * exists only after a successful fetch has set orderDetail.
     */
    private void cancelOrder() {
        LoadingViewShow();

        Map<String, String> map = new HashMap<>();
        cancelOrderHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Order/CancelOrder/" + orderDetail.getID(), map, "Post");
        cancelOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // getOrderDetail only starts the request, so the notification below still
                    // reads the ID from the current orderDetail object before any new one arrives.
                    getOrderDetail();
                    //通知上级activity改变状态
                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.CancelOrder(orderDetail.getID());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item behaves like the back button, and super still runs and supplies
        // the return value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels every request still held in a field so none is left running for this screen once
        // it is destroyed.
        super.onDestroy();
        if (getOrderDetail != null) {
            getOrderDetail.cancel();
        }
        if (cancelOrderHttpCall != null) {
            cancelOrderHttpCall.cancel();
        }
        if (deleteOrderHttpCall != null) {
            deleteOrderHttpCall.cancel();
        }
        if (sureOfReceiving != null) {
            sureOfReceiving.cancel();
        }
        if (confirmShouHuo != null) {
            confirmShouHuo.cancel();
        }
        if (expressHttpCall != null) {
            expressHttpCall.cancel();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
    }

    /**
     * Login events and loading-view dismissal from the base class need no handling on this screen.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is handled on its own; codes not listed fall through the switch with
        // no effect.
        switch (requestCode) {
            case RequestPayOrder:
                if (resultCode == 4200) {
                    getOrderDetail();
                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.onPayResult(orderID);//通知订单列表订单状态发生了改变
                    }
                }
                break;
            case RequestFaHuo:
                // The ship-info result is used whenever data is present, whatever the result code.
                // The extras expressName, expressCode and expressNum map to shipType, shipCode and
                // shipNo, and confirmFaHuo takes them in the order number, type, code.
                if (data != null) {
                    String shipType = data.getStringExtra("expressName");
                    String shipCode = data.getStringExtra("expressCode");
                    String shipNo = data.getStringExtra("expressNum");
                    confirmFaHuo(shipNo, shipType, shipCode);//shipNo:快递单号    shipType:快递名称
                }
                break;
            case RequestAfterSales:
                //售后成功
                if (resultCode == ResultCanOrder) {
                    getOrderDetail();
                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.applyAfterSales();
                    }
                }
                break;
            case RequestAfterSalesDetail:
                if (resultCode == ResultCanOrder) {
                    getOrderDetail();
                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.onCancelAfterSales();
                    }
                }
                break;
            case RequestCheckAfterSales:
                // The seller's after-sales check always fetches again, and only result codes 12
                // and 13 also update the sell list.
                getOrderDetail();
                if (resultCode == 12) {//同意退货
                    if (MySellProductsActivity.instance != null) {
                        MySellProductsActivity.instance.agreeAfterSales();
                    }
                } else if (resultCode == 13) {
                    if (MySellProductsActivity.instance != null) {//拒绝退货
                        MySellProductsActivity.instance.rejectAfterSales();
                    }
                }

                break;
            case RequestFeedback:
                // Only result code 201 from the feedback screen counts as submitted feedback and
                // triggers a new fetch and a list update.
                if (resultCode == 201) {
                    getOrderDetail();
                    if (MyBuyProductsActivity.instance != null) {
                        MyBuyProductsActivity.instance.onFeedbackSuccess();
                    }
                }
                break;
        }

    }

    @Override
    public void onChooseExpress(final String name) {
        // Choosing 快递 opens InputExpressActivity to collect the carrier and tracking number under
        // RequestFaHuo. Any other name asks for confirmation and then ships with that name as
        // shipType and empty number and code.
        if (name.equals("快递")) {
            InputExpressActivity.activityStartIntentForResult(this, RequestFaHuo);
        } else {
            new ConfirmDialog(this, "确定发货吗?", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialogInterface, int i) {
                    confirmFaHuo("", name, "");
                }
            });

        }
    }

    /**
     * Posts the order ID and the three ship values. On success it toasts, tells the sell list that
     * the order shipped, and fetches again so the status and action strip refresh. A rejected
     * status shows the server's status text.
     */
    private void confirmFaHuo(String shipNo, String shipType, String shipCode) {
        LoadingViewShow();

        Map<String, String> map = new HashMap<>();
        map.put("orderID", orderID);
        map.put("shipNo", shipNo);
        map.put("shipType", shipType);
        map.put("shipCode", shipCode);
        sureOfReceiving = new HttpCall(PersistenceUtil.getSession(this), "User/SureOfShipping", map, "Post");
        sureOfReceiving.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(OrderDetail2Activity.this, "发货成功", Toast.LENGTH_SHORT).show();
                    if (MySellProductsActivity.instance != null) {
                        MySellProductsActivity.instance.fahuoSuccess(orderID);//同步上级页面
                    }
                    getOrderDetail();
                } else {
                    Toast.makeText(OrderDetail2Activity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    @Override
    @OnClick({R.id.tv_connect_mj, R.id.ll_wuliu, R.id.ll_shop, R.id.ll_meiyouwuliu})
    public void onClick(View view) {
        // Header clicks before the first successful fetch do nothing, because every branch below
        // reads orderDetail.
        if (orderDetail == null) {
            return;
        }
        switch (view.getId()) {
            // The tracking row and the no-tracking row both open the same express info screen with
            // the first product's picture, the order ID and the ship type.
            case R.id.ll_meiyouwuliu:
            case R.id.ll_wuliu:
                ExpressInfo2Activity.startIntentForResult(this,
                        orderDetail.getProducts() != null ? orderDetail.getProducts().get(0).getPicture() : "",
                        orderDetail.getID(), orderDetail.getShipType());
                break;

            case R.id.ll_shop:

                // Opens the seller's page using the seller's name and ID, with true as the last
                // argument.
                CategoryDetailActivity.startIntentSeller(this, orderDetail.getSeller().getName(), orderDetail.getSeller().getID(), true);

                break;
            case R.id.tv_connect_mj:
                if (orderDetail != null) {
                    // Chat goes to the other party: the seller talks to the buyer, and any
                    // non-seller role talks to the seller, using that party's name, portrait and
                    // ID.
                    if (sellOrBuy.equals(Sell)) {
                        ChatActivity.startIntent(this, R.style.App_Theme_Red, orderDetail.getBuyer().getName(),
                                null, orderDetail.getBuyer().getPortrait(), orderDetail.getBuyer().getID());
                    } else {
                        ChatActivity.startIntent(this, R.style.App_Theme_Red, orderDetail.getSeller().getName(),
                                null, orderDetail.getSeller().getPortrait(), orderDetail.getSeller().getID());
                    }
                }
                break;
        }

    }
}
