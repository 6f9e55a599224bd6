/*
 * Collects a city, name, phone and WeChat ID to register the user at the first talent level, then
 * sends an upgrade request that leads into payment when the caller asked for a higher level. The
 * Apply click checks the four fields, shows the loading dialog and posts ShareDaren/Regist. On
 * success the screen either returns result 1001 to the caller or chains into upGrade with the
 * level read from the launch intent. The city picker supplies the province and city names and area
 * codes that registration sends. Both requests are kept in fields so onDestroy can cancel them.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.daren.HpmUpgradeResult;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.AddressPickerView;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.AddressPickTask;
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

public class HpmDarenApplyActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    EditText etName;
    @BindView(R.id.et_City)
    EditText etCity;
    @BindView(R.id.et_Phone)
    EditText etPhone;
    @BindView(R.id.et_WeChat)
    EditText etWeChat;
    private Context context;
    private HttpCall postRegisterDarenHttpCall;
    /**
     * Names of the picked province and city, used to reopen the picker on the previous choice, and
     * their area codes, which registration sends; all stay null until the first pick.
     */
    private String mProvince, mCity, provinceId, cityId;
    private LoadingDialog loadingDialog;
    /**
     * Target level from the launch intent: -1 when the extra is absent or not a number, and any
     * value above 1 triggers an upgrade after registration.
     */
    private int level;
    private HttpCall postUpgradeHttpCall;

    /**
     * Launches with request code 100 and puts the level as a String extra, which InitView parses
     * into an int.
     */
    public static void startIntent(Activity context, String level) {
        Intent intent = new Intent(context, HpmDarenApplyActivity.class);
        intent.putExtra("Level", level);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_daren_apply);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        // Reads an int extra first so an integer-valued Level also works; for the String extra
        // that startIntent puts, this lookup gives the -1 default and the parse below sets the
        // value. For example "3" gives 3, " 2 " gives 2 after the trim, and "abc" gives -1.
        level = getIntent().getIntExtra("Level", -1);
        // startIntent passes the level as a string
        String levelText = getIntent().getStringExtra("Level");
        if (levelText != null) {
            try {
                level = Integer.parseInt(levelText.trim());
            } catch (NumberFormatException e) {
                level = -1;
            }
        }
    }

    /**
     * 申请达人
     */
    private void registerDaren() {
        // Registration always asks for level 1; a higher requested level is reached afterwards
        // through upGrade.
        Map<String, String> map = new HashMap<>();
        map.put("Level", "1");
        // The area codes are set only by chooseCity, and isAllRight only lets this run once the
        // city field has text.
        map.put("ProvinceCode", provinceId);
        map.put("CityCode", cityId);
        map.put("Name", etName.getText().toString());
        map.put("Phone", etPhone.getText().toString());
        map.put("WeChat", etWeChat.getText().toString());
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        // The session token from PersistenceUtil goes with the request, and the field keeps the
        // call so onDestroy can cancel it.
        postRegisterDarenHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/Regist", requestBody, false);
        postRegisterDarenHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // With level 3, a successful registration leads to an upgrade request for level 3.
                // With 1, -1 or any other value up to 1, the screen finishes with result 1001 for
                // the caller's onActivityResult.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    if (level > 1) {
                        upGrade(level);
                    } else {
                        setResult(1001);
                        finish();
                    }
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // Every callback of this listener dismisses the dialog, including right after an
                // upgrade request is started; that request shows no dialog of its own.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 升级
     */
    private void upGrade(int levels) {
        Map<String, String> map = new HashMap<>();
        // The level is sent as a decimal string, so 3 becomes "3".
        map.put("Level", String.valueOf(levels));
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        postUpgradeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/Upgrade", requestBody, false);
        postUpgradeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data object supplies the payment code and amount that open the payment
                    // screen; this activity does not finish, so it stays under the payment screen.
                    HpmUpgradeResult hpmUpgradeResult = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmUpgradeResult.class);
                    HpmPaymentActivity.startIntent(HpmDarenApplyActivity.this, hpmUpgradeResult.getPaymentCode(), hpmUpgradeResult.getAmount(), "达人");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "升级失败，请重试");
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first empty trimmed field, so each press
     * shows at most one toast; text made only of whitespace counts as empty.
     */
    private boolean isAllRight() {
        if (TextUtils.isEmpty(etCity.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择城市");
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入手姓名");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(etWeChat.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入微信号");
            return false;
        }
        return true;
    }

    @OnClick({R.id.et_City, R.id.btn_Apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_City:
                chooseCity();
                break;
            case R.id.btn_Apply:
                // The dialog is shown only after validation passes, and registerDaren's listener
                // dismisses it.
                if (isAllRight()) {
                    loadingDialog.show();
                    registerDaren();
                }
                break;
        }
    }

    private void chooseCity() {
        AddressPickerView addressPickerView = new AddressPickerView(this);
        addressPickerView.setHideProvince(false);
        addressPickerView.setHideCounty(true);
        addressPickerView.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                mProvince = province.getName();
                provinceId = province.getAreaId();
                mCity = city.getName();
                cityId = city.getAreaId();
                etCity.setText(mProvince + " " + mCity);
            }

            @Override
            public void onAddressInitFailed() {

            }
        });
        // Reopens the picker on the last choice, or on a fixed default province and city when
        // nothing has been picked yet.
        if (mProvince != null && mCity != null) {
            addressPickerView.execute(mProvince, mCity);
        } else {
            addressPickerView.execute("北京市", "北京市");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing so it is not left open over the previous screen.
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request is cancelled only if it was created; the null checks cover a user who
        // leaves without pressing Apply or before any upgrade starts.
        if (postRegisterDarenHttpCall != null) {
            postRegisterDarenHttpCall.cancel();
        }
        if (postUpgradeHttpCall != null) {
            postUpgradeHttpCall.cancel();
        }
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
