/*
 * Shows the state of the user's request to join one store and offers the matching next action. The
 * store id arrives as the "storeId" extra set by startIntent. onCreate keeps it and then calls
 * getApplyDetail, which builds a GET call for that store's apply detail. On success the returned
 * code, one of the three *Int constants, is kept in the status field and picks both the status
 * text and the button label. onClick later reads the same field: a pending or rejected request
 * reopens JoinActivity and closes this screen, while an accepted one calls cancel, which builds a
 * DELETE call.
 */
package info.valmelin.zssc.page.joinstore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.joinstore.ApplyForStore;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.JoinActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class JoinStoreStatusActivity extends LoadingViewBaseActivity implements View.OnClickListener {


    /**
     * Server status codes are compared as strings. ApplingInt, AgreenInt and RejectInt are the
     * codes, and Appling, Agreen and Reject are the texts tv_status shows for each of them.
     */
    public static final String AgreenInt = "2";
    public static final String Appling = "请耐心等待审核结果";
    public static final String ApplingInt = "1";
    public static final String Agreen = "加盟成功";
    public static final String Reject = "您的申请已被拒绝";
    public static final String RejectInt = "3";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_status) TextView tv_status;
    @BindView(R.id.tv_confirm) TextView tv_confirm;

    private HttpCall getApplyDetailHttpCall;
    private HttpCall cancelHttpCall;
    /**
     * storeId is read once in onCreate and appended to both request paths. status holds the last
     * code parsed by getApplyDetail, and onClick branches on it.
     */
    private String storeId;
    private String status;

    public static void startIntent(Context context, String storeId) {
        Intent intent = new Intent(context, JoinStoreStatusActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be read before getApplyDetail, because the request path is built from it.
        // Without the extra it is null, and string concatenation puts the text null into the path.
        storeId = getIntent().getStringExtra("storeId");
        setContentView(R.layout.activity_join_store_status);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        getApplyDetail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the GET call with the session from PersistenceUtil and an empty parameter map,
     * because the store id travels in the path.
     */
    public void getApplyDetail(){
        Map<String,String> params = new HashMap<>();

        getApplyDetailHttpCall = new HttpCall(PersistenceUtil.getSession(JoinStoreStatusActivity.this), "UserJoinStore/GetApplyDetail/"+storeId, params, "Get");
        getApplyDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetApplyDetail=" + response.body());
                // Parsing happens only when Utils.checkStatus accepts the response status. A null
                // data object or a null parsed result leaves the screen unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataobject = GsonUtil.getDataObject(response.body());
                    if (dataobject != null) {
                        Gson gson = new Gson();
                        ApplyForStore applyForStore = gson.fromJson(dataobject, ApplyForStore.class);
                        if (applyForStore != null){
                            status = applyForStore.getStatus();
                            // Example: a code of "2" sets tv_status to Agreen and gives the button
                            // its release label, and onClick maps that code to cancel(). A code
                            // other than the three leaves both views as laid out, though status
                            // still holds that code.
                            if (status.equals(ApplingInt)){
                                tv_status.setText(Appling);
                                tv_confirm.setText("重新申请");
                            }else if (status.equals(AgreenInt)){
                                tv_status.setText(Agreen);
                                tv_confirm.setText("解除");
                            }else if (status.equals(RejectInt)){
                                tv_status.setText(Reject);
                                tv_confirm.setText("重新申请");
                            }
                        }
                    }
                }
            }

            // Timeout and failure are ignored here, so the views keep their layout text. If no
            // earlier load succeeded, status also stays null.
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {

        // This is reached through ButterKnife's @OnClick binding and is also declared as the
        // View.OnClickListener method. Only tv_confirm is handled.
        switch (v.getId()) {
            case R.id.tv_confirm:
                // status stays null until the apply detail has loaded
                if (ApplingInt.equals(status)){
                    JoinActivity.startIntent(JoinStoreStatusActivity.this, storeId);
                    finish();
                }else if (AgreenInt.equals(status)){
                    cancel();
                }else if (RejectInt.equals(status)){
                    JoinActivity.startIntent(JoinStoreStatusActivity.this, storeId);
                    finish();
                }
                break;
        }
    }

    /**
     * Builds the DELETE call on this store's path. On an accepted status it shows a toast and
     * finishes; otherwise it shows the returned status string as the toast. A session timeout
     * calls restoreSession from the base class, unlike getApplyDetail, whose timeout handler is
     * empty.
     */
    private void cancel() {
        Map<String,String> params = new HashMap<>();

        cancelHttpCall = new HttpCall(PersistenceUtil.getSession(JoinStoreStatusActivity.this), "UserJoinStore/UserCancel/"+storeId, params, "Delete");
        cancelHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestUserCancel=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(JoinStoreStatusActivity.this, "解除成功", Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    Toast.makeText(JoinStoreStatusActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Each call field is null until its method has run, hence the checks before cancel().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getApplyDetailHttpCall != null){
            getApplyDetailHttpCall.cancel();
        }
        if (cancelHttpCall != null){
            cancelHttpCall.cancel();
        }
    }

    /**
     * These are empty overrides of base class callbacks, so this screen does nothing on dialog
     * dismissal or on login results.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
