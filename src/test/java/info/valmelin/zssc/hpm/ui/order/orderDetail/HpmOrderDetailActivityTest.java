/*
 * Robolectric tests of the shared order detail screen for both the buyer (User) and the shop
 * (Business). Each test gives TestServer a detail reply built by order(), opens the screen with
 * open(), and then checks labels, which bottom buttons show and what tapping them sends or starts.
 * Buyers fetch GetDetail and shops fetch GetDetailForBusiness, which is why each test answers its
 * own path. Answers for follow-up calls, such as cancel, refuse or the reload, are registered
 * before the tap that triggers them.
 */
package info.valmelin.zssc.hpm.ui.order.orderDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.order.activity.orderVerify.HpmOrderVerifyActivity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An order's detail for the buyer and for the shop: its prices, and the buttons its state
 * allows inside ll_bottom_buttons, each doing what the order lists do.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderDetailActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so that answers and recorded requests from another test can't leak
        // in.
        TestServer.reset();
    }

    /**
     * StatusText is "S" plus the status, so a test can check the title against it. The extra text
     * is spliced in after Goods inside data, so it must start with a comma or be empty. Total 2800
     * and Freight 200 add up to the 3000 that the pay test expects.
     */
    private static String order(int id, int status, int orderType, String more) {
        return "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"" + id + "\",\"Code\":\"C" + id + "\",\"Status\":"
                + status + ",\"StatusText\":\"S" + status + "\",\"OrderType\":" + orderType + ",\"Total\":\"2800\",\"Freight\":200,"
                + "\"Business\":{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[\"b.jpg\"]},\"Buyer\":{\"Id\":\"5\",\"Name\":\"Li\"},"
                + "\"Goods\":[{\"Id\":\"7\",\"Name\":\"Tea set\",\"Price\":2800,\"Count\":1,\"Picture\":\"g.jpg\"}]" + more + "}}";
    }

    /**
     * Waiting on "/" plus the id matches the end of both the buyer's and the shop's detail paths,
     * so one helper serves either user type.
     */
    private static Activity open(String userType, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderDetailActivity.class)
                .putExtra("UserType", userType).putExtra("OrderTypeText", "团购").putExtra("OrderId", orderId);
        Activity activity = Robolectric.buildActivity(HpmOrderDetailActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("/" + orderId));
        return activity;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id doesn't belong to a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theBuyerPaysAnUnpaidOrderWithItsFreight() {
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", order(90, 1, 2, ""));
        Activity activity = open("User", "90");
        assertEquals("订单编号：C90", text(activity, R.id.tv_order_code));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_buttons).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_to_commant).getVisibility());
        Tap.tap(activity.findViewById(R.id.tv_pay));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("90", pay.getStringExtra("OrderId"));
        // 3000 is Total 2800 plus Freight 200 from order(), so the amount handed to payment must
        // include the freight.
        assertEquals("3000", pay.getStringExtra("PayMoney"));
    }

    @Test
    public void theBuyerCancelsAnUnpaidOrderAndItsButtonsGo() {
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", order(90, 1, 2, ""));
        Activity activity = open("User", "90");
        TestServer.answer("HaiPaiMao/Order/CancelOrder/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // The status-5 reply for the same path is what the reload after cancelling must receive,
        // and it drives the S5 title and the hidden buttons checked below.
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", order(90, 5, 2, ""));
        Tap.tap(activity.findViewById(R.id.tv_cancle));
        // Cancelling asks for confirmation first; the newest dialog is taken and its tv_Yes
        // confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Tap.tap(confirm.findViewById(R.id.tv_Yes));
        String request = TestServer.await("HaiPaiMao/Order/CancelOrder/90");
        assertTrue(request, request.startsWith("POST"));
        TestServer.await("HaiPaiMao/Order/GetDetail/90");
        assertEquals("S5", text(activity, R.id.tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_buttons).getVisibility());
        // After a cancel the screen sets result 704 for whoever opened it.
        assertEquals(704, shadowOf(activity).getResultCode());
    }

    @Test
    public void theShopRefusesAPaidTakeoutOrder() {
        // The Payment block adds PaymentCode P91, which shows up as the serial number below.
        TestServer.answer("HaiPaiMao/Order/GetDetailForBusiness/91", order(91, 2, 1,
                ",\"Payment\":{\"Price\":2800,\"IsPaymentStatus\":true,\"PaymentCode\":\"P91\"}"));
        Activity activity = open("Business", "91");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_contact_buyer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_pay).getVisibility());
        assertEquals("支付流水号：P91", text(activity, R.id.tv_serial_number));
        TestServer.answer("HaiPaiMao/Order/RefuseOrder", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_refuse_order));
        Dialog refuse = ShadowDialog.getLatestDialog();
        Tap.tap(refuse.findViewById(R.id.tv_Yes));
        String request = TestServer.await("HaiPaiMao/Order/RefuseOrder");
        // The refusal is a POST whose request text carries Id=91, rather than the id being in the
        // path.
        assertTrue(request, request.startsWith("POST") && request.contains("Id=91"));
    }

    @Test
    public void theShopVerifiesAPaidGroupBuyOrdersVoucher() {
        TestServer.answer("HaiPaiMao/Order/GetDetailForBusiness/92", order(92, 2, 2, ""));
        Activity activity = open("Business", "92");
        // A paid group-buy order shows the voucher block to the shop instead of the refuse button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_verification_vouchers).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_refuse_order).getVisibility());
        Tap.tap(activity.findViewById(R.id.tv_test_coupons));
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmOrderVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // The verify screen receives the order's Code (C92) as OrderCode, not its Id.
        assertEquals("C92", verify.getStringExtra("OrderCode"));
    }
}
