/*
 * Runs the mall home screen under Robolectric with TestServer answering Shoppe.GetDetailList with
 * two shoppes. It checks that their names fill the first two slots, that tapping the second slot
 * starts the category screen for that shoppe, and that tapping an empty third slot starts nothing.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.common.CategoryHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall home shows the shoppes (Shoppe.GetDetailList) in its slots; a filled slot opens its category. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeActivityTest {

    @Test
    public void showsTheShoppesAndOpensOne() {
        TestServer.reset();
        // The shoppes are listed in order, so "Tea" is expected in slot 1 (tv_1) and "Food" in
        // slot 2 (tv_2).
        TestServer.answer("Shoppe.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"name\":\"Tea\",\"categoryID\":\"11\",\"icon\":\"t.png\"},{\"name\":\"Food\",\"categoryID\":\"12\",\"icon\":\"f.png\"}]}");
        MallHomeActivity activity = Robolectric.buildActivity(MallHomeActivity.class).setup().get();
        // assertNotNull fails the test if await yields null for the shoppe request.
        assertNotNull(TestServer.await("Shoppe.GetDetailList"));
        assertEquals("Tea", ((TextView) activity.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("Food", ((TextView) activity.findViewById(R.id.tv_2)).getText().toString());

        // ll_Order is the second slot, so the started intent must carry Food's categoryID 12 and
        // its name as title.
        Tap.tap(activity.findViewById(R.id.ll_Order));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("categoryID"));
        assertEquals("Food", next.getStringExtra("title"));
        Tap.tap(activity.findViewById(R.id.ll_CardPakage)); // a third slot with no shoppe does nothing
        // getNextStartedActivity takes the queued intent off the queue, so null here means the
        // third tap queued nothing new.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
