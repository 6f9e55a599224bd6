/*
 * Robolectric tests run the goods manage activity in browse mode and in choose modes selected by
 * intent extras, with TestServer serving a two-item goods list. setUp re-enables ButterKnife
 * clicks, resets the server and registers the list and pull-off answers before every test. Each
 * test waits for GetGoods before touching rows, since rows exist only once that answer is bound.
 * row settles pending work and returns the bound row view for an adapter position. Choose-mode
 * results are read from the activity's shadow.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.HpmPublishGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The goods list, taking chosen goods off the shelf, and picking card goods. */
@RunWith(RobolectricTestRunner.class)
public class HpmGoodsManageActivityTest {
    /**
     * Two goods on sale: Tea id 3 at adapter position 0 and Cake id 4 at position 1. The count
     * view should therefore contain "2".
     */
    private static final String GOODS = "{\"status\":\"OK\",\"message\":\"\",\"data\":["
            + "{\"Id\":3,\"Name\":\"Tea\",\"Price\":\"1500\",\"IsSoldOut\":false},"
            + "{\"Id\":4,\"Name\":\"Cake\",\"Price\":\"900\",\"IsSoldOut\":false}]}";

    @Before
    public void setUp() throws Exception {
        // Runs first so that taps on ButterKnife-bound views in this test reach their handlers.
        enableButterKnifeClicks();
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods", GOODS);
        // The pull-off answer is keyed by a path ending in id 3, the only goods the first test
        // ticks.
        TestServer.answer("HaiPaiMao/GoodsManage/BatchPullOffShelves/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
    }

    @Test
    public void chosenGoodsAreTakenOffTheShelf() {
        HpmGoodsManageActivity activity = Robolectric.buildActivity(HpmGoodsManageActivity.class).setup().get();
        TestServer.await("GoodsManage/GetGoods");
        // Checks that the count view was filled from the two-item list.
        assertTrue(((TextView) activity.findViewById(R.id.tv_GoodsCount)).getText().toString().contains("2"));

        // Opens the status popup; its list is then taken from the latest popup window the
        // application shows.
        Tap.tap(activity.findViewById(R.id.layout_GoodsStatus));
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listView);
        // Position 1 is the 上架 (on shelf) entry, and choosing it should reload the list with
        // isSoldOut=false.
        menu.performItemClick(null, 1, 1); // 上架
        assertTrue(TestServer.await("isSoldOut=false") != null);
        // Enters edit mode, in which a row tap ticks the goods instead of opening it.
        Tap.tap(activity.findViewById(R.id.image_Edit));
        TestServer.settle(); // lets the click debounce pass
        // Ticks Tea, id 3.
        Tap.tap(row(activity, 0));
        Tap.tap(activity.findViewById(R.id.btn_SoldOut));

        String request = TestServer.await("BatchPullOffShelves");
        // The trailing space ends the path at id 3, so a path such as BatchPullOffShelves/34 would
        // not match.
        assertTrue(request, request.startsWith("POST ") && request.contains("BatchPullOffShelves/3 "));
    }

    /** Goods the caller had already chosen must come back with the new pick. */
    @Test
    public void cardGoodsChosenBeforeAreKept() {
        // Card-goods mode with id 3 already chosen by the caller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsManageActivity.class)
                .putExtra("IsChooseGoods", true).putExtra("IsMultiSelect", true).putExtra("IsChooseCardGoods", true)
                .putStringArrayListExtra("CardGoodsList", new ArrayList<>(Arrays.asList("3")));
        HpmGoodsManageActivity activity = Robolectric.buildActivity(HpmGoodsManageActivity.class, intent).setup().get();
        TestServer.await("GoodsManage/GetGoods");
        // Ticks Cake, id 4, on top of the earlier pick.
        Tap.tap(row(activity, 1));
        Tap.tap(activity.findViewById(R.id.tv_ChooseGoods));

        // The activity answers 740 in every choose mode these tests cover.
        assertEquals(740, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result);
        // The earlier pick comes first and the new one is appended, giving ["3", "4"].
        assertEquals(Arrays.asList("3", "4"), result.getStringArrayListExtra("CardGoodsList"));
    }

