/*
 * Tests the map screen's place picker. With a last known GPS fix, the confirm action walks through
 * three area dialogs (province, city, county) and returns the fix together with the chosen county;
 * without a fix, confirm only shows a toast. setUp cans one-entry replies for each area level,
 * chained by Code: province 31 leads to the cities request for 31, and city 3101 to the counties
 * request for 3101. The toolbar's confirm button is found by walking the view tree to its first
 * action item.
 */
package info.valmelin.zssc.hpm.ui.map.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.map.HpmMapAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's place is picked on a map that opens on the located position. */
@RunWith(RobolectricTestRunner.class)
public class HpmMapPioActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // Each level holds exactly one entry, so row 0 is the one picked, and its Code is what the
        // next path ends with.
        TestServer.answer("Area/GetProvinces", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Name\":\"上海市\",\"Code\":31}]}");
        TestServer.answer("Area/GetCitys/31", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Name\":\"上海市\",\"Code\":3101}]}");
        TestServer.answer("Area/GetCountys/3101", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Name\":\"黄浦区\",\"Code\":310101}]}");
    }

    @Test
    public void theLocatedPositionIsPicked() {
        // The fix is stored as the GPS provider's last known location through the LocationManager
        // shadow before the activity is built, so it is there when the screen starts.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HpmMapPioActivity activity = Robolectric.buildActivity(HpmMapPioActivity.class).setup().get();
        TestServer.settle();

        Tap.tap(confirm(activity));
        // One pass per level: pass 0 awaits provinces, pass 1 the cities of 31 and pass 2 the
        // counties of 3101; each pass takes the newest dialog's list and clicks its first row.
        for (int level = 0; level < 3; level++) {
            TestServer.await(level == 0 ? "Area/GetProvinces" : level == 1 ? "Area/GetCitys/31" : "Area/GetCountys/3101");
            ListView choices = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
            TestServer.settle();
            // A list row is chosen through its list, as a touch on it is.
            View row = choices.getChildAt(0);
            // The row must be shown and measured, so the click lands on a row a user could see.
            assertTrue(row.isShown() && row.getHeight() > 0);
            // performItemClick calls the list's item click listener with position 0 and that row's
            // id.
            choices.performItemClick(row, 0, choices.getItemIdAtPosition(0));
            TestServer.settle();
        }

        // After the third pick the activity has set RESULT_PICKED and the address extra;
        // coordinates are doubles, so they are compared within 1e-6.
        assertEquals(HpmMapPioActivity.RESULT_PICKED, shadowOf(activity).getResultCode());
        HpmMapAddress address = shadowOf(activity).getResultIntent().getParcelableExtra("HpmMapAddress");
        assertNotNull(address);
        assertEquals(31.23, address.getLatitude(), 1e-6);
        assertEquals(121.47, address.getLongitude(), 1e-6);
        assertEquals("黄浦区", address.getCounty());
    }

    /** Without a located position nor a move of the map there is no place to confirm. */
    @Test
    public void withoutAPositionConfirmAsksForOne() {
        // No last known location is set here, and the server was last reset by setUp.
        HpmMapPioActivity activity = Robolectric.buildActivity(HpmMapPioActivity.class).setup().get();
        TestServer.settle();
        Tap.tap(confirm(activity));
        assertEquals("请先在地图上选择位置", ShadowToast.getTextOfLatestToast());
    }

    /** 确定 in the screen's toolbar. */
    private static View confirm(HpmMapPioActivity activity) {
        // The content view's first child is the layout root, and its first child is cast to
        // Toolbar; a different layout order makes that cast throw.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Toolbar toolbar = (Toolbar) root.getChildAt(0);
        // Returns the first ActionMenuItemView of the first ActionMenuView child that has one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ActionMenuView menu = (ActionMenuView) toolbar.getChildAt(i);
                for (int j = 0; j < menu.getChildCount(); j++) {
                    if (menu.getChildAt(j) instanceof ActionMenuItemView) {
                        return menu.getChildAt(j);
                    }
                }
            }
        }
        // Null when the toolbar shows no action item; Tap.tap then receives null.
        return null;
    }
}
