/*
 * Checks that the shop statistics screen, opened with shop id 31, asks for thirty days of browse
 * records for that shop and shows the returned BrowseTotal as the browse count. It also checks
 * that tapping the goods row starts the goods ranking screen with the same shop id. The canned
 * answer is registered before the activity is built, because the request is awaited right after
 * setup() returns.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's 30-day browse count, and the way to the goods ranking. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessStatisticsActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void showsTheBrowseCountAndOpensTheGoodsRanking() {
        TestServer.answer("HaiPaiMao/BrowseRecord/GetBusinessBrowses",
                "{\"status\":\"OK\",\"data\":{\"BusinessId\":\"31\",\"BrowseTotal\":\"128\",\"Users\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessStatisticsActivity.class)
                .putExtra("BusinessId", "31");
        HpmBusinessStatisticsActivity activity = Robolectric.buildActivity(HpmBusinessStatisticsActivity.class, intent).setup().get();
        String request = TestServer.await("GetBusinessBrowses");
        // The request text is the assertion message, so a failure shows the query that was
        // actually sent; shop id 31 comes from the intent extra.
        assertTrue(request, request.contains("businessId=31&days=30"));
        // BrowseTotal arrives as the JSON string "128" and must appear in the count view
        // unchanged.
        assertEquals("128", ((TextView) activity.findViewById(R.id.tv_BrowseCount)).getText().toString());

        Tap.tap(activity.findViewById(R.id.ll_BrowseGoods));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessBrowseGoodsRankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("BusinessId"));
    }
}
