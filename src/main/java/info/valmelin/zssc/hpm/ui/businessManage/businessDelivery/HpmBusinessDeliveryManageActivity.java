/*
 * Lets a business view and change its delivery fee rules: a base cost, a starting distance, a
 * distance step and an amount added per step. onResume loads the current values from the server
 * into four input fields until one load has succeeded. Pressing the confirm button validates that
 * every field is filled in, then sends all four values as JSON. Results and failures are reported
 * with centered toasts.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDelivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.delivery.CostBean;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessDeliveryManageActivity extends BaseActivity {
    private Toolbar toolbar;
    private EditText etCapitalCost,etInitialDistance,etIncreasingDistance,etIncreasingAmount;
    private Button btnDetermine;
    /**
     * Stays null until a fetch succeeds and the response parses, and onResume keeps retrying the
     * fetch on each resume while it is null.
     */
    private CostBean cost;

    public static void startIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context, HpmBusinessDeliveryManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_delivery_manage);
        initView();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        etCapitalCost = findViewById(R.id.et_capital_cost);
        etInitialDistance = findViewById(R.id.et_initial_distance);
        etIncreasingDistance = findViewById(R.id.et_increasing_distance);
        etIncreasingAmount = findViewById(R.id.et_increasing_amount);
        btnDetermine = findViewById(R.id.btn_determine);
        initActionBarWhiteIcon(toolbar);
        // Nothing is sent unless isAllRight passes, and it shows its own toast for the first empty
        // field.
        btnDetermine.setOnClickListener(view -> {
            if(isAllRight()){
                determineSetting();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once cost is loaded, returning to the screen keeps any edits the user made instead of
        // reloading the server's values.
        if (cost == null) {
            initData();
        }
    }

    @Override
    public void initData() {
        getCost();
    }

    private void getCost(){
        // The request is a "Get" with an empty parameter map, and only the access token identifies
        // the business.
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),"Rider/BusinessGetCost",new HashMap<>(),"Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(GsonUtil.checkReponseStatus(response)){
                    // The "data" object of the response is parsed back from its string form. When
                    // the status check fails, cost stays null and nothing is shown.
                    cost = CostBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    if(cost != null){
                        // The money fields go through formatShowDecimal, while the distance fields
                        // are shown with plain toString.
                        etCapitalCost.setText(Utils.formatShowDecimal(cost.getBasicCost().getBasicCosts()));
                        etInitialDistance.setText(cost.getBasicCost().getStartDistance().toString());
                        etIncreasingDistance.setText(cost.getBasicCost().getIncreasingDistance().toString());
                        etIncreasingAmount.setText(Utils.formatShowDecimal(cost.getBasicCost().getIncreasingMoney()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(),"获取配送费用失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * The fields are checked in the same order as they appear on screen, and checking stops at the
     * first empty one. Only emptiness is checked, so any non-empty text is accepted.
     */
    private boolean isAllRight(){
        if(TextUtils.isEmpty(etCapitalCost.getText().toString())){
            ToastUtil.showCenterToast(getContext(),"请输入基本费用");
            return false;
        }
        if(TextUtils.isEmpty(etInitialDistance.getText().toString())){
            ToastUtil.showCenterToast(getContext(),"请输入起算距离");
            return false;
        }
        if(TextUtils.isEmpty(etIncreasingDistance.getText().toString())){
            ToastUtil.showCenterToast(getContext(),"请输入递增距离");
            return false;
        }
        if(TextUtils.isEmpty(etIncreasingAmount.getText().toString())){
            ToastUtil.showCenterToast(getContext(),"请输入递增金额");
            return false;
        }

        return true;
    }

    private void determineSetting(){

        Map<String,String> map = new HashMap<String,String>();
        // The money values are converted with formatSendDecimal, while the distances are sent
        // exactly as typed. For example, distances typed as "3" and "1" go out as "3" and "1".
        map.put("basicCosts",Utils.formatSendDecimal(etCapitalCost.getText().toString()));
        map.put("startDistance",etInitialDistance.getText().toString());
        map.put("increasingDistance",etIncreasingDistance.getText().toString());
        map.put("increasingMoney",Utils.formatSendDecimal(etIncreasingAmount.getText().toString()));
        LogUtils.logStringMap("determineSetting",map);
        // The map is serialized to a JSON object whose keys are the four names above, each mapped
        // to a string value.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),"Rider/BusinessSetCost",requestBody,false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponseJson("determineSetting","determineSetting",response);
                // On a failed status, the server's own message is shown instead of a generic one.
                if(GsonUtil.checkReponseStatus(response)){
                    ToastUtil.showCenterToast(getContext(),getString(R.string.save_success));
                }else {
                    ToastUtil.showCenterToast(getContext(),GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(),getString(R.string.save_fail));
            }

            @Override
            public void onSessionTimeOut() {
                // Unlike the fetch, a session timeout during saving does tell the user.
                ToastUtil.showCenterToast(getContext(),getString(R.string.requset_time_out));
            }
        });
    }

    /**
     * Both accessors return this activity, and the callbacks above use them for their toasts and
     * the access token.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
