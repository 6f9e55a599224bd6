/*
 * Opens the attendance home for enterprise 21 with a stored user of id 7 and checks the settings
 * menu item. When the managers answer names user 7, today's sign-ins are requested and tapping the
 * item's action view opens SetActivity. When it names user 8, the item is not in the toolbar menu.
 * start registers the managers answer for each test and checks that the request carried the
 * enterprise id from the intent.
 */
package info.valmelin.zssc.page.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The attendance home loads today's sign-ins; only the enterprise's managers get the settings. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // Id 7 is the stored user's id, compared against each manager's userId.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7}");
        // An empty sign-in list for any date, so the screen loads with no entries.
        TestServer.answer("WorkSignIn/GetWorkSignIns", "{\"status\":\"OK\",\"data\":[]}");
    }

    private IndexActivity start(String managerId) {
        // One manager with the given userId, registered before the activity is built so the answer
        // is ready whenever the request goes out.
        TestServer.answer("EnterpriseWebsiteManager/GetManagers", "{\"status\":\"OK\",\"data\":[{\"userId\":\"" + managerId + "\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("id", "21");
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        assertTrue(TestServer.await("GetManagers").contains("enterpriseId=21"));
        return activity;
    }

    private static MenuItem settings(IndexActivity activity) {
        // Null when the item was never added to the toolbar's menu.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_set);
    }

    @Test
    public void aManagerOpensTheSettings() {
        IndexActivity activity = start("7");
        Calendar today = Calendar.getInstance();
        // The path is enterprise, year, month and day. Calendar.MONTH counts from zero, so March
        // (2) goes out as 3.
        assertNotNull(TestServer.await("WorkSignIn/GetWorkSignIns/21/" + today.get(Calendar.YEAR) + "/"
                + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DAY_OF_MONTH)));
        // The tap goes to the item's action view, not through the menu, so the click must be
        // handled on that view.
        Tap.tap(settings(activity).getActionView());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmployeeGetsNoSettings() {
        IndexActivity activity = start("8");
        // For a non-manager the item is absent, not just hidden.
        assertNull(settings(activity));
    }
}
