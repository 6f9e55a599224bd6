/*
 * Hosts the merchant tab on its own in a plain AppCompatActivity, with the test server answering
 * the shop detail call, and checks the header text, the stored shop record and the screens the tab
 * starts. Before each case, setUp sets ButterKnife's static click flag to true through reflection,
 * resets the server, and stores a login flag and a daren record. openMerchantTab adds the fragment
 * with commitNow and waits for the detail request before handing back its view. started pulls
 * intents off the activity's queue until it finds one whose class name ends with the wanted name.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchant tab shows the shop and opens its management screens. It is hosted as the home
 * shell adds it, in a plain activity, so that the shell's other tabs play no part.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmMainBusinessFragmentTest {
    /**
     * openMerchantTab sets this field and started reads the intent queue from it, so
     * openMerchantTab must run before started.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // This runs before the server is reset and before any view exists, so every click bound
        // later in the case goes through.
        enableButterKnifeClicks();
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        // The daren record, Id 3, is stored next to the login flag so both are in place before the
        // tab is created.
        PersistenceUtil.saveDarenInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"3\"}");
    }

    @Test
    public void aMerchantSeesTheShopAndOpensRedEnvelopes() {
        // The shop detail answer carries Id 7, different from the stored daren Id 3, so the checks
        // below can tell which record was used.
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"7\",\"Name\":\"Tea House\",\"Level\":2,\"LevelName\":\"Gold\",\"Images\":[]}}");
        View view = openMerchantTab();
        assertEquals("Tea House", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Gold", ((TextView) view.findViewById(R.id.tv_LevelName)).getText().toString());
        // The tab stores the fetched shop, so the stored Id is 7 from the answer, not 3 from the
        // daren record.
        assertEquals("7", PersistenceUtil.getBusinessDetailForUserInfo(activity).getId());

        RecyclerView grid = view.findViewById(R.id.recyclerView);
        // The grid's fourth cell, position 3, is assumed to be the red-envelope entry, so the
        // grid's order must not change.
        Tap.tap(grid.findViewHolderForAdapterPosition(3).itemView); // 红包管理
        // The screen is matched by the end of its class name, so the test needs no reference to
        // that class.
        Intent next = started("RedEnvelopeManageActivity");
        // The started screen gets the shop Id from the detail answer as BusinessId.
        assertEquals("7", next.getStringExtra("BusinessId"));
    }

    @Test
    public void aRejectedApplicantIsOfferedToApplyAgain() {
        // Here the shop detail returns an error status, and the tab then asks for the user's
        // applications.
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"Error\",\"message\":\"no shop\"}");
        TestServer.answer("HaiPaiMao/BusinessApply/GetApplys",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":9,\"StatusText\":\"不通过\"}]}");
        View view = openMerchantTab();
        // The applications request comes after the detail request, so it is waited for separately
        // before the header is read.
        TestServer.await("BusinessApply/GetApplys");
        assertEquals("申请嗨哌猫商户", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());

        Tap.tap(view.findViewById(R.id.ll_whole_view));
        // getLatestDialog gives the dialog shown most recently, which must be the one raised by
        // this tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("店铺申请失败，是否重新申请？",
                ((TextView) dialog.findViewById(R.id.tv_Message)).getText().toString());
        Tap.tap(dialog.findViewById(R.id.tv_Yes));
        assertNotNull(started("HpmBusinessRankActivity"));
    }

    private View openMerchantTab() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HpmMainBusinessFragment tab = HpmMainBusinessFragment.newInstance();
        // commitNow runs the add at once, so the fragment's view already exists when requireView
        // is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestServer.await("HaiPaiMao/Business/GetDetailForUser");
        return tab.requireView();
    }

    /** The first screen started whose class name ends with the given name. */
    private Intent started(String name) {
        // Each call removes one intent, so intents that do not match are thrown away; a null ends
        // the search and leads to the AssertionError.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            // An intent with no component, such as an implicit one, is skipped rather than
            // dereferenced.
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith(name)) return i;
        }
        throw new AssertionError("not started: " + name);
    }

    /**
     * ButterKnife's click debounce re-enables itself with a post to the main looper; an earlier
     * test whose looper was reset before that post ran leaves every bound click swallowed.
     */
    static void enableButterKnifeClicks() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so setBoolean takes null as its target instance.
        enabled.setBoolean(null, true);
    }
}
