/*
 * Shows the state of a join application to a store and offers the matching follow-up action. The
 * launcher passes the store id and a status code. onCreate maps code "1", "2" or "3" to a message
 * and a button label, and the confirm click uses the same code to choose an action. For codes 1
 * and 3 it reopens JoinActivity for a new application; for code 2 it sends a DELETE to cancel the
 * membership. The cancel request is kept in a field so onDestroy can cancel it, and a success
 * status closes the screen.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class JoinStatusActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    /**
     * Status codes are compared as strings against the "status" extra; each has a message constant
     * below in the same order.
     */
    public static final String ApplingInt = "1";
    public static final String AgreenInt = "2";
    public static final String RejectInt = "3";
    public static final String Appling = "请耐心等待审核结果";
    public static final String Agreen = "加盟成功";
    public static final String Reject = "您的申请已被拒绝";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound to the btn_status view but used only as a TextView that shows the status message.
     */
    @BindView(R.id.btn_status)
    TextView tv_status;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private String id;


    /**
     * Status code from the launching intent. It is never reassigned, so the label set in onCreate
     * and the action in onClick follow the same code.
     */
    private String status;
    private HttpCall cancelHttpCall;

    public static void startIntent(Context context, String id, String status) {
        Intent intent = new Intent(context, JoinStatusActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        setContentView(R.layout.activity_join_status);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // A code other than the three leaves the layout's default texts, and the confirm button
        // then does nothing.
        if (status.equals(ApplingInt)) {
            tv_status.setText(Appling);
            tv_confirm.setText("重新申请");
        } else if (status.equals(AgreenInt)) {
            tv_status.setText(Agreen);
            tv_confirm.setText("解除");
        } else if (status.equals(RejectInt)) {
            tv_status.setText(Reject);
            tv_confirm.setText("重新申请");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cancelHttpCall != null) {
            cancelHttpCall.cancel();
        }
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Pending and rejected both hand off to JoinActivity with the same store id and
                // close this screen, so back does not return here; only the approved state sends a
                // request.
                if (status.equals(ApplingInt)) {
                    JoinActivity.startIntent(this, id);
                    finish();
                } else if (status.equals(AgreenInt)) {
                    cancel();
                } else if (status.equals(RejectInt)) {
                    JoinActivity.startIntent(this, id);
                    finish();
                }
                break;
        }
    }

    private void cancel() {
        Map<String, String> map = new HashMap<>();
        // Cancellation goes as a DELETE with the store id in the path and an empty parameter map,
        // and it carries the saved session.
        cancelHttpCall = new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/UserCancel/" + id, map, "Delete");
        cancelHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestUserCancel=" + response.body());
                // This local shadows the status field, which stays unchanged whatever the
                // response.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Toast.makeText(JoinStatusActivity.this, "解除成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(JoinStatusActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // An expired session is passed to the base class to restore; the screen stays
                // open.
                JoinStatusActivity.this.restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
