/*
 * Lets the user submit a refund request for one order with a written reason. startIntent opens the
 * screen for a result with request code 100 and passes the order id, the order code shown as 密码,
 * and the paid amount shown as 现金. The submit button runs isAllRight and then applyRefund, which
 * posts the order id and reason as JSON. On an accepted status the screen sets result 704 and
 * finishes; otherwise the returned status is shown as a toast.
 */
package info.valmelin.zssc.hpm.ui.order.activity.afterSale;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmOrderAfterSaleApplyActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_Pwd)
    TextView tvPwd;
    @BindView(R.id.tv_Money)
    TextView tvMoney;
    @BindView(R.id.et_Text)
    EditText etText;

    private Context context;
    /**
     * Sent unchanged as OrderId. If the extra is missing it is null, and Gson's default settings
     * then leave the OrderId key out of the JSON.
     */
    private String orderId;
    /**
     * Held so that onDestroy can cancel the latest submission.
     */
    private HttpCall putAfterSaleHttpCall;


    public static void startIntent(Activity activity, String orderId, String orderCode, String money) {
        Intent intent = new Intent(activity, HpmOrderAfterSaleApplyActivity.class);
        intent.putExtra("Code", orderCode);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("PayMoney", money);
        // Request code 100 lets the calling activity recognise this result in onActivityResult.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_apply_refund);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        context = this;
        orderId = getIntent().getStringExtra("OrderId");
        tvPwd.setText("密码：" + getIntent().getStringExtra("Code"));
        // PayMoney arrives as a string and is formatted by Utils.formatClientDecimal before
        // display.
        tvMoney.setText("现金：" + Utils.formatClientDecimal(getIntent().getStringExtra("PayMoney")));
    }

    /**
     * 申请退款
     */
    private void applyRefund() {
        Map<String, String> params = new HashMap<>();
        params.put("OrderId", orderId);
        // The reason is sent as typed, untrimmed, although isAllRight trims it for its check.
        params.put("Remark", etText.getText().toString());

        String postContent = new Gson().toJson(params);
        // The map is posted as a JSON body with a UTF-8 media type, for example
        // {"OrderId":"15","Remark":"text"}; key order follows the HashMap's iteration order.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), postContent);
        putAfterSaleHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/AfterSale/Apply", body, false);
        putAfterSaleHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "提交成功");
                    // Result code 704 tells the caller that the application was accepted.
                    setResult(704);
                    finish();
                } else {
                    // The toast text is the status value itself, not a separate message field.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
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

    private boolean isAllRight() {
        // Whitespace-only input counts as empty, so "   " is rejected with a prompt.
        if (TextUtils.isEmpty(etText.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入退款原因");
            return false;
        }
        return true;
    }

    @OnClick({R.id.btn_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Submit:
                // Each valid tap starts a new request and replaces putAfterSaleHttpCall.
                if (isAllRight()) {
                    applyRefund();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing, since the reason field may still have
            // focus.
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first submission; otherwise the last request started is cancelled.
        if (putAfterSaleHttpCall != null) {
            putAfterSaleHttpCall.cancel();
        }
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
}
