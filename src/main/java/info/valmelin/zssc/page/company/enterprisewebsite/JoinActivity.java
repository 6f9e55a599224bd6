/*
 * Collects contact, phone, address and email for a join application to the store whose id comes in
 * the "id" extra, and posts it to the server. onCreate reads the id before binding views. A
 * confirm click checks the four fields in order, and only when all are filled does apply build a
 * Join, turn it into a UTF-8 JSON body with Gson and send it through HttpCall. The pending call is
 * kept in a field so onDestroy can cancel it. Its listener closes the screen on a success status
 * and otherwise shows the server's status text.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Join;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class JoinActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Store id read from the launching intent and copied into the Join's storeId; it is null if
     * the extra was absent.
     */
    private String id;
    /**
     * Latest apply request; each confirm that passes the checks replaces it, so onDestroy cancels
     * only the most recent one.
     */
    private HttpCall applyHttpCall;

    /**
     * Puts the store id under the "id" key, which onCreate reads back with the same key.
     */
    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, JoinActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_join);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; every item still falls through to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first request is built; cancelling here pairs with the isCanceled check
        // in onFailure, which then returns without a toast.
        if (applyHttpCall != null) {
            applyHttpCall.cancel();
        }
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                String contact = et_contact.getText().toString();
                String phone = et_phone.getText().toString();
                String address = et_address.getText().toString();
                String email = et_email.getText().toString();
                // Only the first empty field, in the order contact, phone, address, email, is
                // reported per tap. TextUtils.isEmpty treats only an empty string as missing, so a
                // single space passes.
                if (TextUtils.isEmpty(contact)) {
                    Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(address)) {
                    Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(email)) {
                    Toast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show();
                } else {
                    apply(contact, phone, address, email);
                }

                break;
        }
    }

    private void apply(String contact, String phone, String address, String email) {
        Join join = new Join();
        join.setContact(contact);
        join.setPhone(phone);
        join.setAddress(address);
        join.setEmail(email);
        join.setStoreId(id);
        // The body uses the media type from Utils, and the request carries the saved session,
        // unlike the recruit listing query.
        MediaType json = Utils.createUtf8MediaType();
        Gson gson = new Gson();
        String strRet = gson.toJson(join, Join.class);
        RequestBody rb = RequestBody.create(json, strRet);
        applyHttpCall = new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/Apply", rb, false);
        applyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestUserJoinStore/Apply=" + response.body());
                // A success status closes the form; any other status is shown to the user as its
                // raw text.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Toast.makeText(JoinActivity.this, "加盟申请成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(JoinActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // An expired session is handed to the base class to restore, and the form stays
                // open with its fields as typed.
                JoinActivity.this.restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call, such as one cancelled in onDestroy, ends silently; any other
                // failure shows a network-error toast.
                if (call != null && call.isCanceled()) {
                    return;
                }
                Toast.makeText(JoinActivity.this, "加盟申请失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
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
