/*
 * Starts HongYanPosterActivity with a notice id and a business card, and checks the QR request it
 * sends to the app's server. The GroupNotice reply supplies the notice. The test then waits for
 * the small-program QR request and checks the path it carries.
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

/** The group notice poster shows the mini-program QR code the app's server draws for the notice. */
@RunWith(RobolectricTestRunner.class)
public class HongYanPosterActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void asksTheAppsServerForTheNoticeQrCode() {
        TestServer.answer("GroupNotice/GetGroupNotice", "{\"status\":\"OK\",\"data\":{\"Id\":\"9\",\"Title\":\"Tea day\"}}");
        // The card is built from JSON, so only userID is set, to 7.
        BusinessCardBean card = new Gson().fromJson("{\"userID\":\"7\"}", BusinessCardBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HongYanPosterActivity.class)
                .putExtra("hongyanId", "9").putExtra("mBusinessCardBean", card);
        Robolectric.buildActivity(HongYanPosterActivity.class, intent).setup();
        // await matches on the QR request's path and the start of its query.
        String asked = TestServer.await("API/QRCode/GetSmallProgram_BusinessCardQRCode?path=");
        assertNotNull(TestServer.requests().toString(), asked);
        // ID comes from the hongyanId extra 9, and refID from the card's userID 7.
        assertTrue(asked, asked.contains("pages/noticeDetail/noticeDetail?ID=9&refID=7"));
    }
}