    /** A pick made before the sort changes is not returned after the list reloads unticked. */
    @Test
    public void picksBeforeASortChangeAreNotReturned() {
        // Multi-select without card mode answers a comma-joined id string instead of a list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsManageActivity.class)
                .putExtra("IsChooseGoods", true).putExtra("IsMultiSelect", true);
        HpmGoodsManageActivity activity = Robolectric.buildActivity(HpmGoodsManageActivity.class, intent).setup().get();
        TestServer.await("GoodsManage/GetGoods");
        // Ticks Tea, id 3, before the sort changes.
        Tap.tap(row(activity, 0));
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 reloads the list with order=1, and the earlier tick is expected to be
        // gone afterwards.
        TestServer.await("order=1");
        Tap.tap(row(activity, 1));
        Tap.tap(activity.findViewById(R.id.tv_ChooseGoods));

        assertEquals(740, shadowOf(activity).getResultCode());
        // Each chosen id is followed by a comma, so the single surviving pick, Cake, gives "4,".
        // Id 3 is absent.
        assertEquals("4,", shadowOf(activity).getResultIntent().getStringExtra("GoodsIds"));
    }

    /** A tapped goods opens in the publish screen, which keeps a group-buy goods one. */
    @Test
    public void tappedGoodsOpensInThePublishScreen() {
        // The detail answer for id 3 marks it as a group-buy goods. The list answer has no
        // IsGroupon, so the flag can only come from here.
        TestServer.answer("HaiPaiMao/GoodsManage/GetDetail/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":3,\"Name\":\"Tea\",\"Price\":\"1500\",\"IsGroupon\":true,\"Pictures\":[\"a.jpg\"]}}");
        HpmGoodsManageActivity activity = Robolectric.buildActivity(HpmGoodsManageActivity.class).setup().get();
        TestServer.await("GoodsManage/GetGoods");
        // In browse mode a row tap fetches the goods detail before the publish screen is started.
        Tap.tap(row(activity, 0));

        TestServer.await("GoodsManage/GetDetail/3");
        // Takes the intent the activity tried to start; Robolectric does not launch it.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmPublishGoodsActivity.class.getName(), edit.getComponent().getClassName());
        // The same extra key HpmPublishGoodsActivity's own tests use to pass the bean.
        HpmBusinessGoodsBean goods = edit.getParcelableExtra("HpmBusinessGoodsBean");
        assertEquals(Integer.valueOf(3), goods.getId());
        assertTrue(goods.getIsGroupon());
    }

    /** A single pick answers the goods id as text, which the activity editor reads with getStringExtra. */
    @Test
    public void singlePickAnswersTheGoodsIdAsText() {
        // Single-pick mode: a row tap answers at once, with no confirm button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsManageActivity.class)
                .putExtra("IsChooseGoods", true).putExtra("IsMultiSelect", false);
        HpmGoodsManageActivity activity = Robolectric.buildActivity(HpmGoodsManageActivity.class, intent).setup().get();
        TestServer.await("GoodsManage/GetGoods");
        Tap.tap(row(activity, 1));

        assertEquals(740, shadowOf(activity).getResultCode());
        // Cake's id comes back as the string "4" under GoodsId, with its name under GoodsName.
        assertEquals("4", shadowOf(activity).getResultIntent().getStringExtra("GoodsId"));
        assertEquals("Cake", shadowOf(activity).getResultIntent().getStringExtra("GoodsName"));
    }

    private static View row(HpmGoodsManageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Settles first so the recycler has bound its rows. findViewHolderForAdapterPosition
        // returns null for an unbound position, and the next line would then throw.
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * ButterKnife's click debounce re-enables itself with a post to the main looper; an earlier
     * test whose looper was reset before that post ran leaves every bound click swallowed.
     */
    static void enableButterKnifeClicks() throws Exception {
        // The field is static, so it is read from the class and written with a null receiver.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        // Without setAccessible the reflective write would fail.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
