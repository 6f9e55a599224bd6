/*
 * Runs the home shell with ready answers for every call its home tab makes, then checks the
 * shop-list request, the shop rows and the screens they open. answerTheHomeTab resets the server,
 * stores a city position for 嘉兴市 with city id 330400, and registers answers for classes, adverts,
 * cards, mall picks and the given shop list; it is public static so other tests can use it.
 * openWithAShopAt adds one shop, Id 9, at a given distance, builds the shell, and polls until the
 * shop list has been requested twice, then keeps the list view. lastRow scrolls to the final
 * adapter position and returns that row for the cases to read and tap.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.address.activity.HpmCitySelectionActivity;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab loads the shops of the chosen city and opens a shop's page. */
@RunWith(RobolectricTestRunner.class)
public class HpmMainHomeFragmentTest {
    /**
     * An OK answer whose data is an empty array; it serves calls whose content is never checked,
     * and it also empties the shop list.
     */
    private static final String OK_EMPTY = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";

    /**
     * Set by openWithAShopAt; lastRow and the cases read the list through these fields.
     */
    private HpmMainHomeActivity activity;
    private RecyclerView list;

    /**
     * Starts a fresh stand-in for the home tab in 嘉兴市 (the district given, or none): one shop class, no
     * adverts, cards or mall picks, and the given answer for the shop list.
     */
    public static void answerTheHomeTab(String districtName, String districtId, String shops) {
        TestServer.reset();
        // The district values are spliced into the JSON without escaping, so they must not contain
        // quotes.
        PersistenceUtil.saveCityPositionInfo(RuntimeEnvironment.getApplication(), "{\"cityName\":\"嘉兴市\",\"cityId\":\"330400\","
                + "\"districtName\":\"" + districtName + "\",\"districtId\":\"" + districtId + "\"}");
        TestServer.answer("HaiPaiMao/BusinessClass/GetClasses",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"1\",\"Name\":\"美食\"}]}");
        TestServer.answer("Advertisement/GetAdvertisements", OK_EMPTY);
        TestServer.answer("HaiPaiMaoCard/GetAllCards", OK_EMPTY);
        TestServer.answer("Product/Search2", OK_EMPTY);
        // The given shops answer serves every GetBusinesses call until a case registers a new
        // answer.
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", shops);
    }

    /** Opens the home tab with one shop at the given distance (km) and waits for the shop list. */
    private String openWithAShopAt(String distance) {
        answerTheHomeTab("南湖区", "330402", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Distance\":" + distance + ",\"Images\":[]}]}");

        activity = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        // Waiting for the mall-picks request first lets the tab's other loads get under way before
        // the shop requests are counted.
        assertNotNull(TestServer.await("Product/Search2"));
        String shops = null;
        // Polls up to 100 times, settling between tries, until exactly two GetBusinesses requests
        // are logged; then await returns one of them for the caller to check.
        for (int i = 0; i < 100 && shops == null; i++) {
            long n = TestServer.requests().stream().filter(r -> r.contains("Business/GetBusinesses")).count();
            // The match is exact: if a third request lands before a check, n is never 2 and shops
            // stays null, which the caller's assertNotNull reports.
            if (n == 2) shops = TestServer.await("Business/GetBusinesses");
            else TestServer.settle();
        }
        list = activity.findViewById(R.id.recyclerView);
        return shops;
    }

    /** Scrolls the list to its last row, a shop, as a user would, and returns that row. */
    private View lastRow() {
        // The last index is itemCount - 1; with one shop answered, that row is the shop.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(last).itemView;
    }

