/*
 * Checks that opening the bill of an open dine-in order (status 1, id 5) makes the activity ask
 * TestServer for a QR code whose content names the order's detail path. The test registers the
 * order detail answer first, then starts the activity with the two extras, then waits for the QR
 * request.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An open dine-in order's bill shows the checkout QR code the app's server draws for the order. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderingInfoActivityTest {

    @Test
    public void asksTheAppsServerForTheCheckoutQrCode() {
        // The reset comes first so that the request list shown in the failure message holds only
        // this test's calls.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetDetail/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"5\","
                + "\"Status\":1,\"Code\":\"C5\",\"TableNum\":\"A1\",\"Business\":{\"Name\":\"Tea House\"},\"Buyer\":{\"Name\":\"Ann\"},"
                + "\"Goods\":[{\"Name\":\"Tea\",\"Price\":1500,\"Count\":2}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderingInfoActivity.class)
                .putExtra("OrderingStatus", 1).putExtra("Id", "5");
        Robolectric.buildActivity(HpmOrderingInfoActivity.class, intent).setup();
        String asked = TestServer.await("QRCode/GetQRCode?content=");
        // The failure message prints every request seen, so a miss shows what was asked instead.
        assertNotNull(TestServer.requests().toString(), asked);
        assertTrue(asked, asked.contains("placeOrderDetail/5"));
    }
}
