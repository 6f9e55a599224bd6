/*
 * Checks the shop settings screen in the case where a stored background cannot be downloaded while
 * the user adds a new picture at the end of the list. The server lists one background, so the
 * adapter holds that item plus an add slot. The test taps the add slot, writes a small file to the
 * cache, hands it to the activity as the picked image, and then pumps TestServer until the
 * retry-upload toast appears or 500 rounds have passed.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The seller's shop settings: its background pictures. */
@RunWith(RobolectricTestRunner.class)
public class ShopSettingActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void aBackgroundAddedAtTheEndWhileAnOldOneCannotBeFetchedAsksToRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(app, "{\"id\":42,\"name\":\"Li\"}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picture's host is not reachable here, so its download fails.
        TestServer.answer("Store/GetBackgrounds/42", "{\"status\":\"OK\",\"data\":[\"bg/1.jpg\"]}");
        ShopSettingActivity activity = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        TestServer.await("GetBackgrounds/42");

        RecyclerView backgrounds = activity.findViewById(R.id.rv_backgrounds);
        // One listed background plus the add slot makes 2 items.
        assertEquals(2, backgrounds.getAdapter().getItemCount());
        // Position 1, after the single background, is the add slot.
        Tap.tap(backgrounds.getChildAt(1).findViewById(R.id.ll_add));
        File picked = new File(app.getCacheDir(), "new.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The file holds three bytes, not a real image.
            out.write(new byte[] {1, 2, 3});
        }
        // The file goes straight to onImagePicked with request code 1001, with no picker involved.
        activity.onImagePicked(1001, picked);

        String retry = app.getString(R.string.retry_upload);
        // The loop stops early once the toast shows, and the assertion after it reports the last
        // toast if the retry toast never came.
        for (int i = 0; i < 500 && !retry.equals(ShadowToast.getTextOfLatestToast()); i++) {
            TestServer.settle();
        }
        assertEquals(retry, ShadowToast.getTextOfLatestToast());
    }
}
