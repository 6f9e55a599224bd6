/*
 * Opens ActivePosterActivity with an activity ID and a business card, and checks the QR code
 * request that it sends to the app's server.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.BusinessCardBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity poster shows the mini-program QR code the app's server draws for the activity. */
@RunWith(RobolectricTestRunner.class)
public class ActivePosterActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void asksTheAppsServerForTheActivityQrCode() {
        TestServer.answer("Activity/GetDetail", "{\"status\":\"OK\",\"data\":{\"Id\":\"4\",\"Title\":\"Tea day\"}}");
        BusinessCardBean card = new Gson().fromJson("{\"userID\":\"7\"}", BusinessCardBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivePosterActivity.class)
                .putExtra("newActiveId", "4").putExtra("mBusinessCardBean", card);
        Robolectric.buildActivity(ActivePosterActivity.class, intent).setup();
        // The mini-program path must carry ID=4, taken from the newActiveId extra, and refID=7,
        // taken from the card's userID. The request list serves as the failure message, so a
        // missing request shows what was asked instead.
        String asked = TestServer.await("API/QRCode/GetSmallProgram_BusinessCardQRCode?path=");
        assertNotNull(TestServer.requests().toString(), asked);
        assertTrue(asked, asked.contains("pages/latestActivitiesDetail/latestActivitiesDetail?ID=4&refID=7"));
    }
}
