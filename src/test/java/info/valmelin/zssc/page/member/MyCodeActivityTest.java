package info.valmelin.zssc.page.member;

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

/** J60: the receive-payment code asks the app's server for the QR picture of the seller's pay link. */
@RunWith(RobolectricTestRunner.class)
public class MyCodeActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void asksTheServerForTheQrCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCodeActivity.class)
                .putExtra("seller", new String[]{"7", "Li", ""});
        Robolectric.buildActivity(MyCodeActivity.class, intent).setup();
        String asked = TestServer.await("API/QRCode/GetQRCode?content=");
        assertNotNull(TestServer.requests().toString(), asked);
        assertTrue(asked, asked.contains("sellerID=7"));
    }
}
