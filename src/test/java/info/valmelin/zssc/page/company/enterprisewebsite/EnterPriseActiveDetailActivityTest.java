/*
 * Opens the activity detail screen with an activeId extra. The canned GetDetail answer holds two
 * body entries and one product. The test checks that the request carries the id. It then checks
 * that each body entry becomes a row showing its Describe text in order, and that the product gets
 * a row with its name. Rows are counted only after the main looper has run its queued work.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An activity opened from a list shows its body's pictures with their words and its products. */
@RunWith(RobolectricTestRunner.class)
public class EnterPriseActiveDetailActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void showsTheActivitysBodyRowsAndProducts() {
        TestServer.answer("Activity/GetDetail", "{\"status\":\"OK\",\"data\":{\"Title\":\"Tea week\",\"Cover\":\"c.png\","
                + "\"Imgs\":[{\"Img\":\"a.png\",\"Describe\":\"Every cup half price\"},{\"Img\":\"\",\"Describe\":\"Seven days only\"}],"
                + "\"Products\":[{\"Name\":\"Milk tea\",\"Price\":\"1200\",\"OriginalPrice\":\"1500\",\"Img\":\"t.png\",\"ProductId\":\"5\"}]}}");
        // The detail is looked up by the "activeId" extra, which the request must send as id=21.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPriseActiveDetailActivity.class).putExtra("activeId", "21");
        EnterPriseActiveDetailActivity activity = Robolectric.buildActivity(EnterPriseActiveDetailActivity.class, intent).setup().get();
        String request = TestServer.await("Activity/GetDetail");
        assertNotNull(request);
        assertTrue(request, request.contains("id=21"));

        // Idling the main looper runs the posted work, so both lists are bound and laid out before
        // their children are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView body = activity.findViewById(R.id.rv_headline_beans);
        // The second body entry has an empty Img yet still yields a row. So two entries give two
        // rows, and an entry without a picture keeps its words.
        assertEquals(2, body.getChildCount());
        assertEquals("Every cup half price", ((TextView) body.getChildAt(0).findViewById(R.id.tv_add)).getText().toString());
        assertEquals("Seven days only", ((TextView) body.getChildAt(1).findViewById(R.id.tv_add)).getText().toString());
        RecyclerView products = activity.findViewById(R.id.rv_products);
        assertEquals(1, products.getChildCount());
        // Only the product name is checked here; Price and OriginalPrice are present in the answer
        // but not asserted.
        assertEquals("Milk tea", ((TextView) products.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
    }
}
