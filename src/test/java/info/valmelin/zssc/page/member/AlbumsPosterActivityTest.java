/*
 * Builds the album poster screen from an intent holding an album with ID 5 and a card parsed from
 * JSON with userID 7, then waits for the QR code request the screen sends at start.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.Albums;
import info.valmelin.zssc.model.BusinessCardBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The album poster shows the mini-program QR code the app's server draws for the album. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsPosterActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void asksTheAppsServerForTheAlbumQrCode() {
        Albums albums = new Albums();
        albums.setID("5");
        BusinessCardBean card = new Gson().fromJson("{\"userID\":\"7\"}", BusinessCardBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumsPosterActivity.class)
                .putExtra("albums", albums).putExtra("mBusinessCardBean", card);
        Robolectric.buildActivity(AlbumsPosterActivity.class, intent).setup();
        // Waits for a request whose text holds this path prefix; if none came, the assertion below
        // prints every recorded request.
        String asked = TestServer.await("API/QRCode/GetSmallProgram_BusinessCardQRCode?path=");
        assertNotNull(TestServer.requests().toString(), asked);
        // The mini-program path joins the album ID and the card's user ID: ID 5 and userID 7 give
        // ID=5&refID=7.
        assertTrue(asked, asked.contains("pages/album/album?ID=5&refID=7"));
    }
}
