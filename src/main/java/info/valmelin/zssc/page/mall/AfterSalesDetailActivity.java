/*
 * Shows one after-sales request, fetched by the id in the launching intent, and lets the user act
 * on it. onCreate binds the views and starts the GET call. Its success handler parses the data
 * object into getAfterSalesResult, and initViews fills the screen and picks which action controls
 * to show from that result and the sell flag. Cancel sends a DELETE at once, while agree and
 * reject first open a text dialog whose confirmation arrives in onEditConfirm and sends a PUT.
 * Each successful action sets one of the three result codes and finishes, and onDestroy cancels
 * whichever calls were created.
 */
package info.valmelin.zssc.page.mall;

import android.app.Activity;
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GetAfterSales;
import info.valmelin.zssc.model.HandleAfterSales;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.EditDialogFragment;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AfterSalesDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener, EditDialogFragment.EditConfirmInterface {
    /**
     * These go to setResult, not startActivityForResult, so the caller reads which action
     * succeeded from resultCode in onActivityResult: 11 after cancel, 12 after agree, 13 after
     * reject.
     */
    public static final int CancelAfterSales = 11;
    public static final int AgreeAfterSales = 12;
    public static final int RejectAfterSales = 13;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_space)
    TextView tv_space;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_afterSalesType)
    TextView tv_afterSalesType;
    @BindView(R.id.btn_status)
    TextView tv_status;
    @BindView(R.id.tv_applyTime)
    TextView tv_applyTime;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_handleResult)
    TextView tv_handleResult;
    @BindView(R.id.tv_handleRemark)
    TextView tv_handleRemark;
    @BindView(R.id.tv_handleTime)
    TextView tv_handleTime;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ll_sell)
    LinearLayout ll_sell;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.tv_reject)
    TextView tv_reject;

    /**
     * Comes from the "id" extra. It is used in the GET path and as afterSalesId for agree and
     * reject, whereas cancel uses the ID taken from the fetched result.
     */
    private String id;
    /**
     * Each call is kept in a field so onDestroy can cancel it; a repeated action reassigns its
     * field, so only the latest call of that kind stays reachable.
     */
    private HttpCall getAfterSales;
    private HttpCall cancelAfterSales;
    private HttpCall agreeAfterSales;
    private HttpCall rejectAfterSales;
    /**
     * Set only when the GET returns an accepted status and parses to non-null; initViews and
     * cancelAfterSales both read it.
     */
    private GetAfterSales getAfterSalesResult;
    /**
     * From the "sell" extra, which is false unless a startIntentForResultSell overload launched
     * the screen; it picks the agree/reject row over the cancel button.
     */
    private boolean sell;

    /**
     * All four launchers build the same intent from an Activity or a Fragment; only the Sell
     * variants add "sell" = true, and the result returns to whichever component launched with
     * requestCode.
     */
    public static void startIntentForResult(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, AfterSalesDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }
    public static void startIntentForResult(Fragment fragment, String id, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AfterSalesDetailActivity.class);
        intent.putExtra("id", id);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startIntentForResultSell(Fragment fragment, String id, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AfterSalesDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sell", true);
        fragment.startActivityForResult(intent, requestCode);
    }
    public static void startIntentForResultSell(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, AfterSalesDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sell", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first so getAfterSales, called last in onCreate, already has id and
        // sell.
        id = getIntent().getStringExtra("id");
        sell = getIntent().getBooleanExtra("sell", false);
        setContentView(R.layout.activity_after_sales_detail);

        // Binding has to follow setContentView because the generated binding looks views up in the
        // window decor view; initActionBarWhiteIcon then receives a non-null toolbar.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        getAfterSales();
    }

    private void getAfterSales() {
        HashMap params = new HashMap<>();

        // The params map stays empty and the id travels in the path, so id "42" gives
        // "AfterSales/GetAfterSales/42".
        getAfterSales = new HttpCall(PersistenceUtil.getSession(this), "AfterSales/GetAfterSales/" + id, params, "Get");
        getAfterSales.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestAfterSales=" + response.body());
                // Only a status accepted by Utils.checkStatus leads to parsing; otherwise, and in
                // the empty onFailure, the screen stays unfilled and shows no message.
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    // Gson maps the data object onto GetAfterSales; a null result skips initViews.
                    getAfterSalesResult = gson.fromJson(data, GetAfterSales.class);
                    if(getAfterSalesResult != null){
                        initViews();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                // On an expired session the base class restores it; the GET is not retried here.
                restoreSession();
            }
        });
    }

    private void initViews() {
        // Only the first product of the list is shown.
        GetAfterSales.AfterSalesProductsBean product = getAfterSalesResult.getAfterSalesProducts().get(0);
        ImageLoader.with(this).loadImage("http://upfiles.example:80/" + product.getProductImg(), iv_product);
        tv_name.setText(product.getProductName());
        tv_num.setText("x" + product.getQuantity());
        tv_space.setText(product.getProductSpaceName());
        // Price text is the currency sign followed by the value formatted by
        // Utils.formatClientDecimal.
        tv_price.setText("￥" + Utils.formatClientDecimal(product.getProductPrice()));
        tv_orderId.setText(getAfterSalesResult.getOrderID());
        tv_code.setText(getAfterSalesResult.getCode());
        tv_afterSalesType.setText(getAfterSalesResult.getAfterSalesType());
        // Any status other than the three matched leaves tv_status with its layout text.
        if(getAfterSalesResult.getStatus().equals("Apply")){
            tv_status.setText("已申请");
        }else if(getAfterSalesResult.getStatus().equals("Accept")){
            tv_status.setText("受理中");
        }else if(getAfterSalesResult.getStatus().equals("Complete")){
            tv_status.setText("已完成");
        }
        // Action controls change visibility only while there is no handle result and the type
        // equals one of the two listed strings; otherwise they keep their layout visibility. When
        // this applies, sell false shows the cancel button and sell true shows the agree/reject
        // row.
        if(TextUtils.isEmpty(getAfterSalesResult.getHandleResult())
                && (getAfterSalesResult.getAfterSalesType().equals("退款") || getAfterSalesResult.getAfterSalesType().equals("退款退货"))){
            if(!sell){
                tv_cancel.setVisibility(View.VISIBLE);
                ll_sell.setVisibility(View.GONE);
            }else {
                tv_cancel.setVisibility(View.GONE);
                ll_sell.setVisibility(View.VISIBLE);
            }
        }

        tv_applyTime.setText(getAfterSalesResult.getApplyTime());
        tv_remark.setText(getAfterSalesResult.getRemark());
        tv_handleResult.setText(getAfterSalesResult.getHandleResult());
        tv_handleRemark.setText(getAfterSalesResult.getHandleRemark());
        tv_handleTime.setText(getAfterSalesResult.getHandleTime());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home acts as back, and the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A call field stays null until its action runs, so only the calls actually created get
        // cancelled.
        if(getAfterSales != null){
            getAfterSales.cancel();
        }
        if(cancelAfterSales != null){
            cancelAfterSales.cancel();
        }
        if(agreeAfterSales != null){
            agreeAfterSales.cancel();
        }
        if(rejectAfterSales != null){
            rejectAfterSales.cancel();
        }
    }

    /**
     * The generated binding forwards clicks on these three ids here, and the switch tells them
     * apart by id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_agree, R.id.tv_reject})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_agree:
                agreeAfterSales();
                break;
            case R.id.tv_reject:
                rejectAfterSales();
                break;
            case R.id.tv_cancel:
                cancelAfterSales();
                break;
        }
    }

    private void rejectAfterSales() {
        // Agree and reject send nothing yet; they open the text dialog and the request is built in
        // onEditConfirm, which compares its tag with the same literal passed here as the second
        // argument, so the two must stay identical.
        EditDialogFragment dialogFragment = EditDialogFragment.newInstance("请填写拒绝理由", "拒绝");
        dialogFragment.show(getSupportFragmentManager(), null);
    }
    private void agreeAfterSales() {
        EditDialogFragment dialogFragment = EditDialogFragment.newInstance("请填写退款金额", "同意");
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Cancel sends without a dialog, as a DELETE on the fetched result's ID with an empty params
     * map.
     */
    private void cancelAfterSales() {
        LoadingViewShow();
        HashMap params = new HashMap<>();

        cancelAfterSales = new HttpCall(PersistenceUtil.getSession(this), "AfterSales/CancelAfterSales/" + getAfterSalesResult.getID(), params, "Delete");
        cancelAfterSales.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The loader is dismissed in all three callbacks, so it hides on success, on a
                // refused status and on failure alike; only an accepted status sets the result and
                // finishes.
                LoadingViewDismiss();
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    setResult(CancelAfterSales);
                    Toast.makeText(AfterSalesDetailActivity.this, "取消申请成功", Toast.LENGTH_SHORT).show();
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

    @Override
    public void onEditConfirm(String text, String tag) {
        LoadingViewShow();
        // The branch follows the dialog tag; a tag matching neither literal sends no request.
        if(tag.equals("同意")){

            // Agree sends result "1" and turns the typed text into the refund amount through
            // Utils.formatServiceDecimal and then Utils.removeZeroAndDot; no remark is set.
            HandleAfterSales handleAfterSales = new HandleAfterSales();
            handleAfterSales.setAfterSalesId(id);
            handleAfterSales.setResult("1");
            handleAfterSales.setRefundMoney(Utils.removeZeroAndDot(Utils.formatServiceDecimal(text)));
            Gson gson = new Gson();
            String jsonStr = gson.toJson(handleAfterSales, HandleAfterSales.class);

            // The body is the Gson JSON of HandleAfterSales with the UTF-8 media type from Utils,
            // sent as "put" to the HandleAfterSales path that agree and reject share; the two
            // differ only in the fields set.
            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), jsonStr);

            agreeAfterSales = new HttpCall(PersistenceUtil.getSession(this), "AfterSales/HandleAfterSales", body, "put");
            agreeAfterSales.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    LoadingViewDismiss();
                    if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                        Toast.makeText(AfterSalesDetailActivity.this, "处理成功", Toast.LENGTH_SHORT).show();
                        setResult(AgreeAfterSales);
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
        }else if(tag.equals("拒绝")){

            // Reject sends result "2" with the typed text as the remark and no refund amount.
            HandleAfterSales handleAfterSales = new HandleAfterSales();
            handleAfterSales.setAfterSalesId(id);
            handleAfterSales.setRemark(text);
            handleAfterSales.setResult("2");
            Gson gson = new Gson();
            String jsonStr = gson.toJson(handleAfterSales, HandleAfterSales.class);

            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), jsonStr);

            rejectAfterSales = new HttpCall(PersistenceUtil.getSession(this), "AfterSales/HandleAfterSales", body, "put");
            rejectAfterSales.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    LoadingViewDismiss();
                    if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                        Toast.makeText(AfterSalesDetailActivity.this, "处理成功", Toast.LENGTH_SHORT).show();
                        // The caller receives 13 as its resultCode after a successful refusal.
                        setResult(RejectAfterSales);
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
    }

    /**
     * These base-class hooks are left empty, so dismissing the loader and login success or failure
     * trigger nothing on this screen.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }
}
