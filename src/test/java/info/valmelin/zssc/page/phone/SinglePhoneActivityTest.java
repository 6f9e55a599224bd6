/*
 * Checks that starting the dedicated-line call screen with a formatted callee number posts a
 * callback request at once. setUp stores a logged-in user whose phone becomes the caller. The test
 * passes the callee with spaces and a dash, expects only its digits in the request, and reads the
 * waiting text shown in tv_state.
 */
package info.valmelin.zssc.page.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dedicated-line call asks the server to call back from the user's number to the callee. */
@RunWith(RobolectricTestRunner.class)
public class SinglePhoneActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"phone\":\"13900000000\"}");
        // The login flag is set alongside the stored user.
        PersistenceUtil.setIsLogin(context, true);
    }

    @Test
    public void placesTheCallbackCall() {
        TestServer.answer("User.MakePhoneCall", "{\"status\":\"OK\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePhoneActivity.class)
                .putExtra("phone", "138 0000-1111");
        SinglePhoneActivity activity = Robolectric.buildActivity(SinglePhoneActivity.class, intent).setup().get();
        // There is no tap, so the request must go out while the screen starts.
        String request = TestServer.await("User.MakePhoneCall");
        assertTrue(request, request.startsWith("POST ") && request.contains("callee=13800001111")
                && request.contains("caller=13900000000"));
        assertEquals("连接中...请耐心等候", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
    }
}
