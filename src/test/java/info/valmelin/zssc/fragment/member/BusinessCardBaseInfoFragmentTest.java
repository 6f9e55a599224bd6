/*
 * Checks the QR code on the logged-in user's own business card. setUp stores user 4129 with card
 * 4127, answers the card and headline requests, and opens BusinessCardDetailActivity by user id.
 * The test expects a QR request whose path carries the card ID and refID. It then taps whichever
 * QR view is shown and expects the full-screen image activity to get a URL on the server named by
 * the zssc.server system property.
 */
package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.ImageViewTouchActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A business card shows, and opens full screen, the mini-program QR code the app's server draws for it. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardBaseInfoFragmentTest {

    /**
     * The card page built in setUp that the test reads and taps.
     */
    private BusinessCardDetailActivity card;

    @Before
    public void setUp() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // These ids are the same ones the answered card carries, and the QR path asserted below
        // must contain both, card 4127 as ID and user 4129 as refID.
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":4129,\"name\":\"Li\",\"businessCardID\":\"4127\"}");
        PersistenceUtil.setIsLogin(context, true);
        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"4127\",\"userID\":\"4129\",\"name\":\"Li Ming\"}}");
        TestServer.answer("HeadLine/GetUserHeadLines/4129", "{\"status\":\"OK\",\"data\":[]}");
        card = Robolectric.buildActivity(BusinessCardDetailActivity.class,
                new Intent().putExtra("id", "4129").putExtra("idType", "UserId")).setup().get();
    }

    @Test
    public void asksTheAppsServerForTheCardQrCodeAndOpensItFullScreen() {
        // Null when no such request was recorded; the assertion message then lists every request
        // seen.
        String asked = TestServer.await("API/QRCode/GetSmallProgram_BusinessCardQRCode?path=");
        assertNotNull(TestServer.requests().toString(), asked);
        assertTrue(asked, asked.contains("pages/index/index?ID=4127&refID=4129"));
        // The layout has a full and a simple QR view; tapping whichever is shown keeps the test
        // valid for both.
        View qr = card.findViewById(R.id.iv_small_qrcode).isShown()
                ? card.findViewById(R.id.iv_small_qrcode) : card.findViewById(R.id.iv_small_qrcode_simple);
        Tap.tap(qr);
        Intent zoom = shadowOf(card).getNextStartedActivity();
        assertEquals(ImageViewTouchActivity.class.getName(), zoom.getComponent().getClassName());
        String url = zoom.getStringExtra("TAG_Image_URL");
        // The zoomed URL must begin with the server base plus the same QR path that was requested,
        // so the full-screen image comes from the same server address.
        assertTrue(url, url.startsWith(System.getProperty("zssc.server") + "API/QRCode/GetSmallProgram_BusinessCardQRCode?path="));
    }
}
