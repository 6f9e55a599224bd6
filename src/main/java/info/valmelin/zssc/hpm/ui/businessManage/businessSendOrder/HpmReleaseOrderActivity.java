/*
 * Sends one POST for an order to the rider push endpoint and, when the server reports success,
 * opens the order tracking screen. The order id comes from the "OrderId" extra read in InitView.
 * Each tap on tv_Btn goes through businessPush, which builds a fresh HttpCallTools. That call is
 * kept in postBusinessPushHttpCall so that a newer tap or onDestroy can cancel it. A failure
 * status in the body shows the server's message as a toast, and a transport failure shows the
 * throwable's message unless the call was cancelled.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder.HpmSendOrder.HpmTrackOrderActivity;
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

public class HpmReleaseOrderActivity extends LoadingViewBaseActivity {
    private Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set from the intent in InitView and appended to the request path by string concatenation, so
     * an absent extra puts the text "null" into the query.
     */
    private String orderId;

    /**
     * 一键动员
     */
    private HttpCallTools postBusinessPushHttpCall;

    public static void startIntent(Activity activity,String orderId) {
        Intent intent = new Intent(activity, HpmReleaseOrderActivity.class);
        intent.putExtra("OrderId",orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_release_order);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView(){
        context=this;
        orderId=getIntent().getStringExtra("OrderId");

    }

    /**
     * 一键动员
     */
    private void businessPush() {
        // The body map stays empty; the order id reaches the server only through the query string.
        HashMap params=new HashMap<>();
        // Each tap replaces this field, so it holds only the call from the latest tap; the earlier call is cancelled first.
        if(postBusinessPushHttpCall!=null)postBusinessPushHttpCall.cancel();
        // Built from the stored access token, the path with the order id as its query, the empty
        // map and the method name "Post".
        postBusinessPushHttpCall=new HttpCallTools(
                PersistenceUtil.getAccessToken(context),
                "Rider/BusinessToPush?orderid="+orderId,
                params,
                "Post");
        postBusinessPushHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A successful HTTP response is not enough on its own: the status read from the
                // body decides between opening the tracking screen and showing the body's message.
                String status=GsonUtil.getStatus(response.body());
                if(Utils.checkStatus(status)){
                    HpmTrackOrderActivity.startIntent(HpmReleaseOrderActivity.this);
                }else{
                    ToastUtil.showToast(context,GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call gets no toast, so replacing or abandoning a push stays silent.
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the toast.
                if(!call.isCanceled())ToastUtil.showToast(context,String.valueOf(t.getMessage()));
            }

            @Override
            public void onSessionTimeOut() {

            }

        });
    }


    @OnClick(R.id.tv_Btn)
    public void onViewClicked(View view) {
        // Only tv_Btn is bound to this method, so the single case here is the only path to
        // businessPush.
        switch (view.getId()) {
            case R.id.tv_Btn:
                businessPush();
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any push still in flight when the screen closes; the null check covers a screen
        // that closes before the button was ever tapped.
        if(postBusinessPushHttpCall!=null)postBusinessPushHttpCall.cancel();
    }
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
    @Override
    public void onLoginFail() {

    }
    @Override
    public void onLoginSuccess() {

    }
}
