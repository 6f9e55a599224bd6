/*
 * Lets a user look up one order and confirm a group-buy code against it. The launchers put an
 * order id, and optionally a code, into the intent. onCreate reads them, requests the order detail
 * and fills the buyer and first-goods views from the reply. The code can be typed, passed at
 * launch or returned by the scan screen. The confirm button posts it, and on success the dialog's
 * OK opens the print screen with the loaded detail and closes this one. Both requests are held in
 * fields so onDestroy can cancel them.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderVerify;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo.HpmOrderingInfoPrintActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.scan.android.CaptureActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.AlertDialogUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class HpmOrderVerifyActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_OrderCode)
    EditText etOrderCode;
    @BindView(R.id.image_Portrait)
    RoundedImageView imagePortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.image_Goods)
    ImageView imageGoods;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_GoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_GoodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.tv_GoodsCreateTime)
    TextView tvGoodsCreateTime;

    /**
     * Read from the "OrderId" extra in InitView and used only to build the detail request path.
     */
    private String orderId;
    /**
     * Prefills the code box and is overwritten when the scan screen returns a code; the confirm
     * button reads the box, not this field, so a hand edit takes effect.
     */
    private String orderCode;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Assigned only when a detail reply passes the status check; printOrder hands it on, so it is
     * null until such a reply arrives.
     */
    private HpmOrderDetailBean mHpmOrderDetailBean;

    /**
     * Held so onDestroy can cancel the request; each call to getOrderDetail or groupOrderUse
     * replaces the stored reference.
     */
    private HttpCall getOrderDetailHttpCall;
    private HttpCall postGroupOnOrderScanUseHttpCall;

    /**
     * Launch with only an order id, so the code box starts as the layout defines it.
     */
    public static void startIntent(Context context, String orderId) {
        Intent intent = new Intent(context, HpmOrderVerifyActivity.class);
        intent.putExtra("OrderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Also passes a code, which InitView writes into the code box.
     */
    public static void startIntent(Context context, String orderId, String orderCode) {
        Intent intent = new Intent(context, HpmOrderVerifyActivity.class);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("OrderCode", orderCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_verify);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // InitView has to run first because it sets context and orderId, which getOrderDetail uses
        // for the session and the path.
        InitView();
        getOrderDetail(orderId);
    }

    private void InitView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        orderId = getIntent().getStringExtra("OrderId");
        orderCode = getIntent().getStringExtra("OrderCode");
        // An absent or empty "OrderCode" extra leaves the box untouched.
        if (!TextUtils.isEmpty(orderCode)) {
            etOrderCode.setText(orderCode);
        }
    }

    private void getOrderDetail(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        // The id is appended to the path, so id 42 gives "HaiPaiMao/Order/GetDetail/42", sent as a
        // Get with an empty parameter map.
        getOrderDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Order/GetDetail/" + orderId, params, "Get");
        getOrderDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // When checkStatus rejects the status, nothing is parsed and every view keeps its
                // current content.
                if (Utils.checkStatus(status)) {
                    mHpmOrderDetailBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmOrderDetailBean.class);

                    tvName.setText(mHpmOrderDetailBean.getBuyer().getName());
                    // Only the first goods entry is shown; a null or empty list leaves the goods
                    // views as they were.
                    if (mHpmOrderDetailBean.getGoods() != null && mHpmOrderDetailBean.getGoods().size() > 0) {
                        tvGoodsName.setText(mHpmOrderDetailBean.getGoods().get(0).getName());
                        // A count of 3 shows as "x3", and the price goes through
                        // Utils.formatShowDecimal behind a yuan sign.
                        tvGoodsCount.setText("x" + mHpmOrderDetailBean.getGoods().get(0).getCount());
                        tvGoodsPrice.setText("￥" + Utils.formatShowDecimal(mHpmOrderDetailBean.getGoods().get(0).getPrice()));
                        // The picture and portrait fields are relative paths joined to a fixed
                        // upload host prefix.
                        imageLoader.loadImage("http://upfiles.example:80/" + mHpmOrderDetailBean.getGoods().get(0).getPicture(), imageGoods);
                    }
                    tvGoodsCreateTime.setText(mHpmOrderDetailBean.getOrderTime());
                    imageLoader.loadImage("http://upfiles.example:80/" + mHpmOrderDetailBean.getBuyer().getPortrait(), imagePortrait);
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

    private void groupOrderUse(String orderCode) {
        HashMap<String, String> params = new HashMap<>();
        // The code itself, not the order id, goes into the path, sent as a Post with an empty
        // parameter map.
        postGroupOnOrderScanUseHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Order/GrouponOrderScanUse/" + orderCode, params, "Post");
        postGroupOnOrderScanUseHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The dialog has an empty title; its OK dismisses it, opens the print screen
                    // and then finishes this activity.
                    AlertDialogUtil alertDialogUtil = new AlertDialogUtil(context, "", "验券成功");
                    alertDialogUtil.setOnOkClick(new AlertDialogUtil.OnOkClick() {
                        @Override
                        public void OnOKClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            printOrder();
                            finish();
                        }
                    });
                } else {
                    // A rejected status is shown to the user as the raw status string.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "验券失败，请检查网络后重试");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void printOrder() {
        // Passes the loaded detail and a fixed label to the print screen.
        HpmOrderingInfoPrintActivity.startIntent(this, mHpmOrderDetailBean, "团购订单");
    }

    private void SaoMa() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Camera permission is requested on every tap; the scan screen opens only if it is
        // granted, otherwise a toast is shown.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // The scanned code comes back through onActivityResult.
                CaptureActivity.startIntent(this, "嗨哌猫订单页");
            } else {
                Toast.makeText(context, "请打开此应用的摄像头权限！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.tv_SaoMa, R.id.btn_Confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_SaoMa:
                SaoMa();
                break;
            case R.id.btn_Confirm:
                // Trimming makes a code of only spaces count as empty, so a prompt is shown
                // instead of sending a request.
                String code = etOrderCode.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    groupOrderUse(code);
                } else {
                    ToastUtil.showToast(context, "请输入团购码");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan page returns the scanned order code
        if (resultCode == 778 && data != null) {
            // Only result code 778 with non-null data is accepted; any other result leaves the box
            // unchanged.
            orderCode = data.getStringExtra("OrderCode");
            etOrderCode.setText(orderCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still held, so its reply is no longer handled after the screen is
        // gone.
        if (getOrderDetailHttpCall != null) {
            getOrderDetailHttpCall.cancel();
        }
        if (postGroupOnOrderScanUseHttpCall != null) {
            postGroupOnOrderScanUseHttpCall.cancel();
        }
    }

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
