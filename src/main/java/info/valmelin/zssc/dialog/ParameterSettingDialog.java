/*
 * Attached popup that loads four parameters from JoinGroup/GetPrice into its fields when created
 * and writes the edited values back to JoinGroup/SetPrice when dialogSave is tapped. Both requests
 * use the stored access token. A network failure on either request dismisses the dialog, while the
 * result of a completed save goes to clickInterface, which must be set before saving.
 */
package info.valmelin.zssc.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.lxj.xpopup.core.AttachPopupView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.DialogParameterSettingBinding;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupManageParamsBean;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ParameterSettingDialog extends AttachPopupView {
    private DialogParameterSettingBinding bind;
    /**
     * Holds the last loaded values but is only read while filling the fields, so saving sends
     * whatever the fields hold, not this object.
     */
    private HpmSpellGroupManageParamsBean mHpmSpellGroupManageParamsBean;

    public ParameterSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_parameter_setting;

    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bind = DialogParameterSettingBinding.bind(getPopupImplView());
        getParams();
        bind.dialogSave.setOnClickListener(view -> saveParams());
    }

    /**
     * 获取参数设置数据
     */
    public void getParams() {
        HashMap<String, String> map = new HashMap();
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "JoinGroup/GetPrice", map, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("getParams", response);
                // The fields keep their layout values when the status check fails or the data
                // parses to null; unlike onFailure, that path does not close the dialog.
                if (GsonUtil.checkReponseStatus(response)) {
                    mHpmSpellGroupManageParamsBean = HpmSpellGroupManageParamsBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (mHpmSpellGroupManageParamsBean != null) {
                        // Concatenating with an empty string turns the rate into text whatever its
                        // type, while manNumber and waitTime are objects converted with toString.
                        bind.dialogDiscount.setText("" + mHpmSpellGroupManageParamsBean.getDiscountRate());
                        bind.dialogNumber.setText(mHpmSpellGroupManageParamsBean.getManNumber().toString());
                        bind.dialogTime.setText(mHpmSpellGroupManageParamsBean.getWaitTime().toString());
                        bind.dialogSwich.setChecked(mHpmSpellGroupManageParamsBean.getIsRefund());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });


    }

    /**
     * 保存参数设置
     */
    private void saveParams() {
        // Key names as the server expects them: discount_rate in snake case, the rest in camel
        // case. The discount, the count and the time are sent as typed text, and isRefund as a
        // boolean.
        Map map = new HashMap();
        map.put("discount_rate", bind.dialogDiscount.getText().toString());
        map.put("manNumber", bind.dialogNumber.getText().toString());
        map.put("waitTime", bind.dialogTime.getText().toString());
        map.put("isRefund", bind.dialogSwich.isChecked());
        //json类型
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "JoinGroup/SetPrice", body, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("saveParams", response);
                if (GsonUtil.checkReponseStatus(response)) {
                    // The dialog stays open on either outcome; closing it after a successful save
                    // is left to the listener.
                    clickInterface.onSuccess();
                } else {
                    // Hands over the full response for the listener to inspect.
                    clickInterface.onFailure(response);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                dismiss();
            }
        });


    }

    public ParameterSettingDialog.clickInterface clickInterface;

    /**
     * Must be called before dialogSave is tapped; both outcomes of a completed save call
     * clickInterface without a null check.
     */
    public void setListener(ParameterSettingDialog.clickInterface listener) {
        this.clickInterface = listener;
    }

    public interface clickInterface {
        void onSuccess();
        void onFailure(Response<String> response);
    }
}
