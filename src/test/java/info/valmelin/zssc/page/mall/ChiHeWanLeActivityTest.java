/*
 * Covers the mall home reached from the main home tab's 吃喝玩乐 entry. answerTheMallSections
 * registers the mall's slide, product and activity answers, and each test also answers the
 * requests its own screen makes. The first test finds the menu entry by scrolling the home list,
 * follows it into ChiHeWanLeActivity, and settles until the category grid has all five tiles. It
 * then checks the search and back buttons. The other two scroll the product row into view after
 * the config arrives and check that it shows up and that its commission is right.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.fragment.mall.MallHomeIndexFragment;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainHomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's 吃喝玩乐 entry opens the mall home (MallHomeIndexFragment in its screen),
 * which loads the mall's sections, opens the search, and closes on its back button.
 */
@RunWith(RobolectricTestRunner.class)
public class ChiHeWanLeActivityTest {
    /**
     * Empty successful list, passed to the home-tab helper.
     */
    private static final String OK_EMPTY = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";

    /** The mall home's banners, products and activities. */
    private static void answerTheMallSections() {
        // five slide entries: the banners, and from start=46 the five category tiles
        StringBuilder slides = new StringBuilder();
        // Builds five comma-separated slide objects with ids 1 to 5, each with the same image and
        // product 3.
        for (int i = 1; i <= 5; i++) {
            slides.append(i > 1 ? "," : "").append("{\"ID\":\"").append(i).append("\",\"imageURL\":\"a.png\",\"productID\":\"3\"}");
        }
        TestServer.answer("MallSlideShowAD.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[" + slides + "]}");
        String products = "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"3\",\"name\":\"Tea\",\"price\":\"1250\","
                + "\"originalPrice\":\"1500\",\"type\":\"特价商品\",\"sellerName\":\"Tea House\"}]}";
        // The same answer is given under both request spellings, so whichever one the screen uses
        // gets the product.
        TestServer.answer("Product.Search", products);
        TestServer.answer("Product/Search", products);
        // One activity entry for the mall's activity section.
        TestServer.answer("Activity/GetActivitys", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"1\",\"Title\":\"双十二特卖\"}]}");
    }

    @Test
    public void theHomeMenuOpensTheMallHome() {
        // Reuses the main home tab's answers from HpmMainHomeFragmentTest.
        HpmMainHomeFragmentTest.answerTheHomeTab("南湖区", "330402", OK_EMPTY);
        answerTheMallSections();
        TestServer.answer("User/GetNumOfUnreadMessage", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Num\":\"3\"}}");
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        // The home tab is taken as loaded once this request has been seen.
        assertNotNull(TestServer.await("Product/Search2"));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        View menu = null;
        // Rows are bound only when on screen, so each position is scrolled to and settled before
        // its holder is searched for the menu.
        for (int i = 0; menu == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestServer.settle();
            menu = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_page_menu_shhc);
        }
        assertNotNull("the home list shows its menu (" + list.getAdapter().getItemCount() + " rows)", menu);
        Tap.tap(menu);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChiHeWanLeActivity.class.getName(), next.getComponent().getClassName());

        ChiHeWanLeActivity mall = Robolectric.buildActivity(ChiHeWanLeActivity.class, next).setup().get();
        assertTrue(mall.getSupportFragmentManager().getFragments().get(0) instanceof MallHomeIndexFragment);
        assertNotNull("the mall's banners are asked for", TestServer.await("MallSlideShowAD.GetDetailList"));
        // The product type 特价商品 from the answer is the section asked for last.
        assertNotNull("the last section is asked for", TestServer.await("type=特价商品"));
        TestServer.await("User/GetNumOfUnreadMessage");
        // The unread count shows the Num of 3 from GetNumOfUnreadMessage.
        assertEquals("the unread count", "3", ((TextView) mall.findViewById(R.id.tv_message_num)).getText().toString());
        RecyclerView sections = mall.findViewById(R.id.swipe_target);
        ViewGroup tiles = null;
        // Stops once the grid at adapter position 1 has five tiles, or after 100 rounds.
        for (int i = 0; i < 100 && (tiles == null || tiles.getChildCount() < 5); i++) {
            TestServer.settle(); // the sections show once all their answers are in
            tiles = sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.gridLayout);
        }
        // The fifth tile, at index 4, is the all-categories entry.
        assertEquals("全部分类", ((TextView) tiles.getChildAt(4).findViewById(R.id.tv_category)).getText().toString());
        Tap.tap(mall.findViewById(R.id.ll_search));
        assertEquals(MallSearch2Activity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        Tap.tap(mall.findViewById(R.id.fl_back));
        assertTrue(mall.isFinishing());
    }

    @Test
    public void theMallHomeShowsItsProductsOnceTheyArrive() {
        TestServer.reset();
        answerTheMallSections();
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"acquirePercent\":\"3\"}}");
        ChiHeWanLeActivity mall = Robolectric.buildActivity(ChiHeWanLeActivity.class).setup().get();
        // The wait is on the config because the product list is asked for after it.
        assertNotNull(TestServer.await("GlobalConfig/GetDetail")); // the product list comes last, after the config
        RecyclerView list = mall.findViewById(R.id.swipe_target);
        // Scrolling 5000 pixels brings adapter position 5, the product row, into layout so it has
        // a view holder.
        list.scrollBy(0, 5000);
        assertNotNull("the product row is on the list", list.findViewHolderForAdapterPosition(5));
    }

    @Test
    public void aProductRowShowsItsCommissionToTheCent() {
        TestServer.reset();
        answerTheMallSections();
        String products = "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"3\",\"name\":\"Tea\",\"price\":\"379\","
                + "\"originalPrice\":\"500\",\"type\":\"精选商品\",\"sellerName\":\"Tea House\"}]}";
        // This answer must take the place of the 1250 product from the helper, so the commission
        // uses price 379.
        TestServer.answer("Product.Search", products);
        TestServer.answer("Product/Search", products);
        // acquirePercent is 2.5 here, against 3 in the test above.
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"acquirePercent\":\"2.5\"}}");
        ChiHeWanLeActivity mall = Robolectric.buildActivity(ChiHeWanLeActivity.class).setup().get();
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));
        RecyclerView list = mall.findViewById(R.id.swipe_target);
        list.scrollBy(0, 5000);
        // 3.79 yuan at 2.5 percent is 9.475 fen: 0.09 yuan
        TextView commission = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_yqls);
        assertEquals("另需0.09元", commission.getText().toString());
    }
}
