/*
 * Checks that binding a WeChat sign-in to a phone sends the account the server found for that
 * phone. The stored user has a unionID, and CheckAccount returns a single account, ID 5, for the
 * intent's phone. After the fields are filled and next is tapped, the BindWeChat body must name
 * userID 5 and an empty removeUserID. The bind reply is an error, because only the request that
 * was sent is checked.
 */
package info.valmelin.zssc.page.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding the WeChat sign-in to a phone: the account the server names is the one bound. */
@RunWith(RobolectricTestRunner.class)
public class WxGetCodeActivityTest {

    @Test
    public void theOnlyAccountOfThePhoneIsBoundOnNext() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"unionID\":\"wx7\"}");
        TestServer.answer("WeChatLogin/CheckAccount",
                "{\"status\":\"OK\",\"data\":[{\"phone\":\"13800000005\",\"ID\":\"5\",\"name\":\"Li\"}]}");
        TestServer.answer("WeChatLogin/BindWeChat", "{\"status\":\"Error\",\"data\":null}");
        WxGetCodeActivity activity = Robolectric.buildActivity(WxGetCodeActivity.class,
                new Intent(context, WxGetCodeActivity.class).putExtra("phone", "13800000005")).setup().get();
        // The account check goes out as the screen starts, before any field is filled.
        assertNotNull(TestServer.await("WeChatLogin/CheckAccount"));

        ((EditText) activity.findViewById(R.id.tv_phone)).setText("123456");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret1");
        Tap.tap(activity.findViewById(R.id.btn_next));
        String request = TestServer.await("WeChatLogin/BindWeChat");
        assertNotNull("the binding is sent", request);
        // The body is JSON, so the quoted keys are matched with their values.
        assertTrue(request, request.contains("\"userID\":\"5\"") && request.contains("\"removeUserID\":\"\""));
    }
}
