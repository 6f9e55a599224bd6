/*
 * Opens AfterSalesListActivity as a seller and checks that it asks AfterSales/GetAfterSalesRecords
 * for the first page. The answered record must appear as the first row. Tapping that row must
 * start AfterSalesDetailActivity with the record's ID and the seller flag passed on.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seller's after-sales requests come from AfterSales/GetAfterSalesRecords; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesListActivityTest {

    @Test
    public void showsTheRequestsAndOpensOneAsSeller() {
        TestServer.reset();
        TestServer.answer("AfterSales/GetAfterSalesRecords",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"31\",\"productName\":\"Tea\",\"statusText\":\"待处理\"}]}");
        // sell=true opens the list in the seller's view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesListActivity.class).putExtra("sell", true);
        AfterSalesListActivity activity = Robolectric.buildActivity(AfterSalesListActivity.class, intent).setup().get();
        String request = TestServer.await("AfterSales/GetAfterSalesRecords");
        // The first page starts at 0 and asks for 10 records.
        assertTrue(request, request.contains("start=0") && request.contains("count=10"));

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Lets the answered record reach the adapter before row 0 is read.
        TestServer.settle();
        View row = list.getChildAt(0);
        assertEquals("Tea", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        Tap.tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AfterSalesDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("id"));
        // The seller flag received by the list is passed on to the detail screen.
        assertTrue(next.getBooleanExtra("sell", false));
    }
}
