/*
 * Lets a user apply for after-sales handling of one order line. The launcher passes the order
 * status, order id, maximum quantity and line id as extras. onCreate shows only the options
 * allowed for that status, and clicks switch the chosen option or step the quantity. On apply, the
 * choice, quantity and remark go as JSON to the "AfterSales/Apply" call; success returns result
 * code ApplyAfterSales to the caller and closes the screen. The pending call is kept in a field so
 * onDestroy can cancel it.
 */
package info.valmelin.zssc.page.mall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AfterSalesApi;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AfterSalesActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    /**
     * Result code set on a successful application; the caller's onActivityResult receives 11 as
     * resultCode, not as the request code given to startIntentForResult.
     */
    public static final int ApplyAfterSales = 11;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_tuikuan)
    LinearLayout ll_tuikuan;
    @BindView(R.id.ll_tuihuo)
    LinearLayout ll_tuihuo;
    @BindView(R.id.ll_huanhuo)
    LinearLayout ll_huanhuo;
    @BindView(R.id.iv_tuikuan)
    ImageView iv_tuikuan;
    @BindView(R.id.iv_tuihuo)
    ImageView iv_tuihuo;
    @BindView(R.id.iv_huanhuo)
    ImageView iv_huanhuo;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_shuoming)
    EditText tv_shuoming;
    /**
     * Index of the checked option: 0 for ll_tuikuan, 1 for ll_tuihuo and 2 for ll_huanhuo. It
     * picks the apply type that is sent and the icon that setSelectPosition clears.
     */
    private int selectPosition = 0;
    private String status;
    private HttpCall applyAfterSales;
    private String orderID;
    /**
     * Quantity passed by the launcher as text; it is both the starting value of tv_num and the
     * upper bound the add button enforces.
     */
    private String num;
    private String orderSlaveId;





    public static void startIntentForResult(Context context, String status, String orderID, String num, String orderSlaveId, int request) {
        Intent intent = new Intent(context, AfterSalesActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("orderID", orderID);
        intent.putExtra("num", num);
        intent.putExtra("orderSlaveId", orderSlaveId);
        // Starting for a result needs an Activity; with any other context nothing is started and
        // no error is raised.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, request);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        status=intent.getStringExtra("status");
        orderID=intent.getStringExtra("orderID");
        num=intent.getStringExtra("num");
        orderSlaveId=intent.getStringExtra("orderSlaveId");
        setContentView(R.layout.activity_after_sales);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // The counter starts at the full quantity, so the application covers the whole line unless
        // the user reduces it.
        tv_num.setText(num);
        // Only the options allowed for the status are shown, and one is pre-checked. For a status
        // that matches no branch, all rows keep their layout visibility, no icon is set here and
        // selectPosition stays 0.
        if(status.equals("待发货")){
            ll_tuikuan.setVisibility(View.VISIBLE);
            iv_tuikuan.setImageResource(R.drawable.checked_red);
            ll_tuihuo.setVisibility(View.GONE);
            ll_huanhuo.setVisibility(View.GONE);
            selectPosition = 0;
        }else if(status.equals("待收货")||status.equals("待评价")||status.equals("交易完成")){
            ll_tuikuan.setVisibility(View.GONE);
            iv_tuihuo.setImageResource(R.drawable.checked_red);
            ll_tuihuo.setVisibility(View.VISIBLE);
            ll_huanhuo.setVisibility(View.VISIBLE);
            selectPosition = 1;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // The result comes from super even for home, so home is not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an apply request that may still be pending when the screen is destroyed.
        if (applyAfterSales != null) {
            applyAfterSales.cancel();
        }

    }
    @OnClick({R.id.tv_apply, R.id.ll_huanhuo, R.id.ll_tuikuan, R.id.tv_add, R.id.tv_reduce, R.id.ll_tuihuo})

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_huanhuo:
                // Order matters here. The new icon is checked first, then setSelectPosition clears
                // the icon of the still-current index, and only then is the index updated;
                // reassigning first would clear the icon just checked. Clicking the option that is
                // already selected does nothing.
                if (selectPosition != 2) {
                    iv_huanhuo.setImageResource(R.drawable.checked_red);
                    setSelectPosition();
                    selectPosition = 2;
                }
                break;
            case R.id.ll_tuikuan:
                if (selectPosition != 0) {
                    iv_tuikuan.setImageResource(R.drawable.checked_red);
                    setSelectPosition();
                    selectPosition = 0;
                }
                break;
            case R.id.ll_tuihuo:
                if (selectPosition != 1) {
                    iv_tuihuo.setImageResource(R.drawable.checked_red);
                    setSelectPosition();
                    selectPosition = 1;
                }
                break;
            case R.id.tv_add:
                String nums = tv_num.getText().toString();
                // Stepping is bounded by num. With num "3" and tv_num at "3", add does nothing and
                // reduce shows "2"; reduce never goes below 1.
                if (Integer.parseInt(nums) < Integer.parseInt(num)) {
                    tv_num.setText(String.valueOf(Integer.parseInt(nums) + 1));
                }
                break;
            case R.id.tv_reduce:
                nums = tv_num.getText().toString();
                if (Integer.parseInt(nums) > 1) {
                    tv_num.setText(String.valueOf(Integer.parseInt(nums) - 1));
                }
                break;
            case R.id.tv_apply:
                applyAfterSales();
                break;


        }
    }

    private void applyAfterSales() {
        // The quantity is sent as the counter's text, not as a parsed number.
        String nums = tv_num.getText().toString();
        LoadingViewShow();
        AfterSalesApi api=new AfterSalesApi();
        api.setOrderId(orderID);
        // Maps the selected index to the server's apply type: 0 sends "2", 1 sends "1" and 2 sends
        // "3".
        if(selectPosition==0){//退款
            api.setApplyType("2");
        }else if(selectPosition==1){//退货
            api.setApplyType("1");
        }else if(selectPosition==2){//换货
            api.setApplyType("3");
        }
        // Exactly one product entry is sent, the order line identified by orderSlaveId.
        List<AfterSalesApi.ProductsBean> productsBeans=new ArrayList<>();
        AfterSalesApi.ProductsBean productsBean=new AfterSalesApi.ProductsBean();
        productsBean.setQuantity(nums);
        productsBean.setOrderSlaveId(orderSlaveId);
        productsBeans.add(productsBean);
        api.setProducts(productsBeans);
        api.setRemark(tv_shuoming.getText().toString());

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(api, AfterSalesApi.class));

        // The call is stored in applyAfterSales so onDestroy can cancel it; another apply click
        // replaces the reference.
        applyAfterSales = new HttpCall(PersistenceUtil.getSession(this), "AfterSales/Apply", body, false);
        applyAfterSales.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // The status string in the response body decides success; when it fails the check,
                // that same string is shown to the user as the message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    setResult(ApplyAfterSales);
                    finish();
                } else {
                    Toast.makeText(AfterSalesActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the loading view is hidden and a message tells the user the
                // application was not submitted.
                LoadingViewDismiss();
                Toast.makeText(AfterSalesActivity.this, "申请提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // The loading view is closed and the base class is asked to restore the session;
                // the application is not resent here.
                restoreSession();

            }
        });

    }


    /**
     * Clears the checked icon of the option at the current selectPosition, so it must run before
     * selectPosition changes.
     */
    private void setSelectPosition() {
        if (selectPosition == 0) {
            iv_tuikuan.setImageResource(R.drawable.unchecked);
        } else if (selectPosition == 1) {
            iv_tuihuo.setImageResource(R.drawable.unchecked);
        } else if (selectPosition == 2) {
            iv_huanhuo.setImageResource(R.drawable.unchecked);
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
