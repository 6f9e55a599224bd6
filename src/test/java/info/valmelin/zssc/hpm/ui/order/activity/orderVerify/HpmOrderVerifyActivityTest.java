/*
 * Robolectric test of the voucher verification screen. The order detail fills in the buyer's name
 * and the goods price, and a typed code is sent with a POST. Confirming the success dialog then
 * opens the print screen and finishes this one. The ButterKnife flag is reset before the activity
 * is built, since bound clicks can otherwise be swallowed.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderVerify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A group-buy code is verified with HaiPaiMao/Order/GrouponOrderScanUse and the receipt is printed. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderVerifyActivityTest {

    @Test
    public void theTypedCodeIsVerifiedAndTheReceiptOpens() throws Exception {
        // This must run before any tap, because the confirm button's handler is checked against
        // ButterKnife's debounce flag.
        enableButterKnifeClicks();
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"90\","
                + "\"Buyer\":{\"Name\":\"Ann\"},\"Goods\":[{\"Name\":\"Tea\",\"Count\":2,\"Price\":1500}],"
                + "\"OrderTime\":\"2026-12-14 12:00\"}}");
        TestServer.answer("HaiPaiMao/Order/GrouponOrderScanUse/C123", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderVerifyActivity.class)
                .putExtra("OrderId", "90");
        HpmOrderVerifyActivity activity = Robolectric.buildActivity(HpmOrderVerifyActivity.class, intent).setup().get();
        // The result isn't asserted here; the text checks below fail instead if the detail never
        // arrived.
        TestServer.await("Order/GetDetail/90");
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // Price 1500 with Count 2 shows as 15.00, so the field holds one unit's price divided by
        // 100, not the line total of 30.00.
        assertEquals("￥15.00", ((TextView) activity.findViewById(R.id.tv_GoodsPrice)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_OrderCode)).setText("C123");
        Tap.tap(activity.findViewById(R.id.btn_Confirm));
        // The verification goes out as a POST with the typed code in the path.
        assertTrue(TestServer.await("GrouponOrderScanUse/C123").startsWith("POST "));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("验券成功", shadowOf(dialog).getMessage().toString());
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Called after the dialog's button so that any work the button set off has finished before
        // the started activity is read.
        TestServer.settle();

        Intent print = shadowOf(activity).getNextStartedActivity();
        assertTrue(print.getComponent().getClassName().endsWith(".HpmOrderingInfoPrintActivity"));
        // The verify screen finishes itself once the print screen has been started.
        assertTrue(activity.isFinishing());
    }

    /**
     * ButterKnife's click debounce re-enables itself with a post to the main looper; an earlier
     * test whose looper was reset before that post ran leaves every bound click swallowed.
     */
    static void enableButterKnifeClicks() throws Exception {
        // The static field is looked up by name through reflection, so a ButterKnife build without
        // a field named enabled makes this throw NoSuchFieldException.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A null target is allowed because the field is static; setting it true lets the next
        // bound click through.
        enabled.setBoolean(null, true);
    }
}
