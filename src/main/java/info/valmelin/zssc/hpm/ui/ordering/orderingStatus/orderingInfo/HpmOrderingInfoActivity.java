/*
 * Shows the detail screen for one order. startIntent passes a status and an order id, and onCreate
 * reads them and builds two addresses from the id: one for the QR code image and one for the order
 * page. initView then binds the views and hides the checkout sections unless the status is 1, and
 * initData starts the detail request. On a successful response the JSON data object is parsed into
 * HpmOrderingStatusBean. setContent fills the header fields and sums the bill, and the goods list
 * is handed to HpmOrderingInfoGoodsDetailAdapter. The print title opens
 * HpmOrderingInfoPrintActivity with the bean, the page address and the total.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.ordering.HpmOrderingStatusBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmOrderingInfoActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_DeskNum)
    TextView tvDeskNum;
    @BindView(R.id.tv_TitlePrint)
    TextView tvTitlePrint;
    @BindView(R.id.tv_BusinessName)
    TextView tvBusinessName;
    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.tv_OrderingId)
    TextView tvOrderingId;
    @BindView(R.id.tv_Flavors)
    TextView tvFlavors;
    @BindView(R.id.tv_MealNum)
    TextView tvMealNum;
    @BindView(R.id.rv_OrderingStatusBill)
    RecyclerView rvOrderingStatusBill;
    @BindView(R.id.tv_BillNum)
    TextView tvBillNum;
    @BindView(R.id.ll_Total)
    LinearLayout llTotal;
    @BindView(R.id.tv_Total)
    TextView tvTotal;
    @BindView(R.id.ll_CheckoutPerson)
    LinearLayout llCheckoutPerson;
    @BindView(R.id.tv_CheckoutPerson)
    TextView tvCheckoutPerson;
    @BindView(R.id.iv_CheckoutQRCode)
    ImageView ivCheckoutQRCode;

    /**
     * Set in initView and later used for the session lookup, the image loader and the adapter, so
     * initView has to run before getOrderingDetail.
     */
    Context context = null;
    /**
     * A value of 1 shows the total, checkout person and QR code. Any other value hides them along
     * with the print title, and a missing extra gives 0.
     */
    int mOrderingStatus = 0;
    /**
     * Stays null until a detail request succeeds. The print click passes whatever this holds at
     * that moment.
     */
    HpmOrderingStatusBean mHpmOrderingStatusBean = null;
    HpmOrderingInfoGoodsDetailAdapter mGoodsDetailAdapter = null;
    HttpCall getOrderingInfoHttpCall = null;
    ImageLoader imageLoader = null;
    String mId = "";
    String mQRCodeImage = "";
    String mQRCodeImgUrl = "";
    /**
     * Filled only by the loop in setContent and passed to the print screen as a string.
     */
    int mTotal =0;

    /**
     * The extra keys "OrderingStatus" and "Id" must match the ones onCreate reads back.
     */
    public static void startIntent(Context context, int OrderingStatus, String id) {
        Intent intent = new Intent(context, HpmOrderingInfoActivity.class);
        intent.putExtra("OrderingStatus", OrderingStatus);
        intent.putExtra("Id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mOrderingStatus = intent.getIntExtra("OrderingStatus", 0);
        // The id is appended to both addresses below and to the request path in getOrderingDetail.
        mId = intent.getStringExtra("Id");
        //二维码图片地址
        mQRCodeImage = MainConfig.ServiceAddress + "/QRCode/GetQRCode?content=https://shop.example/project/hiCat/%23/store/placeOrderDetail/" + mId;
        //二维码打开的订单详情网页
        mQRCodeImgUrl = "http://shop.example/project/hiCat/#/store/placeOrderDetail/" + mId;
        // initView binds the views and sets context, and the request callback started by initData
        // writes into those views.
        initView();
        initData();
    }

    private void initView() {
        // The layout has to be set before ButterKnife.bind so that every bound id resolves to a
        // view.
        setContentView(R.layout.activity_ordering_info);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        context = this;
        // Status 1 shows the total row, the checkout person row and the QR code image. setContent
        // fills the same three only under the same check.
        if (mOrderingStatus == 1) {
            llTotal.setVisibility(View.VISIBLE);
            llCheckoutPerson.setVisibility(View.VISIBLE);
            ivCheckoutQRCode.setVisibility(View.VISIBLE);
        } else {
            llTotal.setVisibility(View.GONE);
            llCheckoutPerson.setVisibility(View.GONE);
            ivCheckoutQRCode.setVisibility(View.GONE);
            // The print title is hidden only in this branch; for status 1 it keeps the visibility
            // set in the layout.
            tvTitlePrint.setVisibility(View.GONE);
        }
        imageLoader = ImageLoader.with(context);
        tvTitlePrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields at click time, so before a successful response it passes a null
                // bean and a total of "0".
                HpmOrderingInfoPrintActivity.startIntent(HpmOrderingInfoActivity.this, mHpmOrderingStatusBean, mQRCodeImgUrl, String.valueOf(mTotal), "订单状态订单");
            }
        });
    }


    private void initData() {
        getOrderingDetail();
    }

    /**
     * Sends a GET to the order-detail path with the id appended, empty params and the stored
     * session. The failure and session-timeout callbacks do nothing, so the views stay unfilled in
     * those cases.
     */
    public void getOrderingDetail() {
        HashMap params = new HashMap<>();
        getOrderingInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Order/GetDetail/" + mId, params, "Get");
        getOrderingInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Nothing is shown unless the response's status passes Utils.checkStatus.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Only the data object of the response body is parsed, not the whole body.
                    mHpmOrderingStatusBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmOrderingStatusBean.class);
                    LogUtils.logJson("getOrderingDetail", "getOrderingDetail", response.body());
                    setContent(mHpmOrderingStatusBean);
                    mGoodsDetailAdapter = new HpmOrderingInfoGoodsDetailAdapter(context);
                    // The adapter gets the same goods list that setContent has just summed, so the
                    // row totals add up to the bill total.
                    mGoodsDetailAdapter.setList(mHpmOrderingStatusBean.getGoods());
                    rvOrderingStatusBill.setLayoutManager(new LinearLayoutManager(context));
                    rvOrderingStatusBill.setAdapter(mGoodsDetailAdapter);
                    mGoodsDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }

            // Null text fields are replaced with the placeholder "无" ("none") instead of being
            // shown empty.
            private void setContent(HpmOrderingStatusBean hpmOrderingStatusBean) {
                if (hpmOrderingStatusBean.getTableNum() != null) {
                    tvDeskNum.setText("桌号：" + hpmOrderingStatusBean.getTableNum());
                } else {
                    tvDeskNum.setText("桌号：无");
                }
                tvBusinessName.setText(hpmOrderingStatusBean.getBusiness().getName());
                tvDate.setText(hpmOrderingStatusBean.getOrderTime());
                tvOrderingId.setText(hpmOrderingStatusBean.getCode());
                if (hpmOrderingStatusBean.getFlavors() == null) {
                    tvFlavors.setText("无");
                } else {
                    tvFlavors.setText(hpmOrderingStatusBean.getFlavors());
                }
                // The meal count is always shown as 1, whatever the response holds.
                tvMealNum.setText("1");
                List<HpmOrderingStatusBean.GoodsBean> mGoodsList = hpmOrderingStatusBean.getGoods();
                // mTotal starts at 0 and adds count × price (cents) for each item. For example,
                // 2 × 1500 + 1 × 800 = 3800, shown as 38.00 on the bill line and the status-1 total.
                for (int i = 0; i < mGoodsList.size(); i++) {
                    HpmOrderingStatusBean.GoodsBean goodsBean = mGoodsList.get(i);
                    mTotal += goodsBean.getCount() * goodsBean.getPrice();
                }

                // The bill line is always filled, while tvTotal below is filled only for status 1,
                // matching the visibility set in initView.
                tvBillNum.setText(Utils.formatShowDecimal(mTotal));
                if (mOrderingStatus == 1) {
                    tvTotal.setText(Utils.formatShowDecimal(mTotal));
                    // A buyer name that is null or empty both fall back to the "无" placeholder.
                    if (hpmOrderingStatusBean.getBuyer().getName() != null && !hpmOrderingStatusBean.getBuyer().getName().isEmpty()) {
                        tvCheckoutPerson.setText(hpmOrderingStatusBean.getBuyer().getName());
                    } else {
                        tvCheckoutPerson.setText("无");
                    }
                    // The QR code image is loaded only for status 1, the only case in which its
                    // view is visible.
                    imageLoader.loadImage(mQRCodeImage, ivCheckoutQRCode);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The base class requires these callbacks; this screen takes no action on login results or
     * when the loading view is dismissed.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }
}
