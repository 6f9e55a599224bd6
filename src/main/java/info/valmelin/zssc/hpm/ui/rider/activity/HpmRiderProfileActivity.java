/*
 * Shows and edits the signed-in rider's profile. onCreate binds the views, loads the avatar from
 * the locally stored user details, and requests the profile text from the server to fill four text
 * views. Tapping a row stores that field's label in textType and opens the edit screen with the
 * current value. onActivityResult then writes the returned text into the matching view, and
 * textType survives recreation through the saved-instance bundle. Save checks that all four fields
 * are filled, shows a loading dialog and sends them back as JSON. onDestroy unbinds the views and
 * cancels both calls.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInfo;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.Constant;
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

/**
 * 骑手个人资料
 */

public class HpmRiderProfileActivity extends LoadingViewBaseActivity {

    /**
     * These views are set by ButterKnife.bind in onCreate and set back to null by unbinder.unbind
     * in onDestroy, so they are only usable between those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_Tx)
    RoundedImageView imageTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_Phone)
    TextView tvPhone;
    @BindView(R.id.tv_City)
    TextView tvCity;
    @BindView(R.id.tv_Address)
    TextView tvAddress;

    private Context context;
    private LoadingDialog loadingDialog;
    /**
     * The two calls are kept as fields so that onDestroy can cancel them.
     */
    private HttpCallTools getRiderProfileHttpCall;
    private HttpCallTools putRiderProfileHttpCall;
    /**
     * Handle returned by ButterKnife.bind. Its unbind throws IllegalStateException if it is called
     * a second time.
     */
    private Unbinder unbinder;
    /**
     * Label of the field whose edit screen was opened last. onActivityResult switches on it to
     * pick the view that receives the edited text, so it must still hold the label when the result
     * comes back.
     */
    private String textType;

    /**
     * Starts with plain startActivity, so no result comes back to the caller.
     */
    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, HpmRiderProfileActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_rider_profile);
        unbinder = ButterKnife.bind(this);
        // Restores the pending label, so an edit result that arrives after the activity was
        // recreated still lands in the right view.
        if (savedInstanceState != null) textType = savedInstanceState.getString("textType");
        initActionBarWhiteIcon(toolbar);
        // InitView must run before getRiderProfile, because it assigns context, which
        // getRiderProfile passes to PersistenceUtil.getAccessToken.
        InitView();
        getRiderProfile();
    }

    /**
     * InitView
     */
    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);

        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        // The avatar URL is a fixed host prefix followed by the stored portrait path.
        String avatarUrl = "http://files.example:80/" + userDetailInfo.getPortrait();
        ImageLoader.with(context).loadPortrait(avatarUrl,imageTx);
    }

    /**
     * 获取骑手资料
     */
    private void getRiderProfile() {
        // Empty parameter map, because this GET endpoint takes no query values.
        HashMap<String, String> map = new HashMap<>();
        getRiderProfileHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetRiderMess", map, "Get");
        getRiderProfileHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The views are filled only when the status passes Utils.checkStatus. A failing
                // status, a time-out or a network failure leaves the current text in place.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmRiderInfo riderInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmRiderInfo.class);

                    tvName.setText(riderInfo.getName());
                    tvPhone.setText(riderInfo.getPhone());
                    tvCity.setText(riderInfo.getCity());
                    // The server's area value goes into the address view, and putRiderProfile
                    // sends that view back under the same area key.
                    tvAddress.setText(riderInfo.getArea());
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 保存个人资料信息
     */
    private void putRiderProfile() {
        // The body is built from whatever the four views show now, so edits made on the edit
        // screen are sent here, all at once.
        Map<String, String> map = new HashMap<>();
        map.put("name", tvName.getText().toString());
        map.put("phone", tvPhone.getText().toString());
        map.put("city", tvCity.getText().toString());
        map.put("area", tvAddress.getText().toString());
        // businessID is sent as the same constant string on every update.
        map.put("businessID", "137");
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        putRiderProfileHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/UpdateRider", requestBody, "put");
        putRiderProfileHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The screen closes only on a passing status, but the server message is toasted
                // and the dialog dismissed either way. A rejected save therefore keeps the user on
                // the page, with the reason shown.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    finish();
                }
                ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failure shows a fixed "save failed" toast instead of a server message.
                ToastUtil.showToast(context, "保存失败");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 资料填写是否完整
     *
     * @return 不完整Toast提示
     */
    private boolean isAllRight() {
        // Checks run in display order and stop at the first blank field, so only one toast
        // appears. trim() makes text that is only whitespace count as blank.
        if (TextUtils.isEmpty(tvName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入骑手姓名");
            return false;
        } else if (TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入骑手电话");
            return false;
        } else if (TextUtils.isEmpty(tvCity.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入意向工作城市");
            return false;
        } else if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入意向工作地点");
            return false;
        }
        return true;
    }

    /**
     * 跳转编辑内容页面，更换编辑内容
     *
     * @param view view
     */
    @OnClick({R.id.ll_Name, R.id.ll_Phone, R.id.ll_City, R.id.ll_Address, R.id.btn_Save})
    public void onViewClicked(View view) {
        // Each row stores its label before opening the edit screen. The label must match a case in
        // onActivityResult exactly, or the edited text is dropped.
        switch (view.getId()) {
            case R.id.ll_Name:
                textType = "姓名";
                HpmEditContentActivity.startIntent(this, tvName.getText().toString());
                break;
            case R.id.ll_Phone:
                textType = "电话";
                HpmEditContentActivity.startIntent(this, tvPhone.getText().toString());
                break;
            case R.id.ll_City:
                textType = "意向城市";
                HpmEditContentActivity.startIntent(this, tvCity.getText().toString());
                break;
            case R.id.ll_Address:
                textType = "意向地点";
                HpmEditContentActivity.startIntent(this, tvAddress.getText().toString());
                break;
            case R.id.btn_Save:
                // The dialog is shown only after validation passes. putRiderProfile's success and
                // failure callbacks dismiss it.
                if (isAllRight()) {
                    loadingDialog.show();
                    putRiderProfile();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's result code with a non-null Intent is accepted. The request code
        // is not checked.
        if (resultCode == Constant.RESULT_EDIT_CONTENT && data != null) {
            String content = data.getStringExtra("Content");
            switch (textType) {
                case "姓名":
                    tvName.setText(content);
                    break;
                case "电话":
                    tvPhone.setText(content);
                    break;
                case "意向城市":
                    tvCity.setText(content);
                    break;
                case "意向地点":
                    tvAddress.setText(content);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves textType so that onCreate can read it back after recreation.
        outState.putString("textType", textType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回事件
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow closes the screen. The item is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // getRiderProfileHttpCall is set in every onCreate, while putRiderProfileHttpCall stays
        // null until Save passes validation, hence the null checks.
        if (getRiderProfileHttpCall != null) getRiderProfileHttpCall.cancel();
        if (putRiderProfileHttpCall != null) putRiderProfileHttpCall.cancel();
    }

    /**
     * Left empty: this screen does nothing on login results or when the loading view is dismissed.
     */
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
