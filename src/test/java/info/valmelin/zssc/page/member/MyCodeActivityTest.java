/*
 * Tests MyCodeActivity started with the seller array {"7", "Li", ""}. It checks three things: the
 * QR request to the app's server, the default portrait, and saving the code. The save test goes
 * through the storage permission request twice, first refused and then granted. Each time it
 * checks the toast, and after the grant it also checks the saved file. setUp resets the server
 * before each test.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The receive-payment code asks the app's server for the QR picture of the seller's pay link, and saves it. */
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
        // The seller's first entry, 7, goes into the QR content as sellerID.
        assertTrue(asked, asked.contains("sellerID=7"));
    }

    @Test
    public void showsTheDefaultPortraitForASellerWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCodeActivity.class)
                .putExtra("seller", new String[]{"7", "Li", ""});
        MyCodeActivity activity = Robolectric.buildActivity(MyCodeActivity.class, intent).setup().get();
        ImageView portrait = activity.findViewById(R.id.iv_portrait);
        // The loop settles until the portrait has a drawable. The cap of 100 rounds ends the wait
        // if none ever arrives.
        for (int i = 0; i < 100 && portrait.getDrawable() == null; i++) TestServer.settle();
        assertNotNull(portrait.getDrawable());
    }

    @Test
    public void savesTheCodeAndSaysSoOrSaysStorageIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCodeActivity.class)
                .putExtra("seller", new String[]{"7", "Li", ""});
        MyCodeActivity activity = Robolectric.buildActivity(MyCodeActivity.class, intent).setup().get();
        Tap.tap(activity.findViewById(R.id.ll_cache));
        // Without the permission, the tap starts the platform's permission request, which
        // Robolectric records as a started activity.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertNotNull("storage permission asked", asked);
        // The result uses the platform's permission-request extras, with names and results at
        // matching positions; here storage is denied.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals("请前往设置开启存储权限", ShadowToast.getTextOfLatestToast());

        // With the permission granted to the application, the next tap saves without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.tap(activity.findViewById(R.id.ll_cache));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file is written to the hpm folder of external storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "hpm").listFiles().length);
    }
}