    @Test
    public void listsTheShopsOfTheChosenCityAndOpensOne() {
        String shops = openWithAShopAt("2");
        assertNotNull("the recommended shops and the shop list are both asked for", shops);
        // The shop request must name the stored city id 330400 and ask for page 1.
        assertTrue(shops, shops.contains("cityId=330400") && shops.contains("pageIndex=1"));

        View row = lastRow();
        assertEquals("Tea House", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        // The shop page gets the shop's Id, 9, as its BusinessId extra.
        assertEquals("9", next.getStringExtra("BusinessId"));
    }

    @Test
    public void aCityChosenInThePickerReloadsTheShopsOfThatCity() {
        openWithAShopAt("2");
        // Position 0 is the header that holds the city picker.
        list.scrollToPosition(0);
        TestServer.settle();
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_city));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmCitySelectionActivity.class.getName(), picker.getComponent().getClassName());
        // The picker lists the cities the app ships; a city asks for its counties.
        HpmCitySelectionActivity cities = Robolectric.buildActivity(HpmCitySelectionActivity.class, picker).setup().get();
        android.widget.ListView all = cities.findViewById(R.id.total_city_lv);
        // qingdao stays -1 if the city is not listed; the assertion below also requires it to come
        // after the first two entries.
        int qingdao = -1;
        for (int i = 0; i < all.getAdapter().getCount(); i++) {
            if ("青岛市".equals(((info.valmelin.zssc.hpm.bean.HpmCityEntity) all.getAdapter().getItem(i)).getName())) qingdao = i;
        }
        assertTrue("the shipped cities are listed", qingdao > 1);
        // Tapping the entry asks for that city's counties, and the await below checks that request
        // names 370200.
        all.performItemClick(null, qingdao, qingdao);
        assertNotNull(TestServer.await("Area/GetCountys/370200"));

        // The result delivered below is built by hand with a different city, 330100, so the reload
        // can be told apart from the first load.
        Intent chosen = new Intent().putExtra("city_name", "杭州市").putExtra("city_id", "330100")
                .putExtra("county_name", "西湖区").putExtra("county_id", "330106");
        // receiveResult delivers the result to the shell under request code 1054, as though the
        // picker had returned it.
        shadowOf(activity).receiveResult(picker, 1054, chosen);
        TestServer.settle();
        // The chosen city is stored, replacing 330400.
        assertEquals("330100", PersistenceUtil.getCityPositionInfo(activity).getCityId());
        String shops = null;
        // Polls up to 100 times for a GetBusinesses request that names city 330100 and page 1.
        for (int i = 0; i < 100 && shops == null; i++) {
            shops = TestServer.requests().stream().filter(r -> r.contains("Business/GetBusinesses")
                    && r.contains("cityId=330100") && r.contains("pageIndex=1")).findFirst().orElse(null);
            TestServer.settle();
        }
        assertNotNull("the shops of the chosen city are asked for", shops);
        // The header shows the county name from the result.
        assertEquals("西湖区", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_City)).getText().toString());
    }

    @Test
    public void aTabWithNoShopsNoLongerShowsTheShopOfTheTabBefore() {
        openWithAShopAt("2");
        // With one shop row last, the row just before it, itemCount - 2, holds the sort tabs.
        int tabRow = list.getAdapter().getItemCount() - 2;
        // This binds the shop row, so its "Tea House" view exists before the tab changes.
        lastRow();
        // The empty answer is registered before the tap, so the next shop request gets no shops.
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", OK_EMPTY);
        TabLayout tabs = list.findViewHolderForAdapterPosition(tabRow).itemView.findViewById(R.id.tabLayout);
        // A TabLayout's first child is its strip of tab views, and child 1 of that strip is the
        // second tab.
        Tap.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        // The second tab asks for shops with orderBy=2.
        assertNotNull(TestServer.await("orderBy=2"));
        // Only the laid-out children are checked; no row still on screen may show the earlier
        // shop.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            assertTrue("the earlier tab's shop is gone", name == null || !"Tea House".contentEquals(name.getText()));
        }
    }

    @Test
    public void aShopUnderAKilometreShowsItsDistanceInMetres() {
        openWithAShopAt("0.35");
        // A distance of 0.35 km is shown as metres: 0.35 × 1000 gives "350m".
        assertEquals("350m", ((TextView) lastRow().findViewById(R.id.tv_distance)).getText().toString());
    }
}
