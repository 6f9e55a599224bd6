package info.valmelin.zssc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.model.Constant;

/**
 * Transparent screen the WeChat SDK starts with the result of a PayReq. The payment screens
 * (HpmPaymentActivity, PayActivity, ChargeActivity, UnderLinePayActivity) listen for the
 * "info.valmelin.zssc.PayResult" broadcast and read its int "errCode" (0 is paid).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String ACTION_PAY_RESULT = "info.valmelin.zssc.PayResult";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The payment screens store the app id of the last PayReq here before sending it.
        api = WXAPIFactory.createWXAPI(this, Constant.APPID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(ACTION_PAY_RESULT);
            intent.setPackage(getPackageName());
            intent.putExtra("errCode", resp.errCode);
            sendBroadcast(intent);
        }
        finish();
    }
}
