/*
 * Checks the reservation screen from end to end against canned answers. With business 7 stored,
 * the screen loads its tables, shows the 预定留位 title, lists table 8 and, on a tap, posts a status
 * change for that table.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.bookingRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reservation screen shows its title and reserves a free table. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessBookingRoomActivityTest {

    @Test
    public void aFreeTableIsReservedUnderTheScreensTitle() {
        TestServer.reset();
        // The stored business's Id 7 is the one the table list request uses, as the GetAll/7 path
        // answered below shows.
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\",\"Name\":\"Tea House\"}");
        TestServer.answer("HaiPaiMao/TableNumber/GetAll/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":3,\"Number\":\"8\",\"Status\":1,\"StatusText\":\"空闲\"}]}");
        TestServer.answer("HaiPaiMao/TableNumber/UpdateStatus", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        HpmBusinessBookingRoomActivity activity = Robolectric.buildActivity(HpmBusinessBookingRoomActivity.class).setup().get();
        TestServer.await("TableNumber/GetAll/7");

        Toolbar toolbar = findToolbar(activity);
        assertTrue(toolbar.isShown());
        assertEquals("预定留位", String.valueOf(toolbar.getTitle()));

        // The table list is found by position as the toolbar's next sibling, so any layout change
        // that reorders those views breaks this cast.
        RecyclerView tables = (RecyclerView) ((android.view.ViewGroup) toolbar.getParent()).getChildAt(1);
        TestServer.settle();
        android.view.View row = tables.findViewHolderForAdapterPosition(0).itemView;
        // Number "8" is shown with the 号桌 suffix, as 8号桌.
        assertEquals("8号桌", ((TextView) row.findViewById(R.id.tv_table_number)).getText().toString());
        Tap.tap(row.findViewById(R.id.ll_item));
        String request = TestServer.await("TableNumber/UpdateStatus");
        // The request text begins with its request line, so the JSON body is taken from the first
        // brace onward.
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("3", body.get("Id").getAsString());
        // The free table (Status 1) is sent with Id 3 and Status 2.
        assertEquals("2", body.get("Status").getAsString());
    }

    /**
     * Reaches the toolbar by its place in the layout, not by id: it is the first child of the
     * content frame's first child.
     */
    private static Toolbar findToolbar(HpmBusinessBookingRoomActivity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return (Toolbar) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
    }
}
