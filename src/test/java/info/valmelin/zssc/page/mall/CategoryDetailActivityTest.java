/*
 * Opens CategoryDetailActivity and taps its layout toggle before GlobalConfig/GetDetail has been
 * answered, a point at which the tabs are not yet built. The screen must survive the tap without
 * finishing.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A category's products; the tabs are built once GlobalConfig/GetDetail has answered. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest {

    @Test
    public void layoutToggleBeforeTheConfigArrivedKeepsTheScreen() {
        // No answer is registered for GlobalConfig/GetDetail, so the config never arrives and the
        // tap happens with the tabs unbuilt.
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class)
                .putExtra("categoryName", "Food").putExtra("categoryID", "1");
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));
        Tap.tap(activity.findViewById(R.id.iv_change));
        // Passes only if the tap left the screen open.
        assertFalse(activity.isFinishing());
    }
}
