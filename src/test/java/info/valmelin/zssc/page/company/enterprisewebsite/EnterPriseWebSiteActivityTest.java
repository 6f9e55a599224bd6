package info.valmelin.zssc.page.company.enterprisewebsite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** J64: the enterprise site lists the owner's goods with their prices in yuan. */
@RunWith(RobolectricTestRunner.class)
public class EnterPriseWebSiteActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void showsTheGoodsPricesInYuan() {
        TestServer.answer("EnterpriseWebsiteInfo/GetEnterpriseInfo/45", "{\"status\":\"OK\",\"data\":"
                + "{\"id\":\"45\",\"userId\":\"9\",\"name\":\"Acme\",\"imgs\":[]}}");
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":["
                + "{\"ID\":\"3\",\"name\":\"Tea\",\"price\":\"5900\",\"sellerID\":\"9\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPriseWebSiteActivity.class)
                .putExtra("id", "45");
        EnterPriseWebSiteActivity activity = Robolectric.buildActivity(EnterPriseWebSiteActivity.class, intent).setup().get();

        String request = TestServer.await("Product.Search");
        assertNotNull("the owner's goods are asked for", request);
        assertTrue(request, request.contains("uid=9"));
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        TestServer.settle();
        StringBuilder subs = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            subs.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_sub)).getText()).append('|');
        }
        assertTrue(subs.toString(), subs.toString().contains("¥59.00|"));
    }
}
