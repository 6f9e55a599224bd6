/*
 * Opens the scan-to-pay screen with a code carrying sellerId=42. It reads the seller name, the
 * seller's coupon rules and the user's coupon balance from canned answers. It types an amount and
 * checks the coupon preview. It then checks the sellerId, shouldUseCoupon and price (both in whole
 * 分) passed on to the member package's UnderLinePayActivity. Three cases are covered: with the
 * coupon switch on, with the switch off, and with a seller that allows no coupons.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying a scanned seller: its name, the coupon deduction, and the hand-over of the amount. */
@RunWith(RobolectricTestRunner.class)
public class UnderLinePayActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a reset TestServer.
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void previewsTheCouponAndHandsOnTheAmount() {
        // "true" lets the seller accept vouchers.
        UnderLinePayActivity activity = open("true");
        // The seller id taken from the scanned code is used both to look up the user record and to
        // look up the seller.
        assertTrue(TestServer.await("User/GetDetail").contains("ID=42"));
        assertTrue(TestServer.await("ScavengingPayment/GetSeller").contains("sellerId=42"));
        assertEquals("Wang's Noodles", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // 20% of 50 is 10.00, more than the 8.50 of coupons the user holds
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        assertEquals("可用8.50代金券抵扣8.50元", ((TextView) activity.findViewById(R.id.tv_useCoupon)).getText().toString());
        Tap.tap(activity.findViewById(R.id.tv_confirm));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The amount is handed on to a different class with the same simple name, in the member
        // package.
        assertEquals(info.valmelin.zssc.page.member.UnderLinePayActivity.class.getName(), next.getComponent().getClassName());
        // The seller id goes along with the payment.
        assertEquals("42", next.getStringExtra("sellerId"));
        // the voucher shown goes with it, and the price is what is left to pay, in whole 分
        assertEquals("850", next.getStringExtra("shouldUseCoupon"));
        // 50.00 is 5000 分; minus the 850 分 of vouchers used, 4150 is left to pay.
        assertEquals("4150", next.getStringExtra("price"));

        // with the switch off no voucher goes, and the whole amount is paid
        Tap.tap(activity.findViewById(R.id.iv_switch));
        Tap.tap(activity.findViewById(R.id.tv_confirm));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals("0", next.getStringExtra("shouldUseCoupon"));
        assertEquals("5000", next.getStringExtra("price"));
    }

    private UnderLinePayActivity open(String allowCoupons) {
        TestServer.answer("User/GetDetail", "{\"status\":\"OK\",\"data\":{\"id\":42,\"name\":\"Wang's Noodles\"}}");
        // AllowUseCoupon takes the test's string; UseCouponPercent 20 caps vouchers at a fifth of
        // the amount.
        TestServer.answer("ScavengingPayment/GetSeller", "{\"status\":\"OK\",\"data\":{\"Id\":\"42\",\"AllowUseCoupon\":\"" + allowCoupons + "\",\"UseCouponPercent\":\"20\"}}");
        // The user holds 850 分 of vouchers, shown as 8.50.
        TestServer.answer("User/GetUserInfo", "{\"status\":\"OK\",\"data\":{\"id\":7,\"coupon\":\"850\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnderLinePayActivity.class)
                .putExtra("code", "http://pay.example/scan?sellerId=42");
        UnderLinePayActivity activity = Robolectric.buildActivity(UnderLinePayActivity.class, intent).setup().get();
        // open waits for the seller and coupon lookups, so the tests type amounts only after both
        // have been requested.
        TestServer.await("ScavengingPayment/GetSeller");
        TestServer.await("User/GetUserInfo");
        return activity;
    }

    @Test
    public void aSellerWithoutVouchersIsPaidTheWholeAmount() {
        // With AllowUseCoupon false, no voucher is sent and the whole 5000 is paid.
        UnderLinePayActivity activity = open("false");
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        Tap.tap(activity.findViewById(R.id.tv_confirm));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("0", next.getStringExtra("shouldUseCoupon"));
        assertEquals("5000", next.getStringExtra("price"));
    }

    @Test
    public void anAmountTypedFromItsPointIsPreviewed() {
        UnderLinePayActivity activity = open("true");
        EditText money = activity.findViewById(R.id.et_money);
        // A lone "." is typed first and must be handled. ".5" is then 0.50; 20% of that is 0.10,
        // below the 8.50 held, so 0.10 is previewed.
        money.setText(".");
        money.setText(".5");
        assertEquals("可用0.10代金券抵扣0.10元", ((TextView) activity.findViewById(R.id.tv_useCoupon)).getText().toString());
    }
}
