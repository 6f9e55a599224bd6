/*
 * Checks the category screen and the sub-category list screen, which are opened with the Id, Title
 * and BusinessType extras. The category screen asks for the category's shops by classId without
 * any latitude, then for nearby shops, and shows both in one list with a heading row between them.
 * Each test resets TestServer and registers its own answers for the class, hot-sale and shop
 * calls. One GetBusinesses answer serves both shop requests, which is why Tea House shows both as
 * the category's shop and as the nearby shop.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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

/** A category of the home page and its sub-categories list their shops, also before any location is saved. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessClassActivityTest {

    @Test
    public void aCategoryListsItsShopsThoughNoLocationIsSaved() {
        TestServer.reset();
        // An OK answer with an empty data array, used for calls whose content these tests do not
        // check.
        String none = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";
        TestServer.answer("HaiPaiMao/BusinessClass/GetClasses", none);
        TestServer.answer("HaiPaiMao/HotSaleGoods/GetHotSaleGoods", none);
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[\"f.jpg\"],\"Distance\":1200}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessClassActivity.class)
                .putExtra("Id", "70").putExtra("Title", "美食").putExtra("BusinessType", "全部");
        HpmBusinessClassActivity activity = Robolectric.buildActivity(HpmBusinessClassActivity.class, intent).setup().get();
        // The title bar shows the Title extra as given.
        assertEquals("美食", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        // No location is stored by this test, so the category request must carry no latitude.
        String asked = TestServer.await("classId=70");
        assertNotNull("the category's shops are asked for", asked);
        assertFalse(asked, asked.contains("latitude"));
        // The nearby-shops request is told apart from the category request by isOpenTakeOut=false.
        assertNotNull("and the nearby ones after them", TestServer.await("isOpenTakeOut=false"));
        RecyclerView shops = activity.findViewById(R.id.recyclerView_Business);
        // the category's shop, the heading of the nearby shops, the nearby shop
        assertEquals(3, shops.getAdapter().getItemCount());
        // Row 1 is the heading: it uses the shop row's name view for its label and hides the shop
        // image.
        View heading = shops.getChildAt(1);
        assertEquals("附近商家", ((TextView) heading.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, heading.findViewById(R.id.riv_img_business).getVisibility());
        assertEquals("Tea House", ((TextView) shops.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aFailedGuessYouLikeStillListsTheShops() {
        TestServer.reset();
        // Storing classId 5 under the you_like preferences makes the screen ask GuessYouLikes for
        // product 5. commit() writes it before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("you_like", Context.MODE_PRIVATE)
                .edit().putString("classId", "5").commit();
        String none = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";
        TestServer.answer("HaiPaiMao/BusinessClass/GetClasses", none);
        TestServer.answer("HaiPaiMao/HotSaleGoods/GetHotSaleGoods", none);
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[\"f.jpg\"],\"Distance\":1200}]}");
        // the guess-you-like answer is not OK
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessClassActivity.class)
                .putExtra("Id", "70").putExtra("Title", "美食").putExtra("BusinessType", "全部");
        Robolectric.buildActivity(HpmBusinessClassActivity.class, intent).setup();
        // The guess-you-like request must go out and fail. The category request must still follow
        // it, so a failed guess-you-like does not stop the later calls.
        assertNotNull(TestServer.await("HaiPaiMao/GuessYouLikes/GetProduct/5"));
        assertNotNull("the category's shops are still asked for", TestServer.await("classId=70"));
    }

    @Test
    public void aSubCategoryOpensItsShopsThoughNoLocationIsSaved() {
        TestServer.reset();
        String none = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";
        // One sub-category with Id 71, so the classes list has exactly one row to tap.
        TestServer.answer("HaiPaiMao/BusinessClass/GetClasses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"71\",\"Name\":\"奶茶\"}]}");
        TestServer.answer("HaiPaiMao/HotSaleGoods/GetHotSaleGoods", none);
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[\"f.jpg\"],\"Distance\":1200}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessClassActivity.class)
                .putExtra("Id", "70").putExtra("Title", "美食").putExtra("BusinessType", "全部");
        HpmBusinessClassActivity activity = Robolectric.buildActivity(HpmBusinessClassActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/BusinessClass/GetClasses"));
        RecyclerView classes = activity.findViewById(R.id.recyclerView_BusinessClass);
        // Tapping the sub-category row must start HpmBusinessListActivity, and the started intent
        // is then built into that screen.
        Tap.tap(classes.getChildAt(0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessListActivity.class.getName(), next.getComponent().getClassName());
        HpmBusinessListActivity list = Robolectric.buildActivity(HpmBusinessListActivity.class, next).setup().get();
        // The list screen asks for the sub-category's shops by its own id, 71, again without
        // latitude.
        String asked = TestServer.await("classId=71");
        assertNotNull("the sub-category's shops are asked for", asked);
        assertFalse(asked, asked.contains("latitude"));
        RecyclerView shops = list.findViewById(R.id.recyclerView);
        // The list screen has no nearby heading, so the one shop of the answer is its only item.
        assertEquals(1, shops.getAdapter().getItemCount());
    }
}
