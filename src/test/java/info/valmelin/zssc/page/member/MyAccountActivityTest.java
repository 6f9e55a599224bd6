/*
 * Tests MyAccountActivity's wallet against the test server. The User.GetUserInfo reply drives the
 * balance on screen and the stored user. Taps on the pay code and exchange entries are made only
 * after that reply has been awaited. Every test goes through setUp, which resets the server before
 * the activity is built.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet shows the fresh balance, and a user without a pay code is sent to apply for one. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void showsTheBalanceAndLeadsToTheCodeApplication() {
        // balance is in fen, as the string "12345".
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"data\":{\"id\":7,\"name\":\"Li\",\"coupon\":\"500\","
                + "\"remaining\":30,\"balance\":\"12345\",\"freezeMoney\":\"0\",\"storedValueCardFreezeMoney\":\"0\"}}");
        // The status is not OK and data is null, so no scan-payment seller is found.
        TestServer.answer("ScavengingPayment/GetSeller", "{\"status\":\"商家未开通扫码支付\",\"data\":null}");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TestServer.await("User.GetUserInfo");
        // 12345 fen / 100 = 123.45, shown after ￥.
        assertEquals("￥123.45", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
        // The fresh info is also written to the stored user, with balance kept as the server's
        // string.
        assertEquals("12345", PersistenceUtil.getUserDetailInfo(activity).getBalance());

        Tap.tap(activity.findViewById(R.id.ll_mycode));
        String request = TestServer.await("ScavengingPayment/GetSeller");
        // The stored user's id 7 is sent as sellerId.
        assertTrue(request, request.contains("sellerId=7"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // With no seller found, the tap opens ApplyMyCodeActivity.
        assertEquals(ApplyMyCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exchangeTappedBeforeTheUserInfoArrivesDoesNotCrash() {
        // A failed reply leaves the activity with no user info at all.
        TestServer.answer("User.GetUserInfo", "{\"status\":\"Error\",\"data\":null}");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TestServer.await("User.GetUserInfo");
        Tap.tap(activity.findViewById(R.id.tv_charge));
        // Tapping exchange in that state opens no fragment and throws nothing.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void anExchangeAmountOfOnlyADotIsRefused() {
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"data\":{\"id\":7,\"name\":\"Li\",\"coupon\":\"500\","
                + "\"remaining\":30,\"balance\":\"12345\",\"freezeMoney\":\"0\",\"storedValueCardFreezeMoney\":\"0\"}}");
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TestServer.await("User.GetUserInfo");
        Tap.tap(activity.findViewById(R.id.tv_charge));
        // The exchange entry opens a dialog, and the latest dialog is taken to reach its amount
        // box.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_shue)).setText(".");
        // A lone dot is text that does not parse as an amount.
        Tap.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的兑换金额", ShadowToast.getTextOfLatestToast());
        // After the refusal the dialog stays open, so the amount can be corrected.
        assertTrue(dialog.isShowing());
    }
}
