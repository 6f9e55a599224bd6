/*
 * Checks that registration sends the password in a POST body and not in the request address. setUp
 * builds the screen and accepts the statement dialog it shows on start. The test asks for a code,
 * fills in the code and both password fields, taps register, checks the request line and body, and
 * expects the screen to be finishing.
 */
package info.valmelin.zssc.page.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing up with phone, SMS code and password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The statement dialog is found by its fragment tag and agreed to before any test begins.
        Dialog statement = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AgreeWithTheStatementDlgFragment")).getDialog();
        Tap.tap(statement.findViewById(R.id.tv_agree));
    }

    @Test
    public void thePasswordTravelsInTheBodyNotTheAddress() {
        TestServer.answer("User.GetCode", "{\"status\":\"OK\",\"data\":null}");
        TestServer.answer("User.Register", "{\"status\":\"OK\",\"data\":null}");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000009");
        // Tapping the code button sends User.GetCode for the phone typed above.
        Tap.tap(activity.findViewById(R.id.btn_code));
        assertNotNull(TestServer.await("User.GetCode"));
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        ((EditText) activity.findViewById(R.id.et_pw)).setText("secret1");
        ((EditText) activity.findViewById(R.id.et_rpw)).setText("secret1");
        Tap.tap(activity.findViewById(R.id.btn_register));
        String request = TestServer.await("User.Register");
        assertNotNull(request);
        // The request text starts with the method, so split(" ")[1] is the address, which must not
        // contain the password.
        String address = request.split(" ")[1];
        assertTrue(request, request.startsWith("POST ") && !address.contains("secret1")
                && request.contains("password=secret1") && request.contains("Mobile=13800000009"));
        // A successful registration finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
