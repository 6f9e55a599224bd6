/*
 * Lets the user view and change three ordering options: whether mandatory items are shown, an
 * eat-first status of 1 or 2, and a service ringtone switch. onCreate finds the views and sets
 * defaults, requests the stored settings, then attaches listeners. The load callback checks the
 * matching radio buttons, and the group listeners copy each check into bIsShowMandatory,
 * m_nEatFirst and m_bIsServiceRington. The submit button posts those three fields through
 * saveSetting, and a passing status closes the screen.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingProcess;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.ordering.HpmOfflineSettingBean;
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

public class HpmOrderingProcessActivity extends LoadingViewBaseActivity {

    private Toolbar toolbar;

    private RadioButton rb_isEatFirstOk;
    private RadioButton rb_isEatFirstNo;
    private RadioButton rb_isServiceRingtonOk;
    private RadioButton rb_isServiceRingtonNo;

    private RadioButton rbIsShowMandatoryOk;
    private RadioButton rbIsShowMandatoryNo;

    private RadioGroup rg_isEatFirst;
    private RadioGroup rg_isServiceRingtone;
    private RadioGroup rgIsShowMandatory;

    /**
     * 1 means eating first is allowed and 2 that it is not, as the listener in ininListener sets
     * it; the value is sent as ShowOrderMinStatus.
     */
    private int m_nEatFirst;
    private boolean m_bIsServiceRington;

    private boolean bIsShowMandatory;

    private HttpCall settingSaveHttpCall;
    private HttpCall getSavedSettingDetailHttpCall;

    private Button btn_submit;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_ordering_process);

        // initView must run first because it sets context, which getSavedSettingDetail passes to
        // PersistenceUtil.getSession, and it finds the radio buttons that the load callback
        // checks.
        initView();
        getSavedSettingDetail();
        ininListener();
    }

    /**
     * Opens this screen with request code 100; the home button later hands result code 7756 back
     * to the caller's onActivityResult.
     */
    public static void startIntent(Activity activity){
        Intent intent = new Intent(activity, HpmOrderingProcessActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    private void initView() {
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initActionBarWhiteIcon(toolbar);

        rgIsShowMandatory = (RadioGroup) findViewById(R.id.rg_isShowMandatory);
        rbIsShowMandatoryOk = (RadioButton) findViewById(R.id.rb_isShowMandatoryOk);
        rbIsShowMandatoryNo = (RadioButton) findViewById(R.id.rb_isShowMandatoryNo);
        // Defaults before the server answers are mandatory display off, eating first allowed (1)
        // and ringtone on. Each field is set by hand because these setChecked calls run before
        // ininListener attaches the listeners that would otherwise copy them.
        rbIsShowMandatoryNo.setChecked(true);
        bIsShowMandatory = false;

        rg_isEatFirst = (RadioGroup) findViewById(R.id.rg_isEatFirst);
        rb_isEatFirstOk = (RadioButton) findViewById(R.id.rb_isEatFirstOk);
        rb_isEatFirstNo = (RadioButton) findViewById(R.id.rb_isEatFirstNo);
        rb_isEatFirstOk.setChecked(true);
        m_nEatFirst = 1;

        rg_isServiceRingtone = (RadioGroup) findViewById(R.id.rg_isServiceRingtone);
        rb_isServiceRingtonOk = (RadioButton) findViewById(R.id.rb_isServiceRingtonOk);
        rb_isServiceRingtonNo = (RadioButton) findViewById(R.id.rb_isServiceRingtonNo);
        rb_isServiceRingtonOk.setChecked(true);

        m_bIsServiceRington = true;

        btn_submit = (Button) findViewById(R.id.btn_submit);
    }

    private void ininListener() {

        rgIsShowMandatory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This also fires when getSavedSettingDetail checks a button, so loaded values
                // reach the field without the callback assigning it.
                bIsShowMandatory = rbIsShowMandatoryOk.isChecked();
            }
        });

        //是否允许先吃饭
        rg_isEatFirst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rb_isEatFirstOk.isChecked()){
                    m_nEatFirst = 1;//可以
                }else {
                    m_nEatFirst = 2;//不可以
                }
            }
        });

        rg_isServiceRingtone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                m_bIsServiceRington = rb_isServiceRingtonOk.isChecked();//可以否
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveSetting();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home sets result 7756 before finishing; the call still falls through to super, whose
        // return value is passed on.
        if(item.getItemId() == android.R.id.home){
            setResult(7756);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty, so login and loading-dialog events do nothing on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Builds the POST body from the three fields, not from the radio buttons. For example,
     * mandatory off, eating first not allowed and ringtone on send ShowMandatory=false,
     * ShowOrderMinStatus=2 and ServiceRingtone=true.
     */
    private void saveSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("ShowMandatory", String.valueOf(bIsShowMandatory));
        params.put("ShowOrderMinStatus", String.valueOf(m_nEatFirst));
        params.put("ServiceRingtone", String.valueOf(m_bIsServiceRington));

        settingSaveHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoOfflineSetting/Save", params, "Post");
        settingSaveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                String result = response.body();
                // A response whose status fails Utils.checkStatus leaves the screen open with no
                // message. Only a passing status shows the toast and finishes, and this finish
                // sets no result code, unlike the home button.
                if (Utils.checkStatus(GsonUtil.getStatus(result))){
                    Toast.makeText(context, R.string.save_success, Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            // Network failures and session timeouts are ignored here, and the screen stays open
            // with submit still usable.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a GET with no parameters. On a passing status it parses the data object into
     * HpmOfflineSettingBean and mirrors it onto the radio buttons.
     */
    private void getSavedSettingDetail(){
        Map<String, String> params = new HashMap<>();
        getSavedSettingDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoOfflineSetting/GetDetail",
                params, "Get");
        getSavedSettingDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                String resultString = response.body();
                if (Utils.checkStatus(GsonUtil.getStatus(resultString))){

                    Gson gson = new Gson();
                    HpmOfflineSettingBean hpmOfflineSettingBeans =
                            gson.fromJson(GsonUtil.getDataObject(resultString), new TypeToken<HpmOfflineSettingBean>() {}.getType());

                    // Checking a button fires the group listener, which updates bIsShowMandatory.
                    // If the button is already checked, for example the server says false and No
                    // is the default, no event fires, but the field already holds false.
                    if (hpmOfflineSettingBeans.isShowMandatory()) {
                        rbIsShowMandatoryOk.setChecked(true);
                    } else {
                        rbIsShowMandatoryNo.setChecked(true);
                    }

                    // Set directly, then reflected in the buttons. A value other than 1 or 2
                    // matches neither branch, so the buttons keep their current check while
                    // m_nEatFirst keeps the loaded value until the user changes the eat-first
                    // choice.
                    m_nEatFirst = Integer.valueOf(hpmOfflineSettingBeans.isShowOrderMinStatus());

                    if (m_nEatFirst == 1) {
                        rb_isEatFirstOk.setChecked(true);
                    } else if (m_nEatFirst == 2) {
                        rb_isEatFirstNo.setChecked(true);
                    }

                    // As with the mandatory option, m_bIsServiceRington follows through the group
                    // listener when the check changes.
                    if (hpmOfflineSettingBeans.isServiceRingtone()) {
                        rb_isServiceRingtonOk.setChecked(true);
                    } else {
                        rb_isServiceRingtonNo.setChecked(true);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The defaults shown are not the stored settings, so they must not be posted back.
                btn_submit.setEnabled(false);
                Toast.makeText(context, "加载失败", Toast.LENGTH_LONG).show();
            }
        });
    }
}
