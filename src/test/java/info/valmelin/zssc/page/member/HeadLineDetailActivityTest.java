/*
 * Drives the headline detail screen under Robolectric against the test server. Each test sets the
 * reply for HeadLine/GetDetail, starts HeadLineDetailActivity with an id extra, waits for that
 * request and then reads the views. The first test feeds a Products list and checks the picture
 * rows through the row helper. The second leaves Products empty, so the product block has to be
 * filled from HaiPaiMaoProducts. setUp resets the server before each test, so replies and recorded
 * requests from one test don't reach the next.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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

/** A headline opened from a card shows its title, its pictures with their words and its product. */
@RunWith(RobolectricTestRunner.class)
public class HeadLineDetailActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void showsTheHeadlinesPicturesWordsAndProduct() {
        // Prices here are strings in fen, and the second picture has an empty Img, the case the
        // GONE check below relies on.
        TestServer.answer("HeadLine/GetDetail", "{\"status\":\"OK\",\"data\":{\"Title\":\"Spring sale\",\"Cover\":\"c.png\","
                + "\"Imgs\":[{\"Img\":\"a.png\",\"Describe\":\"All teas 20% off\"},{\"Img\":\"\",\"Describe\":\"Until Sunday\"}],"
                + "\"Products\":[{\"Name\":\"Green tea\",\"Price\":\"3000\",\"OriginalPrice\":\"4000\",\"Img\":\"t.png\",\"ProductId\":\"5\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadLineDetailActivity.class).putExtra("id", "12");
        HeadLineDetailActivity activity = Robolectric.buildActivity(HeadLineDetailActivity.class, intent).setup().get();
        // The reply is registered before setup(), so it is in place whenever the activity asks.
        // await returns the recorded request, so its query can be checked for the id extra.
        String request = TestServer.await("HeadLine/GetDetail");
        assertNotNull(request);
        assertTrue(request, request.contains("id=12"));

        assertEquals("Spring sale", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView body = activity.findViewById(R.id.rv_headline_beans);
        // There is one row per entry in Imgs: two entries give two rows, counting the one without
        // a picture.
        assertEquals(2, body.getAdapter().getItemCount());
        // Row 0's text is its Describe value.
        assertEquals("All teas 20% off", ((TextView) row(body, 0).findViewById(R.id.tv_add)).getText().toString());
        // Row 1 has Img "", so its picture view is hidden rather than left empty.
        assertEquals(View.GONE, row(body, 1).findViewById(R.id.iv_headline).getVisibility());
        // Products has one entry, so the product block is shown and filled from it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_product).getVisibility());
        assertEquals("Green tea", ((TextView) activity.findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void showsAShopGoodsAsItsProduct() {
        // Products is empty here and the product sits in HaiPaiMaoProducts, with numeric prices
        // instead of strings.
        TestServer.answer("HeadLine/GetDetail", "{\"status\":\"OK\",\"data\":{\"Title\":\"New dish\",\"Imgs\":[],\"Products\":[],"
                + "\"HaiPaiMaoProducts\":[{\"Name\":\"Braised pork\",\"Price\":3200,\"OriginalPrice\":3800,\"ProductId\":\"1\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadLineDetailActivity.class).putExtra("id", "13");
        HeadLineDetailActivity activity = Robolectric.buildActivity(HeadLineDetailActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("HeadLine/GetDetail"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_product).getVisibility());
        assertEquals("Braised pork", ((TextView) activity.findViewById(R.id.tv_product_name)).getText().toString());
        // Price 3200 is in fen: 3200 / 100 = 32, shown with two decimals after the ￥ sign.
        assertEquals("￥32.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
    }

    /** The row the list shows at the position, as its adapter makes it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Creating and binding a holder straight from the adapter gives the row without the list
        // being measured or laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
