/*
 * Runs the three WeChat callbacks against the screens that asked for them: the test starts the
 * request on the screen, queues the server's reply in TestServer, hands a response straight to the
 * entry activity's onResp, then checks the screen. Login must send the code and keep the returned
 * S as the access token, binding must send its code and relabel the bind row, and a successful
 * payment must finish the payment screen with result 1001.
 */
package info.valmelin.zssc.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.ui.setting.accountSecurity.HpmAccountSecurityActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The results WeChat hands back reach the screens that asked for them. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Only create() is run on the entry activity, then onResp is called directly in place of
     * WeChat's intent; every response must make the entry activity finish.
     */
    private static void deliver(Class<? extends Activity> entry, BaseResp resp) {
        Activity activity = Robolectric.buildActivity(entry).create().get();
        ((com.tencent.mm.opensdk.openapi.IWXAPIEventHandler) activity).onResp(resp);
        assertTrue(activity.isFinishing());
    }

    /**
     * A successful auth response; its state string is what tells the login and bind flows apart in
     * these tests.
     */
    private static SendAuth.Resp auth(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = state;
        resp.code = code;
        return resp;
    }

    @Test
    public void signsInWithTheWeChatCode() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        Tap.tap(login.findViewById(R.id.riv_wx_login));
        // The reply is queued before deliver, as the request carrying the code is awaited only
        // after it.
        TestServer.answer("WeChatLogin/AppWeChatLogin", "{\"status\":\"OK\",\"data\":{\"UID\":\"7\",\"S\":\"wxtok\"}}");
        deliver(WXEntryActivity.class, auth("zlsq_wx_login", "c2"));
        String request = TestServer.await("WeChatLogin/AppWeChatLogin");
        assertNotNull(request);
        assertTrue(request, request.contains("code=c2"));
        // The stored token is the S of the reply, wxtok.
        assertEquals("wxtok", PersistenceUtil.getAccessToken(login));
    }

    @Test
    public void bindsWeChatAndMarksTheAccountBound() {
        // An empty user detail is stored first, so the security screen opens with a profile to
        // read.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{}");
        HpmAccountSecurityActivity security = Robolectric.buildActivity(HpmAccountSecurityActivity.class).setup().get();
        Tap.tap(security.findViewById(R.id.ll_bind_wx));
        TestServer.answer("WeChatLogin/BindWeChat", "{\"status\":\"OK\"}");
        deliver(WXEntryActivity.class, auth("zlsq_wx_authorization", "c1"));
        String request = TestServer.await("WeChatLogin/BindWeChat");
        assertNotNull(request);
        assertTrue(request, request.contains("code=c1"));
        assertEquals("已绑定微信", ((TextView) security.findViewById(R.id.tv_bind_wx)).getText().toString());
    }

    @Test
    public void aPaidResultClosesThePaymentScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HpmPaymentActivity.startIntent(host, "C9", "9.9", "达人");
        Intent started = shadowOf(host).getNextStartedActivity();
        HpmPaymentActivity pay = Robolectric.buildActivity(HpmPaymentActivity.class, started).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        deliver(WXPayEntryActivity.class, resp);
        TestServer.settle();
        assertTrue(pay.isFinishing());
        assertEquals(1001, shadowOf(pay).getResultCode());
    }
}
