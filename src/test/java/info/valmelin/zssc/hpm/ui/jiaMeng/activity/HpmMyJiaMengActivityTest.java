package info.valmelin.zssc.hpm.ui.jiaMeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J47: the businesses I joined as staff, and leaving one. */
@RunWith(RobolectricTestRunner.class)
public class HpmMyJiaMengActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7}");
    }

    @Test
    public void listsMyBusinessesAndLeavesOneAfterConfirming() {
        TestServer.answer("HaiPaiMao/Staff/GetBusinesses/7",
                "{\"status\":\"OK\",\"data\":[{\"BusinessId\":\"31\",\"Name\":\"Tea House\",\"JoinTime\":\"2024-01-02\"}]}");
        TestServer.answer("HaiPaiMao/Staff/SignOut/31", "{\"status\":\"OK\",\"data\":null}");
        HpmMyJiaMengActivity activity = Robolectric.buildActivity(HpmMyJiaMengActivity.class).setup().get();
        assertNotNull(TestServer.await("GetBusinesses/7"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_NoData).getVisibility());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.tv_OutBusiness).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_Yes).performClick();
        String request = TestServer.await("SignOut/31");
        assertTrue(request, request.startsWith("DELETE "));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyAnswerShowsNoData() {
        TestServer.answer("HaiPaiMao/Staff/GetBusinesses/7", "{\"status\":\"OK\",\"data\":[]}");
        HpmMyJiaMengActivity activity = Robolectric.buildActivity(HpmMyJiaMengActivity.class).setup().get();
        TestServer.await("GetBusinesses/7");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_NoData).getVisibility());
    }
}
