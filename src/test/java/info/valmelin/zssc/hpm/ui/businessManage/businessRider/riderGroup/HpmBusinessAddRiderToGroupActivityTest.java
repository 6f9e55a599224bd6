/*
 * Checks that the add-to-group screen for group 4, with no riders added yet, keeps loading pages
 * of invited riders until it gets a short page. The server answers full pages of 15 until page 2
 * is requested, then a page of 3. The adapter must then hold every rider from all pages.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's invited riders (Rider/GetInviteRiders) are offered for a rider group. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessAddRiderToGroupActivityTest {

    @Test
    public void ridersPastTheFirstPageAreOffered() throws Exception {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        TestServer.answer("Rider/GetInviteRiders", riders(1, 15));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessAddRiderToGroupActivity.class)
                .putExtra("GroupId", "4").putParcelableArrayListExtra("AddedRiders", new ArrayList<>());
        HpmBusinessAddRiderToGroupActivity activity =
                Robolectric.buildActivity(HpmBusinessAddRiderToGroupActivity.class, intent).setup().get();
        // full pages of 15 are answered until the second page has been asked for, then a last
        // page of 3
        for (int i = 0; i < 250 && !TestServer.requests().toString().contains("pageIndex=2"); i++) Thread.sleep(20);
        TestServer.answer("Rider/GetInviteRiders", riders(16, 18));
        TestServer.await("pageIndex=2");
        // Repeated settles let any pages still in flight be answered and shown.
        for (int i = 0; i < 50; i++) TestServer.settle();

        // Each recorded request is taken as one page, so the last request must ask for the page
        // number equal to that count.
        int pages = TestServer.requests().size();
        assertTrue(pages >= 2);
        assertTrue(TestServer.requests().get(pages - 1).contains("pageIndex=" + pages));
        // Every page before the last holds 15 riders and the last holds 3: with two requests that
        // is 15 + 3 = 18.
        assertEquals(15 * (pages - 1) + 3,
                ((RecyclerView) activity.findViewById(R.id.rv_add_rider_to_group)).getAdapter().getItemCount());
    }

    /**
     * Builds an OK answer with riders from `from` to `to` inclusive, each with an id and a name;
     * riders(16, 18) gives three.
     */
    private static String riders(int from, int to) {
        StringBuilder data = new StringBuilder();
        for (int id = from; id <= to; id++) {
            data.append(data.length() == 0 ? "" : ",").append("{\"id\":").append(id).append(",\"name\":\"Rider ").append(id).append("\"}");
        }
        return "{\"status\":\"OK\",\"data\":[" + data + "]}";
    }
}
