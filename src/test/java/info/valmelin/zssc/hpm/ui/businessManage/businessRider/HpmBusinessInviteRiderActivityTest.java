/*
 * Starts the rider-invitation screen for business 31 with no scripted answers and checks the
 * QR-code request it sends to API/QRCode/GetQRCode. The request's content must carry shopID=31,
 * and the full request list goes into the failure message when no such request is seen.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rider invitation shows the QR code the app's server draws for the shop's rider sign-up link. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessInviteRiderActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void asksTheAppsServerForTheInviteQrCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessInviteRiderActivity.class)
                .putExtra("BusinessId", "31");
        // No answer is scripted because only the outgoing request is checked.
        Robolectric.buildActivity(HpmBusinessInviteRiderActivity.class, intent).setup();
        String asked = TestServer.await("API/QRCode/GetQRCode?content=");
        assertNotNull(TestServer.requests().toString(), asked);
        assertTrue(asked, asked.contains("shopID=31"));
    }
}
