/*
 * Walks from the home screen's merchant tab into the new merchant console and on to its
 * table-status screen, checking each step by the intent the previous screen started. The shop
 * detail reply for shop 7 is canned before the home activity is built, and its Id is what the
 * table-status intent must finally carry. Each started intent is taken from the shadow and built
 * into the next activity by hand. The grid, the console menu and the nested lobby list are all
 * reached through row, which scrolls before looking up a holder.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManageNew.HpmMainBusinessNewActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.tableStatus.HpmBusienssTableStatusActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The new merchant console (新商家端 on the merchant tab) shows its menu, and a menu entry
 * opens its screen for the merchant's shop.
 */
@RunWith(RobolectricTestRunner.class)
public class MainBusinessNewFragmentTest {

    @Test
    public void theConsoleShowsItsMenuAndOpensTheTableStatus() {
        // The login flag and the canned shop detail are in place before setup, so the tab's detail
        // request can be awaited right after the tab is tapped.
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"7\",\"Name\":\"Tea House\",\"Level\":2,\"LevelName\":\"Gold\",\"Images\":[]}}");
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(home.findViewById(R.id.tab3));
        TestServer.await("HaiPaiMao/Business/GetDetailForUser");
        View tab = null;
        // The merchant tab's fragment is found by type among the home screen's fragments; if none
        // matches, tab stays null and the findViewById below throws a NullPointerException.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmMainBusinessFragment) tab = f.requireView();
        }
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        // Grid position 17 is the console entry; row scrolls first because RecyclerView only holds
        // view holders for rows it has laid out, so an off-screen position would give a null
        // holder.
        View console = row(grid, 17);
        assertEquals("新商家端", ((TextView) console.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(console);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HpmMainBusinessNewActivity.class.getName(), next.getComponent().getClassName());

        // Counts the detail requests made so far, so the loop below can tell when the console has
        // sent a request of its own.
        int asked = detailRequests();
        HpmMainBusinessNewActivity activity = Robolectric.buildActivity(HpmMainBusinessNewActivity.class, next).setup().get();
        // Settles at most 100 times, stopping once a new detail request appears, then 15 more
        // times so the reply is bound into the menu; if no request arrives the loop just ends and
        // the asserts below fail.
        for (int i = 0; i < 100 && detailRequests() == asked; i++) TestServer.settle();
        for (int i = 0; i < 15; i++) TestServer.settle();
        RecyclerView menu = activity.findViewById(R.id.rv_business);
        assertTrue("the console shows its menu", menu.getAdapter().getItemCount() > 0);
        // Row 2 of the console menu is a section with its own nested list, rv_busienss_detail,
        // whose first entry opens the table status.
        View lobby = row(menu, 2);
        assertEquals("大堂预览", ((TextView) lobby.findViewById(R.id.title)).getText().toString());
        Tap.tap(row(lobby.findViewById(R.id.rv_busienss_detail), 0));
        Intent table = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusienssTableStatusActivity.class.getName(), table.getComponent().getClassName());
        // "7" is the Id from the canned detail reply.
        assertEquals("7", table.getStringExtra("business_id"));
    }

    /**
     * A substring match on "Business/GetDetailForUser", so the full HaiPaiMao path counts as well.
     */
    private static int detailRequests() {
        return (int) TestServer.requests().stream().filter(r -> r.contains("Business/GetDetailForUser")).count();
    }

    /** Scrolls the list to the row, as a user would, and returns it. */
    private static View row(RecyclerView list, int position) {
        // The settle after scrolling lets the layout bind the row; without it the holder lookup
        // can return null and itemView throws.
        list.scrollToPosition(position);
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
