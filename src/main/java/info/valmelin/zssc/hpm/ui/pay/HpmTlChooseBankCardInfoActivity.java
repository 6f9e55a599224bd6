/*
 * Collects the holder details for a bank card whose number arrives in the launching intent, and
 * submits them as an agreement application. Tapping the type field opens a BankCardDialog, which
 * sets acctType and shows or hides the credit-only section. Confirm runs InitEdit, which validates
 * the fields in a fixed order and then calls ApplyAgreements. A passing response supplies an Id
 * that opens HpmTlVerificationBankCardActivity for SMS confirmation. When that screen reports
 * result 1000, onActivityResult returns the same code and closes this screen as well.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.dialog.BankCardDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmTlChooseBankCardInfoActivity extends LoadingViewBaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_type)
    EditText editType;
    @BindView(R.id.edit_AcctName)
    EditText editAcctName;
    @BindView(R.id.edit_IDNo)
    EditText editIDNo;
    @BindView(R.id.edit_Mobile)
    EditText editMobile;
    @BindView(R.id.edit_Month)
    EditText editMonth;
    @BindView(R.id.edit_Year)
    EditText editYear;
    @BindView(R.id.edit_Cvv2)
    EditText editCvv2;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private Context context;
    /**
     * Card type code sent as AcctType: empty until the dialog picks one, "00" for the debit choice
     * and "02" for credit. The empty start value is what makes InitEdit ask for a type before
     * anything else.
     */
    private String acctType = "";
    /**
     * Card number taken from the intent rather than typed here, and sent unchanged as AcctNo;
     * getStringExtra gives null if the caller put no "AcctNo" extra.
     */
    private String acctNo;
    private String acctName;
    private String iDNo;
    private String mobile;
    private String month;
    private String year;
    private String cvv2;
    private HttpCall agreementsHttpCall;
    /**
     * Kept from ButterKnife.bind so onDestroy can release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Opens this screen with request code 1001; the caller learns of a finished binding through
     * result 1000, passed on by onActivityResult.
     */
    public static void startIntent(Activity activity, String acctNo) {
        Intent intent = new Intent(activity, HpmTlChooseBankCardInfoActivity.class);
        intent.putExtra("AcctNo", acctNo);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tl_choose_bankcard_info_activity);

        unbinder = ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        InitView();
    }

    private void InitView() {
        context = HpmTlChooseBankCardInfoActivity.this;
        acctNo = getIntent().getStringExtra("AcctNo");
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

    @OnClick({R.id.edit_type, R.id.tv_Confirm, R.id.linearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_type:
                final BankCardDialog bankCardDialog = new BankCardDialog(HpmTlChooseBankCardInfoActivity.this,
                        R.style.MyDialog_style_hpm);
                // The debit choice hides linearLayout, the section shown only for credit cards, so
                // expiry and CVV are neither asked for nor checked.
                bankCardDialog.setDebitCardOnclickListener(new BankCardDialog.onDebitCardOnclickListener() {
                    @Override
                    public void onDebitCardOnclick() {
                        acctType = "00";
                        editType.setText("借记卡");
                        linearLayout.setVisibility(View.GONE);
                        bankCardDialog.dismiss();
                    }
                });
                bankCardDialog.setCreditCardOnclickListener(new BankCardDialog.onCreditCardOnclickListener() {
                    @Override
                    public void onCreditCardClick() {
                        // The credit choice shows that section again; InitEdit then also requires
                        // month, year and CVV.
                        acctType = "02";
                        editType.setText("信用卡");
                        linearLayout.setVisibility(View.VISIBLE);
                        bankCardDialog.dismiss();
                    }
                });
                bankCardDialog.show();
                break;
            case R.id.tv_Confirm:
                InitEdit();
                break;
            case R.id.linearLayout:
                break;
        }
    }

    /**
     * Reads every field, then checks them in a fixed order: type, name, ID number, mobile, and for
     * credit cards the expiry date and CVV. It stops at the first gap with one toast, and calls
     * ApplyAgreements only when all checks pass and the agreement checkbox is ticked.
     */
    private void InitEdit() {
        acctName = editAcctName.getText().toString();
        iDNo = editIDNo.getText().toString();
        mobile = editMobile.getText().toString();
        // A single-digit month is padded to two digits, so "3" becomes "03". An empty field stays
        // empty.
        if (editMonth.getText().toString().length() != 1) {
            month = editMonth.getText().toString();
        } else {
            month = "0" + editMonth.getText().toString();
        }
        // Year and CVV are read for either card type; for debit they are ignored by the checks
        // below and left out of the request.
        year = editYear.getText().toString();
        cvv2 = editCvv2.getText().toString();

        if (acctType.equals("")) {
            ToastUtil.showToast(context, "请选择银行卡类型");
        } else if (acctName.equals("")) {
            ToastUtil.showToast(context, "请输入持卡人姓名");
        } else if (iDNo.equals("")) {
            ToastUtil.showToast(context, "请输入持卡人证件号");
        } else if (mobile.equals("")) {
            ToastUtil.showToast(context, "请输入银行卡预留手机号");
        } else {
            if (acctType.equals("02")) {
                // An empty month or an empty year both give the same toast; a month typed as "3"
                // has already become "03" above.
                if (month.equals("") || year.equals("")) {
                    ToastUtil.showToast(context, "请输入开卡年份");
                } else if (cvv2.equals("")) {
                    ToastUtil.showToast(context, "请输入卡背面末三位数");
                } else {
                    if (checkbox.isChecked()) {
                        ApplyAgreements();
                    } else {
                        ToastUtil.showToast(context, "请查看用户协议");
                    }
                }
            } else {
                if (checkbox.isChecked()) {
                    ApplyAgreements();
                } else {
                    ToastUtil.showToast(context, "请查看用户协议");
                }
            }
        }
    }

    /**
     * Builds the application body from the values InitEdit stored. For a credit card ValidDate is
     * month followed by year, so month "03" and year "25" give "0325".
     */
    private void ApplyAgreements() {
        Map<String, String> map = new HashMap<>();
        map.put("AcctType", acctType);
        map.put("AcctNo", acctNo);
        map.put("IDNo", iDNo);
        map.put("AcctName", acctName);
        map.put("Mobile", mobile);
        if (acctType.equals("02")) {
            map.put("ValidDate", month + year);
            map.put("Cvv2", cvv2);
        }
        // Sends the map with the stored session to the agreement-apply endpoint, keeping the call
        // in agreementsHttpCall so onDestroy can cancel it.
        agreementsHttpCall = new HttpCall(PersistenceUtil.getSession(HpmTlChooseBankCardInfoActivity.this),
                "AllinPayment/AgreementApply", map, "Post");
        agreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // On a passing status the body is parsed again as JSON, and its "data" string
                // becomes the Id for the SMS verification screen.
                if (Utils.checkStatus(status)) {
                    JsonObject json = new Gson().fromJson(response.body(), JsonObject.class);
                    String data = json.get("data").getAsString();
                    HpmTlVerificationBankCardActivity.startIntent(HpmTlChooseBankCardInfoActivity.this, data);
                } else {
                    // On a failing status the status text itself is shown to the user.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "网络请求失败，请稍后重试");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. 1000 comes from HpmTlVerificationBankCardActivity after
        // a confirmed binding; this screen returns the same code to its caller and closes, so both
        // screens leave together. Other codes, such as 1001 after the user gives up, leave this
        // screen open for another try.
        switch (resultCode) {
            case 1000:
                setResult(1000);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar back closes the screen and hides the keyboard; super still runs for every menu
        // item.
        if (item.getItemId() == android.R.id.home) {
            finish();
            SoftKeyboardUtil.hideSoftKeyboard(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Null until the first submission; cancelling here stops a pending apply request once the
        // screen is destroyed.
        if (agreementsHttpCall != null) {
            agreementsHttpCall.cancel();
        }
    }
}
