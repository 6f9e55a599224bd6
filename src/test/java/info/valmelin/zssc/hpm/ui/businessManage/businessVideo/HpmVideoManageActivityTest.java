package info.valmelin.zssc.hpm.ui.businessManage.businessVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J51: the shop's videos, deleted one after another. */
@RunWith(RobolectricTestRunner.class)
public class HpmVideoManageActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(i);
    }

    @Test
    public void deletesTheFirstVideoTwiceInARow() {
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Videos", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":1,\"Name\":\"one\",\"Video\":\"v1.mp4\",\"Enable\":true},{\"Id\":2,\"Name\":\"two\",\"Video\":\"v2.mp4\",\"Enable\":true}]}");
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Remove", "{\"status\":\"OK\",\"data\":null}");
        HpmVideoManageActivity activity = Robolectric.buildActivity(HpmVideoManageActivity.class).setup().get();
        TestServer.await("BusinessVideoManage/Videos");
        RecyclerView list = activity.findViewById(R.id.rv_video_manage);
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.tv_video_manage_delete).performClick();
        String request = TestServer.await("BusinessVideoManage/Remove");
        assertTrue(request, request.startsWith("DELETE ") && request.contains("id=1"));
        assertEquals(1, list.getAdapter().getItemCount());

        TestServer.reset();
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Remove", "{\"status\":\"OK\",\"data\":null}");
        row(list, 0).findViewById(R.id.tv_video_manage_delete).performClick();
        request = TestServer.await("BusinessVideoManage/Remove");
        assertTrue(request, request.contains("id=2"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
