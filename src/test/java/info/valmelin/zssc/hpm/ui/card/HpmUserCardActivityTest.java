/*
 * Loads the card pack screen with all four card requests answered empty by default, then overrides
 * one answer per test to check which sections appear. Each test awaits CouponsSplit/GetTakes, then
 * settles until the sections list has an item and a laid-out child. The cases cover the red
 * envelope section with its short preview and see-all screen, a refused request that still leaves
 * the other kinds shown, the no-data text for an empty pack, and a discount card's balance and
 * recharge dialog.
 */
package info.valmelin.zssc.hpm.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmAllRedEnvelopesActicity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card pack asks its four kinds of card in turn and shows each kind that has any; a
 * held discount card shows its balance in yuan and opens its recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmUserCardActivityTest {
    /**
     * An OK answer with an empty data array: the kind is asked for but has nothing to show.
     */
    private static final String EMPTY = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("BusinessCard/UserGetCards", EMPTY);
        // The discount answer is an empty object rather than an array; the empty-pack test shows
        // this counts as no card held.
        TestServer.answer("Discount/UserGetCard", "{\"status\":\"OK\",\"message\":\"\",\"data\":{}}");
        TestServer.answer("HaiPaiMaoCardPack/GetCards", EMPTY);
        TestServer.answer("CouponsSplit/GetTakes", EMPTY);
    }

    @Test
    public void redEnvelopesShowTwoAndSeeAllOpensEveryOne() {
        StringBuilder envelopes = new StringBuilder();
        // Three envelopes with ids 1 to 3, so the count title reads 红包(3) while the preview holds
        // fewer.
        for (int i = 1; i <= 3; i++) {
            envelopes.append(i > 1 ? "," : "").append("{\"Id\":").append(i).append(",\"Name\":\"R").append(i)
                    .append("\",\"Amount\":200,\"MinimumCharge\":1000,\"BusinessId\":7,\"BusinessName\":\"Tea\"}");
        }
        TestServer.answer("HaiPaiMaoCardPack/GetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":[" + envelopes + "]}");
        HpmUserCardActivity activity = Robolectric.buildActivity(HpmUserCardActivity.class).setup().get();
        String request = TestServer.await("CouponsSplit/GetTakes");
        assertNotNull(request);

        RecyclerView sections = activity.findViewById(R.id.rv_user_card);
        // Stops once the adapter has an item and the list has a child view, or after 50 settles.
        for (int i = 0; i < 50 && (sections.getAdapter().getItemCount() == 0 || sections.getChildCount() == 0); i++) TestServer.settle();
        assertEquals(1, sections.getAdapter().getItemCount());
        View section = sections.getChildAt(0);
        assertEquals("红包(3)", ((TextView) section.findViewById(R.id.tv_card_count)).getText().toString());
        // The section's inner list previews 2 of the 3 envelopes; all 3 travel to
        // HpmAllRedEnvelopesActicity in the user_red_envelope extra.
        assertEquals(2, ((RecyclerView) section.findViewById(R.id.rv_red_envelope)).getAdapter().getItemCount());
        Tap.tap(section.findViewById(R.id.ll_see_all));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmAllRedEnvelopesActicity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getParcelableArrayListExtra("user_red_envelope").size());
    }

    @Test
    public void aKindTheServerRefusesStillShowsTheOthers() {
        // An Error status for shop cards must not stop the other kinds: the red envelope answer
        // still gives one section.
        TestServer.answer("BusinessCard/UserGetCards", "{\"status\":\"Error\",\"message\":\"busy\"}");
        TestServer.answer("HaiPaiMaoCardPack/GetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":1,"
                + "\"Name\":\"R1\",\"Amount\":200,\"MinimumCharge\":1000,\"BusinessId\":7,\"BusinessName\":\"Tea\"}]}");
        HpmUserCardActivity activity = Robolectric.buildActivity(HpmUserCardActivity.class).setup().get();
        TestServer.await("CouponsSplit/GetTakes");
        RecyclerView sections = activity.findViewById(R.id.rv_user_card);
        for (int i = 0; i < 50 && (sections.getAdapter().getItemCount() == 0 || sections.getChildCount() == 0); i++) TestServer.settle();
        assertEquals(1, sections.getAdapter().getItemCount());
        assertEquals("红包(1)", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_card_count)).getText().toString());
    }

    @Test
    public void anEmptyPackShowsTheNoDataText() {
        HpmUserCardActivity activity = Robolectric.buildActivity(HpmUserCardActivity.class).setup().get();
        TestServer.await("CouponsSplit/GetTakes");
        // With every kind empty, the no-data text shows and the swipe-refresh list is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.srl_user_card).getVisibility());
    }

    @Test
    public void aHeldDiscountCardShowsItsBalanceAndOpensTheRecharge() {
        // money 15000 is shown as 150.00, divided by 100 and given two decimals.
        TestServer.answer("Discount/UserGetCard", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"id\":\"d1\",\"money\":15000,\"createTime\":\"2026-01-01\",\"userMess\":{\"name\":\"Li\"}}}");
        HpmUserCardActivity activity = Robolectric.buildActivity(HpmUserCardActivity.class).setup().get();
        assertNotNull(TestServer.await("CouponsSplit/GetTakes"));
        RecyclerView sections = activity.findViewById(R.id.rv_user_card);
        for (int i = 0; i < 50 && (sections.getAdapter().getItemCount() == 0 || sections.getChildCount() == 0); i++) TestServer.settle();
        assertEquals(1, sections.getAdapter().getItemCount());
        View card = sections.getChildAt(0);
        assertEquals("150.00", ((TextView) card.findViewById(R.id.tv_money)).getText().toString());
        // The recharge answer is set only now, just before the tap that asks for it.
        TestServer.answer("Discount/GetCardSet", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"100\":\"120\",\"200\":\"250\",\"500\":\"650\"}}");
        Tap.tap(card.findViewById(R.id.tv_recharge));
        assertNotNull(TestServer.await("Discount/GetCardSet"));
        // The recharge dialog is found by its fragment tag, and its first package text must start
        // with 充.
        DialogFragment recharge = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("HpmDiscountRechargFragment");
        assertTrue(((TextView) recharge.requireView().findViewById(R.id.tv_package1)).getText().toString().startsWith("充"));
    }
}
