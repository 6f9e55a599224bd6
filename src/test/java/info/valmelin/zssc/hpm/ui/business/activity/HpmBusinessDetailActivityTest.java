/*
 * Opens the shop page for BusinessId 9 against canned answers and checks what it requests and
 * shows. The checks cover the detail call, the goods calls told apart by goodsType, comments and
 * coupons. They also cover the screens it starts for the takeout menu, a picture and a group-buy
 * goods, and that it starts no map. detail() builds the shop answer with takeout on or off. GOODS
 * and TG_GOODS answer the takeout and group-buy goods calls. setUp clears the server before each
 * test, and tearDown settles pending looper work so the next test's clicks are not lost.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.hpm.ui.goods.wm.HpmWmGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop page shows the shop the server describes and leads to its takeout menu. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessDetailActivityTest {
    /**
     * Takeout goods answer: one dish with a price, a preferential price and one spec with a member
     * price. Amounts are in hundredths of the shown unit, as the coupon test's 6800 shown as 68.00
     * indicates.
     */
    private static final String GOODS = "{\"status\":\"OK\",\"message\":\"\",\"data\":"
            + "[{\"Id\":5,\"Name\":\"Noodles\",\"ClassId\":1,\"Price\":2000,\"PreferentialPrice\":1500,\"Specs\":[{\"Id\":11,\"MemberPrice\":1200}]}]}";

    @Before
    public void setUp() {
        TestServer.reset();
    }

    /** ButterKnife's click debounce re-enables clicks from the main looper: run it, or later tests' clicks are lost. */
    @After
    public void tearDown() {
        TestServer.settle();
    }

    /**
     * Shop 9's detail answer, with two images. Only IsOpenTakeOut varies. The coupon test splices
     * IsAllowCard in by replacing the "IsOpenTakeOut" key text, so that key must keep its exact
     * spelling here.
     */
    private static String detail(boolean takeout) {
        return "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"9\",\"Name\":\"Tea House\",\"Phone\":\"0573-1\","
                + "\"Address\":\"1 Lake Rd\",\"UserId\":\"77\",\"BusinessHoursStart\":\"09:00\",\"BusinessHoursEnd\":\"21:00\","
                + "\"Point\":[\"120.75\",\"30.75\"],\"Comment\":{\"Score\":\"4\",\"Peoples\":\"3\"},"
                + "\"PerCustomerTransaction\":\"2500\",\"IsOpenTakeOut\":" + takeout + ",\"Images\":[\"front.jpg\",\"hall.jpg\"]}}";
    }

    /**
     * Builds the shop page for shop 9. Robolectric's setup() drives it through create, start and
     * resume, so it has begun asking for its data when this returns.
     */
    private static HpmBusinessDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessDetailActivity.class)
                .putExtra("BusinessId", "9");
        return Robolectric.buildActivity(HpmBusinessDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheShopAndOpensItsTakeoutMenu() {
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", detail(true));
        TestServer.answer("HaiPaiMao/Goods/GetGoods", GOODS);
        HpmBusinessDetailActivity activity = open();
        assertNotNull(TestServer.await("HaiPaiMao/Business/GetDetail/9"));
        // goodsType=1 marks the takeout goods request, which must name the shop as businessId=9.
        String goods = TestServer.await("goodsType=1");
        assertNotNull(goods);
        assertTrue(goods, goods.contains("businessId=9"));

        assertEquals("Tea House", ((TextView) activity.findViewById(R.id.tv_BusinessName)).getText().toString());
        assertEquals("1 Lake Rd", ((TextView) activity.findViewById(R.id.tv_BusinessAddress)).getText().toString());
        assertEquals("营业中 | 09:00-21:00", ((TextView) activity.findViewById(R.id.tv_BusinessTime)).getText().toString());

        // With takeout open, tv_Wm starts HpmWmGoodsActivity and passes the shop id as a string
        // under BusinessId.
        Tap.tap(activity.findViewById(R.id.tv_Wm));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmWmGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("BusinessId"));
    }

    @Test
    public void aShopWithoutTakeoutOpensNoMenu() {
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", detail(false));
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        HpmBusinessDetailActivity activity = open();
        // The tap waits until the goods request has gone out, so the page has handled the detail
        // answer before it. With IsOpenTakeOut false, nothing may be started.
        assertNotNull(TestServer.await("goodsType=1"));
        Tap.tap(activity.findViewById(R.id.tv_Wm));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theShopsCommentsAreShown() {
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", detail(true));
        TestServer.answer("HaiPaiMao/Comment/GetBusinessComments/9", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Score\":5,\"Name\":\"Wang\",\"Content\":\"Good tea\",\"CommentTime\":\"2026-12-01\",\"Imgs\":[]}]}");
        HpmBusinessDetailActivity activity = open();
        // Comments are asked for three per page. With one comment in the answer, the no-comments
        // label is hidden and the list holds one item.
        String comments = TestServer.await("HaiPaiMao/Comment/GetBusinessComments/9");
        assertNotNull("the shop's comments are asked for", comments);
        assertTrue(comments, comments.contains("pageSize=3"));

        assertEquals(View.GONE, activity.findViewById(R.id.tv_NoComments).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_CommTents);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aShopPictureOpensInTheViewerFromTheFileHost() throws Exception {
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", detail(true));
        HpmBusinessDetailActivity activity = open();
        assertNotNull(TestServer.await("HaiPaiMao/Business/GetDetail/9"));
        RecyclerView pictures = activity.findViewById(R.id.recyclerView_BusinessImages);
        // Tapping the second picture must open the viewer at index 1 with the counter 2/2. It must
        // load hall.jpg, prefixed with MainConfig.ImageUrlAddress.
        Tap.tap(pictures.getChildAt(1));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmImageCircleActivity.class.getName(), next.getComponent().getClassName());
        HpmImageCircleActivity viewer = Robolectric.buildActivity(HpmImageCircleActivity.class, next).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_Count)).getText().toString());
        ImageView shown = currentPage(pager);
        assertEquals(MainConfig.ImageUrlAddress + "hall.jpg", loaded(shown));
    }

    @Test
    public void theSecondGroupBuyOfTheShopOpensThatGoods() {
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", detail(true));
        TestServer.answer("HaiPaiMao/Goods/GetGoods", TG_GOODS);
        HpmBusinessDetailActivity activity = open();
        // goodsType=2 marks the group-buy request. TG_GOODS answers it with items 300 and 301.
        assertNotNull(TestServer.await("goodsType=2"));
        Tap.tap(activity.findViewById(R.id.tv_Tg));
        RecyclerView goods = activity.findViewById(R.id.rv_Goods);
        // Switching to the group-buy tab asks again. The test settles up to 100 rounds until both
        // items are in the adapter; otherwise the tap on child 1 below has nothing to hit.
        for (int i = 0; i < 100 && goods.getAdapter().getItemCount() < 2; i++) {
            TestServer.settle(); // the tab asks for the group-buys again
        }
        Tap.tap(goods.getChildAt(1));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmTgGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is the second group-buy. Its Id 301 is passed as the string extra GoodsId.
        assertEquals("301", next.getStringExtra("GoodsId"));
        TestServer.answer("HaiPaiMao/Goods/GetDetail/301",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":301,\"Name\":\"Hot pot for two\",\"BusinessId\":9}}");
        HpmTgGoodsDetailActivity detail = Robolectric.buildActivity(HpmTgGoodsDetailActivity.class, next).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/Goods/GetDetail/301"));
        // Awaited but not asserted, only to let that request run before the tabs are read.
        TestServer.await("pageSize=999");

        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // Two tabs are expected, matching the two group-buys of TG_GOODS. The selected tab must be
        // the opened goods, and the pager must be on the same position.
        assertEquals(2, tabs.getTabCount());
        TabLayout.Tab selected = tabs.getTabAt(tabs.getSelectedTabPosition());
        assertEquals("Hot pot for two", selected.getText().toString());
        ViewPager pages = detail.findViewById(R.id.viewPager);
        assertEquals(tabs.getSelectedTabPosition(), pages.getCurrentItem());
    }

    @Test
    public void tappingTheAddressBeforeTheShopHasLoadedOpensNoMap() {
        // the shop's detail is not answered OK, so its coordinates never come
        HpmBusinessDetailActivity activity = open();
        // The tap waits for the detail request, so the failed answer has been handled first.
        assertNotNull(TestServer.await("HaiPaiMao/Business/GetDetail/9"));
        Tap.tap(activity.findViewById(R.id.tv_BusinessAddress));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aGroupBuyShowsTheCouponItsPriceReaches() {
        // IsAllowCard true is inserted just before IsOpenTakeOut, so the page also asks for the
        // shop's cards.
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", detail(true).replace("\"IsOpenTakeOut\"", "\"IsAllowCard\":true,\"IsOpenTakeOut\""));
        TestServer.answer("HaiPaiMao/Goods/GetGoods", TG_GOODS);
        // Two coupons: c1 needs 500 and takes 100 off; c2 needs 7000 and takes 1000 off.
        TestServer.answer("HaiPaiMaoCard/GetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"c1\",\"MinimumCharge\":500,\"Amount\":100},{\"Id\":\"c2\",\"MinimumCharge\":7000,\"Amount\":1000}]}");
        HpmBusinessDetailActivity activity = open();
        assertNotNull(TestServer.await("HaiPaiMaoCard/GetCards"));
        assertNotNull(TestServer.await("goodsType=2"));
        RecyclerView goods = activity.findViewById(R.id.rv_Goods);
        // Both answers have been awaited. Rebinding the rows and settling makes row 0 bind with
        // the cards present.
        goods.getAdapter().notifyDataSetChanged();
        TestServer.settle();
        // the tea set costs 68.00: the 5.00 threshold applies to it, the nearer 70.00 one does not
        TextView coupon = goods.getChildAt(0).findViewById(R.id.tv_full_reduction);
        assertEquals(View.VISIBLE, coupon.getVisibility());
        // Trace: the Tea set's 6800 reaches c1's 500 but not c2's 7000, so c1 is shown. The
        // expected text is built with Utils.formatShowDecimal, so it follows that method's
        // formatting.
        assertEquals("领券满" + Utils.formatShowDecimal(500) + "减" + Utils.formatShowDecimal(100), coupon.getText().toString());
    }

    /**
     * Group-buy goods answer: Tea set at 6800 and Hot pot for two at 12800, both of shop 9 and
     * both marked IsGroupon.
     */
    private static final String TG_GOODS = "{\"status\":\"OK\",\"message\":\"\",\"data\":"
            + "[{\"Id\":300,\"Name\":\"Tea set\",\"Price\":9900,\"PreferentialPrice\":6800,\"BusinessId\":9,\"IsGroupon\":true},"
            + "{\"Id\":301,\"Name\":\"Hot pot for two\",\"Price\":19900,\"PreferentialPrice\":12800,\"BusinessId\":9,\"IsGroupon\":true}]}";

    /** The page the pager shows. */
    private static ImageView currentPage(ViewPager pager) {
        // ViewPager keeps neighbouring pages as children too, so the shown page is the child whose
        // left edge equals the pager's scroll offset, not a fixed child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getScrollX() == 0) return (ImageView) page;
        }
        throw new AssertionError("no page shown");
    }

    /** What Glide was asked to load into the view: the model of the request it keeps on the view. */
    private static Object loaded(ImageView view) throws Exception {
        // Glide keeps its request on the view under this tag id. The request's private field model
        // holds what was passed to load, and it is read by reflection, so a renamed field makes
        // getDeclaredField throw.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        assertNotNull("no picture asked for", request);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
