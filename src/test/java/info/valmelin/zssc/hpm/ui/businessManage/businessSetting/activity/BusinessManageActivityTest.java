/*
 * Opens the shop settings screen for business 7, marked as open, after setUp scripts a GetTotal
 * answer. The test checks that the sales total and the day and month pageviews are shown.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop settings screen loads the shop's totals (HaiPaiMaoBusinessTotal/GetTotal) and shows them. */
@RunWith(RobolectricTestRunner.class)
public class BusinessManageActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("HaiPaiMaoBusinessTotal/GetTotal", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"SalesVolume\":\"1250\",\"DayPageviews\":\"3\",\"WeekPageviews\":\"21\",\"MonthPageviews\":\"90\","
                + "\"Last7days\":[{\"Date\":\"12-08\",\"Count\":1},{\"Date\":\"12-09\",\"Count\":2}]}}");
    }

    @Test
    public void salesAndPageviewsAreShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessManageActivity.class)
                .putExtra("BusinessId", "7").putExtra("IsClosedBusiness", false);
        BusinessManageActivity activity = Robolectric.buildActivity(BusinessManageActivity.class, intent).setup().get();

        assertNotNull(TestServer.await("HaiPaiMaoBusinessTotal/GetTotal"));
        // SalesVolume 1250 is shown divided by a hundred, with two decimals and the ￥ sign:
        // ￥12.50.
        assertEquals("￥12.50", ((TextView) activity.findViewById(R.id.tv_Sales)).getText().toString());
        // Pageview counts are shown as sent, with no formatting.
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_DayPageviews)).getText().toString());
        assertEquals("90", ((TextView) activity.findViewById(R.id.tv_MonthPageviews)).getText().toString());
    }
}
