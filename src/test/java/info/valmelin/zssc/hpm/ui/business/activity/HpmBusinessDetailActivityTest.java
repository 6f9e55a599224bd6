package info.valmelin.zssc.hpm.ui.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.goods.wm.HpmWmGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J07: the shop page shows the shop the server describes and leads to its takeout menu. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessDetailActivityTest {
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

    private static String detail(boolean takeout) {
        return "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"9\",\"Name\":\"Tea House\",\"Phone\":\"0573-1\","
                + "\"Address\":\"1 Lake Rd\",\"UserId\":\"77\",\"BusinessHoursStart\":\"09:00\",\"BusinessHoursEnd\":\"21:00\","
                + "\"Point\":[\"120.75\",\"30.75\"],\"Comment\":{\"Score\":\"4\",\"Peoples\":\"3\"},"
                + "\"PerCustomerTransaction\":\"2500\",\"IsOpenTakeOut\":" + takeout + ",\"Images\":[]}}";
    }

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
        String goods = TestServer.await("goodsType=1");
        assertNotNull(goods);
        assertTrue(goods, goods.contains("businessId=9"));

        assertEquals("Tea House", ((TextView) activity.findViewById(R.id.tv_BusinessName)).getText().toString());
        assertEquals("1 Lake Rd", ((TextView) activity.findViewById(R.id.tv_BusinessAddress)).getText().toString());
        assertEquals("营业中 | 09:00-21:00", ((TextView) activity.findViewById(R.id.tv_BusinessTime)).getText().toString());

        activity.findViewById(R.id.tv_Wm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmWmGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("BusinessId"));
    }

    @Test
    public void aShopWithoutTakeoutOpensNoMenu() {
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", detail(false));
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        HpmBusinessDetailActivity activity = open();
        assertNotNull(TestServer.await("goodsType=1"));
        activity.findViewById(R.id.tv_Wm).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
