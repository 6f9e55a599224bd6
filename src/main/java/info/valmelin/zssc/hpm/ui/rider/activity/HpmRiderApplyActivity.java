/*
 * Collects a rider application (name, phone, city and work area), checks that none of the fields
 * is blank, and posts it as a JSON body. A fragment opens it for a result with request code 100. A
 * successful post sets result code 721 and closes the screen, while a rejected one shows the
 * returned status as a toast. The loading dialog is shown before the request and dismissed on
 * success, on rejection and on failure.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmRiderApplyActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    EditText etName;
    @BindView(R.id.et_Phone)
    EditText etPhone;
    @BindView(R.id.et_City)
    EditText etCity;
    @BindView(R.id.et_Address)
    EditText etAddress;

    private Context context;

    /**
     * Created in InitView and shared by the click handler, which shows it, and the request
     * callbacks, which dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    private HttpCallTools postRiderRegisterHttpCall;


    /**
     * The request code is 100; on success the result code set is 721.
     */
    public static void startIntent(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), HpmRiderApplyActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_apply_rider);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);


        InitView();


    }

    private void InitView() {
        context = this;

        loadingDialog = new LoadingDialog(context);
    }

    /**
     * The fields are sent as typed, without the trimming isAllRight uses for its checks.
     */
    private void RiderRegister() {
        Map<String, String> params = new HashMap<>();
        params.put("name", etName.getText().toString());
        params.put("phone", etPhone.getText().toString());
        params.put("city", etCity.getText().toString());
        params.put("area", etAddress.getText().toString());
        // Gson turns the map into a JSON object with keys name, phone, city and area, sent with a
        // UTF-8 media type.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        postRiderRegisterHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(this), "Rider/RiderRegister", body, false);
        postRiderRegisterHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "骑手注册成功！");
                    setResult(721);
                    finish();
                } else {
                    // On a rejected status, the status value itself becomes the toast text and the
                    // screen stays open.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // Runs in both branches, including after finish(), so the dialog never stays up
                // once a response arrives.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only dismisses the dialog; the form stays filled so it can be
                // sent again.
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first blank one, so only one toast
     * appears; text made only of spaces counts as blank.
     */
    private boolean isAllRight() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(etCity.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入意向工作城市");
            return false;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入意向工作地点");
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_Apply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Apply:
                // Validation runs before the dialog is shown, so a rejected form never shows the
                // dialog or sends a request.
                if (!isAllRight()) return;
                loadingDialog.show();
                RiderRegister();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (postRiderRegisterHttpCall != null) postRiderRegisterHttpCall.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
