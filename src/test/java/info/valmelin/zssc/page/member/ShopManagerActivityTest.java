/*
 * Drives the seller's shop manager screen under Robolectric against scripted server replies, then
 * follows its taps into the screens it opens. setUp stores a user with id 42, scripts the two
 * browse-record replies, builds the activity and checks that both requests carried storeId=42, so
 * every test starts from a loaded screen. Each test then scripts any further replies before it
 * taps, takes the started Intent from the activity's shadow, and builds the target activity from
 * that same Intent to check what it shows or requests.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.joinstore.JoinStoreListActivity;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The seller's shop shows who browsed it and which products, for the signed-in user's store;
 * its preview lists the shop's categories and products and reaches the seller through 客服.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopManagerActivityTest {
    /**
     * setUp builds this afresh for each test, and the tests read both its views and its shadow's
     * started intents.
     */
    private ShopManagerActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        // The stored user's id, 42, is the value the screen sends as storeId and the preview later
        // sends as uid and userID.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42,\"name\":\"Li\"}");
        // These replies are scripted before the activity is built because its setup already sends
        // both requests.
        TestServer.answer("StoreBrowseRecord/GetStoreBrowses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"browseTotal\":\"7\",\"users\":[{\"userID\":\"5\",\"userName\":\"Wang\",\"portrait\":\"p.png\"}]}}");
        TestServer.answer("StoreBrowseRecord/GetStoreProductBrowses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"productName\":\"Tea\",\"browseCount\":\"3\"}]}");
        // setup() takes the activity through create, start and resume, so its load requests go out
        // here.
        activity = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        // Checking both requests here means that no test starts before both loads were requested
        // for store 42.
        assertTrue(TestServer.await("GetStoreBrowses").contains("storeId=42"));
        assertTrue(TestServer.await("GetStoreProductBrowses").contains("storeId=42"));
    }

    @Test
    public void showsTheShopsVisitorsAndViewedProducts() {
        // The scripted browseTotal of "7" is expected in tv_num as given.
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv_store_browses_product);
        // The first child is the row for the only scripted product, Tea.
        View row = list.getChildAt(0);
        assertEquals("Tea", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        Tap.tap(row);
        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductUserBrowsesActivity.class.getName(), next.getComponent().getClassName());
        // Building the next screen from the captured Intent checks that the Intent carries the
        // product name that becomes its title.
        ProductUserBrowsesActivity browses = Robolectric.buildActivity(ProductUserBrowsesActivity.class, next).setup().get();
        assertEquals("Tea", browses.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void joinManagementListsPendingApplicationsFirst() {
        // This reply is scripted before the tap because the join list requests it as soon as it is
        // built.
        TestServer.answer("UserJoinStore/GetApplysForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"storeName\":\"Tea House\",\"statusText\":\"申请中\"}]}");
        Tap.tap(activity.findViewById(R.id.ll_jmgl));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinStoreListActivity.class.getName(), next.getComponent().getClassName());
        JoinStoreListActivity joinList = Robolectric.buildActivity(JoinStoreListActivity.class, next).setup().get();
        // the first two tabs ask at once, in either order: the pending tab's request is among them
        TestServer.await("GetApplysForUser");
        // settle lets the other tab's request finish as well, so requests() holds both before it
        // is searched.
        TestServer.settle();
        // status=1 is the parameter the test pins to the pending tab's request.
        assertTrue(TestServer.requests().stream().anyMatch(r -> r.contains("GetApplysForUser") && r.contains("status=1")));

        TabLayout tabs = joinList.findViewById(R.id.tabLayout);
        assertEquals("申请中", tabs.getTabAt(0).getText().toString());
        ViewPager pager = joinList.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 finds the first tab's fragment.
        RecyclerView list = joinList.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView().findViewById(R.id.swipe_target);
        View row = list.getChildAt(0);
        assertEquals("Tea House", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // isShown and a positive height check that the row is laid out and visible, not only bound
        // to data.
        assertTrue(row.isShown() && row.getHeight() > 0);
    }

    @Test
    public void thePreviewListsCategoriesAndReachesTheSeller() {
        // The price "1250" must show as ¥12.50, so the screen reads it as cents: 1250 / 100 =
        // 12.50.
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"ID\":\"3\",\"name\":\"Green tea\",\"price\":\"1250\"}]}");
        // Of the two category entries, only the first, 精选商品, is searched for and tapped below.
        TestServer.answer("MallSlideShowAD.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"name\":\"精选商品\",\"imageURL\":\"c.png\"},{\"name\":\"全部分类\",\"imageURL\":\"d.png\"}]}");
        TestServer.answer("User.AddConversation", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"77\"}}");
        Tap.tap(activity.findViewById(R.id.ll_dpyl));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopPreviewActivity.class.getName(), next.getComponent().getClassName());
        ShopPreviewActivity preview = Robolectric.buildActivity(ShopPreviewActivity.class, next).setup().get();
        assertTrue(TestServer.await("Product.Search").contains("uid=42"));
        // The category request must carry start=36 exactly.
        assertTrue(TestServer.await("MallSlideShowAD.GetDetailList").contains("start=36"));
        // settle lets both replies be handled so the list rows are bound before they are read.
        TestServer.settle();

        RecyclerView rows = preview.findViewById(R.id.swipe_target);
        View category = null;
        // Category rows and product rows share one list, so rows are told apart only by their
        // title text.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_title);
            if ("精选商品".contentEquals(title.getText())) category = rows.getChildAt(i);
            if ("Green tea".contentEquals(title.getText())) {
                assertEquals("¥12.50", ((TextView) rows.getChildAt(i).findViewById(R.id.tv_sub)).getText().toString());
            }
        }
        // The message names the failure if no row has the title 精选商品.
        assertNotNull("no category row", category);
        Tap.tap(category);
        next = shadowOf(preview).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), next.getComponent().getClassName());
        // The category page receives the tapped category's name as type and the shop owner's id,
        // 42, as userID.
        assertEquals("精选商品", next.getStringExtra("type"));
        assertEquals("42", next.getStringExtra("userID"));
        // These three replies are scripted before the category page is built because it requests
        // them while starting.
        TestServer.answer("Category.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"12\",\"name\":\"Food\"}]}");
        TestServer.answer("Product/Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"30\"}}");
        CategoryDetailActivity shopCategory = Robolectric.buildActivity(CategoryDetailActivity.class, next).setup().get();
        assertNotNull(TestServer.await("Category.GetDetailList"));
        RecyclerView strip = shopCategory.findViewById(R.id.rv_subcategory);
        TestServer.settle();
        // The page puts 全部 first, so the server's only category, Food with ID 12, is at position
        // 1.
        assertEquals("全部", ((TextView) strip.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
        // Clearing requests() drops the earlier requests, so the Product/Search awaited below is
        // the one this tap sends.
        TestServer.requests().clear();
        Tap.tap(strip.getChildAt(1));
        String search = TestServer.await("Product/Search");
        // The search keeps the shop's filter: category 12, seller 42 and the type 精选商品 taken from
        // the intent.
        assertTrue(search, search.contains("categoryID=12") && search.contains("uid=42") && search.contains("type=精选商品"));

        // The preview built earlier is still alive, so its 客服 view can be tapped after the
        // category page has been checked.
        Tap.tap(preview.findViewById(R.id.tv_KeFu));
        // resiverID names the shop owner, 42, and the chat screen is expected to open only after
        // this request.
        assertTrue(TestServer.await("User.AddConversation").contains("resiverID=42"));
        next = shadowOf(preview).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
    }
}
