/*
 * Checks that the VIP upgrade screen builds its tier prices from the server's cost list and opens
 * payment only for a tier above the stored rank. setUp reopens ButterKnife's click gate and
 * scripts the four-tier cost reply. start stores a user with the given rank, builds the screen and
 * waits for the cost request. The tests then tap pay_cs and read the started intent.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VIP tiers come from the server, and a tier is paid only above the user's rank. */
@RunWith(RobolectricTestRunner.class)
public class VipUpgradeActivityTest {
    /**
     * Money is in cents: level 2's 19900 becomes ￥199.00, the enterprise price that pay_cs pays.
     */
    private static final String COSTS = "{\"status\":\"OK\",\"data\":[{\"Level\":\"1\",\"Money\":\"9900\"},"
            + "{\"Level\":\"2\",\"Money\":\"19900\"},{\"Level\":\"3\",\"Money\":\"29900\"},{\"Level\":\"4\",\"Money\":\"99900\"}]}";

    @Before
    public void setUp() {
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        TestServer.answer("SellerAuhentication.GetAuhenticationCosts", COSTS);
    }

    private VipUpgradeActivity start(int rank) {
        // The rank is stored in the user info that the screen reads while it starts.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"rank\":" + rank + "}");
        VipUpgradeActivity activity = Robolectric.buildActivity(VipUpgradeActivity.class).setup().get();
        TestServer.await("GetAuhenticationCosts");
        return activity;
    }

    @Test
    public void showsTheTiersAndPaysTheEnterpriseTier() {
        VipUpgradeActivity activity = start(0);
        // 19900 / 100 = 199.00, shown behind the 企业 label.
        assertEquals("企业:￥199.00", ((TextView) activity.findViewById(R.id.tv_level2)).getText().toString());
        Tap.tap(activity.findViewById(R.id.pay_cs));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // Level and price go to PayActivity as the server's strings, so the price stays in cents.
        assertEquals("2", next.getStringExtra("level"));
        assertEquals("19900", next.getStringExtra("price"));
    }

    @Test
    public void aTierAtOrBelowTheRankIsNotSold() {
        // Rank 2 equals the level that pay_cs sells, so the tap must start nothing.
        VipUpgradeActivity activity = start(2);
        Tap.tap(activity.findViewById(R.id.pay_cs));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
