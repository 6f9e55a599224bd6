/*
 * Shows one join-store application and lets the user agree to it or reject it while it is still
 * pending. onCreate reads the message id from the launching intent, binds the views and requests
 * the detail. A successful response is parsed into applyForStore and copied into the views by
 * initViews. Tapping agree or reject posts an Audit for the same id. A successful audit requests
 * the detail again, so the shown status and the action row refresh. Both network calls are kept in
 * fields so onDestroy can cancel them.
 */
package info.valmelin.zssc.page.joinstore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.joinstore.ApplyForStore;
import info.valmelin.zssc.model.joinstore.Audit;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class JoinStoreDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    /**
     * These status codes are compared with ApplyForStore.getStatus() and sent through
     * Audit.setStatus(); only ApplingInt leaves the agree/reject row visible.
     */
    public static final String ApplingInt = "1";//申请中
    public static final String AgreenInt = "2";//同意
    public static final String RejectInt = "3";//拒绝

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_portrait)
    ImageView iv_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @BindView(R.id.tv_contact_address)
    TextView tv_contact_address;
    @BindView(R.id.tv_contact_email)
    TextView tv_contact_email;
    @BindView(R.id.tv_contact_time)
    TextView tv_contact_time;
    @BindView(R.id.tv_apply_status)
    TextView tv_apply_status;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_apply_remark)
    TextView tv_apply_remark;
    /**
     * Row holding the agree and reject buttons; it is shown only while the application status
     * equals ApplingInt.
     */
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    //操作
    private HttpCall auditHttpCall;
    private HttpCall getStoreDetailHttpCall;
    /**
     * Id taken from the launching intent; it is both the path suffix of the detail request and the
     * apply id in the audit body.
     */
    private String messageId;
    /**
     * Holds the last parsed detail; it stays null until the first successful response, and
     * initViews is only reached after it is set.
     */
    private ApplyForStore applyForStore;

    /**
     * Start this screen through here so the "messageId" extra that onCreate reads is present;
     * without it messageId is null and the request path ends in "null".
     */
    public static void startIntent(Context context, String messageId) {
        Intent intent = new Intent(context, JoinStoreDetailActivity.class);
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before getApplyDetail runs at the end of onCreate, because the request path is
        // built from it.
        messageId = getIntent().getStringExtra("messageId");
        setContentView(R.layout.acitivity_join_store_detail);
        // Binding must come after setContentView so the annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        getApplyDetail();
    }

    /**
     * 获取详情
     */
    private void getApplyDetail() {
        Map<String, String> map = new HashMap();
        // GET with an empty parameter map; the application id travels in the path, e.g. messageId
        // "42" gives UserJoinStore/GetApplyDetail/42. Reassigning the field replaces the handle
        // that onDestroy cancels.
        getStoreDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/GetApplyDetail/" + messageId, map, "Get");
        getStoreDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetApplyDetail=" + response.body());
                // Only a body whose status passes Utils.checkStatus is parsed; any other status
                // leaves the current views unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    if (dataObject != null) {
                        // Gson maps the data element onto ApplyForStore by field name.
                        applyForStore = new Gson().fromJson(dataObject, ApplyForStore.class);
                        if (applyForStore != null) {
                            initViews();
                        }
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

    /**
     * 显示数据
     */
    private void initViews() {
        // The stored portrait value is treated as a relative path and prefixed with a fixed image
        // host.
        ImageLoader.with(this).loadImage("http://images.example:80/" + applyForStore.getStorePortrait(), iv_portrait);
        tv_name.setText(applyForStore.getStoreName());
        tv_contact.setText(applyForStore.getContact());
        tv_contact_phone.setText(applyForStore.getPhone());
        tv_contact_address.setText(applyForStore.getAddress());
        tv_contact_email.setText(applyForStore.getEmail());
        tv_contact_time.setText(applyForStore.getApplyTime());
        tv_apply_status.setText(applyForStore.getStatusText());
        tv_apply_time.setText(applyForStore.getAuditTime());
        // Compared as strings: a status of "1" shows the action row and "2" or "3" hides it, so
        // the reload after a successful audit removes the buttons.
        if (applyForStore.getStatus().equals(ApplingInt)) {//申请状态才显示操作
            ll_status.setVisibility(View.VISIBLE);
        } else {
            ll_status.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a screen closed before a request was made; auditHttpCall stays
        // null until the first agree or reject tap.
        if (getStoreDetailHttpCall != null) {
            getStoreDetailHttpCall.cancel();
        }
        if (auditHttpCall != null) {
            auditHttpCall.cancel();
        }
    }

    /**
     * ButterKnife wires both buttons to this method through the generated binding, and the view id
     * picks the decision.
     */
    @OnClick({R.id.tv_agree, R.id.tv_reject})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            audit(true);
        } else if (v.getId() == R.id.tv_reject) {
            audit(false);
        }
    }

    /**
     * Sends the decision with an empty explanation, e.g. agree sends status "2" and reject sends
     * "3", both for applyId messageId. A success status reloads the detail; otherwise the status
     * value from the response is shown in a toast.
     */
    private void audit(boolean isAgree) {
        Audit audit = new Audit();
        audit.setApplyId(messageId);
        audit.setExplain("");
        audit.setStatus(isAgree ? AgreenInt : RejectInt);
        // Gson serializes the Audit object, and it is sent as a UTF-8 body.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(audit, Audit.class));
        auditHttpCall = new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/Audit", requestBody, false);
        auditHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getApplyDetail();
                } else {
                    Toast.makeText(JoinStoreDetailActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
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
