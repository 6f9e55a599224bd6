/*
 * Covers the red-envelope picker that the chat starts for a result. It asks RedPack/GetRedPacks
 * for the business_id shop's valid, paid packs, lists them with one radio button each, and on the
 * complete menu item returns the chosen pack under RED_ENVELOP_INFO with result code 18. Loading
 * more requests the next page and appends its rows to the list.
 */
package info.valmelin.zssc.hpm.ui.chat.redEnvelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.lang.reflect.Field;
import java.util.Arrays;

import jiguang.chat.bean.SendRedEnvelopeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's paid, valid red-envelope packs come from RedPack/GetRedPacks; the chosen one goes back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class HpmSendRedEnvelopeActivityTest {

    @Test
    public void theChosenPackGoesBackWithItsLink() {
        TestServer.reset();
        // The stored user id 5 later appears as userID in the returned link.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":5}");
        // Only the second pack has inviteesids, and they must come back unchanged in the returned
        // bean.
        TestServer.answer("RedPack/GetRedPacks", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"id\":\"42\",\"activityName\":\"Open\",\"totalMoney\":1000,\"totalNum\":10,\"miniMoney\":50},"
                + "{\"id\":\"43\",\"activityName\":\"New year\",\"totalMoney\":2000,\"totalNum\":20,\"miniMoney\":50,"
                + "\"readPacks\":[1],\"inviteesids\":[2,3]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmSendRedEnvelopeActivity.class)
                .putExtra("business_id", "7");
        HpmSendRedEnvelopeActivity activity = Robolectric.buildActivity(HpmSendRedEnvelopeActivity.class, intent).setup().get();
        String request = TestServer.await("RedPack/GetRedPacks");
        // shopid is taken from the business_id extra 7; onlyvalid and onlypayed are always set to
        // true.
        assertTrue(request, request.contains("shopid=7") && request.contains("onlyvalid=true") && request.contains("onlypayed=true"));

        RecyclerView rows = activity.findViewById(R.id.rv_hpm_send_red_envelope);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Tapping row 1 checks its button and unchecks row 0, so at most one pack is chosen.
        Tap.tap(rows.getChildAt(1));
        assertTrue(((RadioButton) rows.getChildAt(1).findViewById(R.id.rb_select)).isChecked());
        assertTrue(!((RadioButton) rows.getChildAt(0).findViewById(R.id.rb_select)).isChecked());

        Tap.tap(activity.findViewById(R.id.menu_complete));
        // 18 is the result code that HpmChat3Activity's envelope test feeds back to the chat.
        assertEquals(18, shadowOf(activity).getResultCode());
        SendRedEnvelopeBean sent = shadowOf(activity).getResultIntent()
                .getParcelableExtra(HpmSendRedEnvelopeActivity.RED_ENVELOP_INFO);
        assertEquals("43", sent.getId());
        assertEquals("redEnvelop", sent.getTextType());
        assertEquals(Arrays.asList(2, 3), sent.getInviteesids());
        // The link ends with the pack id 43 and the stored user id 5.
        assertTrue(sent.getUrl(), sent.getUrl().endsWith("businessRedBag/43?userID=5"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingMoreAsksForTheNextPage() throws Exception {
        TestServer.reset();
        TestServer.answer("RedPack/GetRedPacks", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"id\":\"42\",\"activityName\":\"Open\",\"totalMoney\":1000,\"totalNum\":10,\"miniMoney\":50}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmSendRedEnvelopeActivity.class)
                .putExtra("business_id", "7");
        HpmSendRedEnvelopeActivity activity = Robolectric.buildActivity(HpmSendRedEnvelopeActivity.class, intent).setup().get();
        // The first load asks for pageindex=1.
        assertTrue(TestServer.await("RedPack/GetRedPacks").contains("pageindex=1"));

        // Clearing the recorded requests makes the next await find the load-more request rather
        // than the first one.
        TestServer.requests().clear();
        // the user pulls the list up: the layout calls its load-more listener
        SmartRefreshLayout layout = activity.findViewById(R.id.srf_hpm_send_red_envelope);
        // The private listener is read by reflection so the test can call it directly instead of
        // simulating a drag.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        String request = TestServer.await("RedPack/GetRedPacks");
        // String.valueOf lets a null request appear as the failure message instead of throwing.
        assertTrue(String.valueOf(request), request != null && request.contains("pageindex=2"));
        RecyclerView rows = activity.findViewById(R.id.rv_hpm_send_red_envelope);
        // The same one-item answer for page 2 is added to page 1's item, giving 2 rows, so a new
        // page appends rather than replaces.
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
