/*
 * Opens a shop preview for seller 6 from an intent and taps its only product, Cup, with the
 * product search and, in one test, the product detail scripted. The shared helper builds the
 * screen, waits for the search, drains the main looper so the row is bound, finds the row by its
 * text and climbs to the view that owns the click listener. One test checks that the buyer's
 * product detail screen opens when the stored user (42) is not the seller (6). The other requires
 * only that the tap goes through, and its detail request is sent, when no user is stored.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A product on another seller's shop page opens as a buyer sees it, not as its seller's page. */
@RunWith(RobolectricTestRunner.class)
public class ShopPreviewActivityTest {

    @Test
    public void anotherSellersProductOpensAsABuyerSeesIt() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"31\",\"name\":\"Cup\",\"price\":\"1000\"}]}");
        // sellerID 6 differs from the stored user's id 42, which is the case under test.
        TestServer.answer("Product.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"31\",\"name\":\"Cup\",\"sellerID\":\"6\"}}");
        ShopPreviewActivity shop = openTheShopAndTapTheCup();
        // settle lets the detail reply be handled before the started intent is read.
        TestServer.settle();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aVisitorWithNoStoredUserOpensAProduct() {
        TestServer.reset();
        // With the stored user cleared, the test passes if the screen opens, the tap sends the
        // detail request and nothing throws.
        PersistenceUtil.clear(RuntimeEnvironment.getApplication());
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"31\",\"name\":\"Cup\",\"price\":\"1000\"}]}");
        openTheShopAndTapTheCup();
    }

    /** Opens seller 6's shop and taps its product Cup, which asks for the product's detail. */
    private static ShopPreviewActivity openTheShopAndTapTheCup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPreviewActivity.class)
                .putExtra("id", "6").putExtra("name", "Tea House").putExtra("portrait", "p.png");
        ShopPreviewActivity shop = Robolectric.buildActivity(ShopPreviewActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("Product.Search"));
        // Idling runs the work the reply posted, so the rows exist before their text is searched.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> found = new ArrayList<>();
        // Every view whose text matches Cup is collected, and only the first is used.
        shop.getWindow().getDecorView().findViewsWithText(found, "Cup", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // The text view itself may not be clickable, so the loop climbs to the nearest ancestor
        // that holds a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        Tap.tap(row);
        assertNotNull(TestServer.await("Product.GetDetail"));
        return shop;
    }
}
