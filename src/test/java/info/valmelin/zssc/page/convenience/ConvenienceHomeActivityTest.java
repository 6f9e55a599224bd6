/*
 * The convenience home screen loads its slideshow ads and its links. The grid shows the links with
 * parentLinkID 1, ordered by ID, and leaves out the link under parent 5. Tapping a link opens the
 * web screen with that link's url. The Transfer and Repay links come in the answer in reverse ID
 * order, so the grid must sort them.
 */
package info.valmelin.zssc.page.convenience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The top-level convenience links, in id order, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class ConvenienceHomeActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void showsTheTopLinksInOrderAndOpensOne() {
        // The ad list gets an empty but OK answer, so that request also has a reply.
        TestServer.answer("LinkSlideShowAD.GetDetailList", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("Link.GetDetailList", "{\"status\":\"OK\",\"data\":["
                + "{\"ID\":\"3\",\"parentLinkID\":\"1\",\"categoryID\":\"0\",\"name\":\"Transfer\",\"url\":\"http://t.example/\"},"
                + "{\"ID\":\"2\",\"parentLinkID\":\"1\",\"categoryID\":\"0\",\"name\":\"Repay\",\"url\":\"http://r.example/\"},"
                + "{\"ID\":\"9\",\"parentLinkID\":\"5\",\"categoryID\":\"0\",\"name\":\"Child\",\"url\":\"http://c.example/\"}]}");
        ConvenienceHomeActivity activity = Robolectric.buildActivity(ConvenienceHomeActivity.class).setup().get();
        assertNotNull(TestServer.await("Link.GetDetailList"));
        RecyclerView grid = activity.findViewById(R.id.rv_convenience_link);
        // Two of the three links have parentLinkID 1, so the grid holds 2 items; the one under
        // parent 5 is not shown.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Repay (ID 2) comes before Transfer (ID 3), even though the answer lists Transfer first.
        assertEquals("Repay", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Tap.tap(grid.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConvenienceWebActivity.class.getName(), next.getComponent().getClassName());
        // The link's url is passed to the web screen as the "url" extra.
        assertEquals("http://r.example/", next.getStringExtra("url"));
    }
}
