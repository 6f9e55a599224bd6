package info.valmelin.zssc.hpm.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J06: the home tab loads the shops of the chosen city and opens a shop's page. */
@RunWith(RobolectricTestRunner.class)
public class HpmMainHomeFragmentTest {
    private static final String OK_EMPTY = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";

    private HpmMainHomeActivity activity;
    private RecyclerView list;

    /** Opens the home tab with one shop at the given distance (km) and waits for the shop list. */
    private String openWithAShopAt(String distance) {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.reset();
        PersistenceUtil.saveCityPositionInfo(context,
                "{\"cityName\":\"嘉兴市\",\"cityId\":\"330400\",\"districtName\":\"南湖区\",\"districtId\":\"330402\"}");
        TestServer.answer("HaiPaiMao/BusinessClass/GetClasses",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"1\",\"Name\":\"美食\"}]}");
        TestServer.answer("Advertisement/GetAdvertisements", OK_EMPTY);
        TestServer.answer("HaiPaiMaoCard/GetAllCards", OK_EMPTY);
        TestServer.answer("Product/Search2", OK_EMPTY);
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Distance\":" + distance + ",\"Images\":[]}]}");

        activity = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        assertNotNull(TestServer.await("Product/Search2"));
        String shops = null;
        for (int i = 0; i < 100 && shops == null; i++) {
            long n = TestServer.requests().stream().filter(r -> r.contains("Business/GetBusinesses")).count();
            if (n == 2) shops = TestServer.await("Business/GetBusinesses");
            else TestServer.settle();
        }
        list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return shops;
    }

    private View lastRow() {
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    @Test
    public void listsTheShopsOfTheChosenCityAndOpensOne() {
        String shops = openWithAShopAt("2");
        assertNotNull("the recommended shops and the shop list are both asked for", shops);
        assertTrue(shops, shops.contains("cityId=330400") && shops.contains("pageIndex=1"));

        View row = lastRow();
        assertEquals("Tea House", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("BusinessId"));
    }

    @Test
    public void aShopUnderAKilometreShowsItsDistanceInMetres() {
        openWithAShopAt("0.35");
        assertEquals("350m", ((TextView) lastRow().findViewById(R.id.tv_distance)).getText().toString());
    }
}
