/*
 * Checks the shop video list against a canned list of two enabled videos, set up before each test.
 * Deleting the first row twice sends DELETE requests for ids 1 and then 2 and empties the list. A
 * video with no Enable value shows its switch off, and a switch whose change fails goes back to
 * its old state. Tapping a row opens the player on the file host address for the stored key. row()
 * settles pending work before looking up a view holder, because the list changes after each server
 * answer.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessVideo.localVideo.VideoPlayerActivity;
import info.valmelin.zssc.model.MainManager;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

/** The shop's videos, played from the file host and deleted one after another. */
@RunWith(RobolectricTestRunner.class)
public class HpmVideoManageActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Videos", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":1,\"Name\":\"one\",\"Video\":\"shopVideo/a_1.mp4\",\"Enable\":true},"
                + "{\"Id\":2,\"Name\":\"two\",\"Video\":\"shopVideo/a_2.mp4\",\"Enable\":true}]}");
    }

    /**
     * Returns the item view at adapter position i; it throws a NullPointerException when no holder
     * is bound there.
     */
    private static View row(RecyclerView list, int i) {
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void deletesTheFirstVideoTwiceInARow() {
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Remove", "{\"status\":\"OK\",\"data\":null}");
        HpmVideoManageActivity activity = Robolectric.buildActivity(HpmVideoManageActivity.class).setup().get();
        TestServer.await("BusinessVideoManage/Videos");
        RecyclerView list = activity.findViewById(R.id.rv_video_manage);
        assertEquals(2, list.getAdapter().getItemCount());

        Tap.tap(row(list, 0).findViewById(R.id.tv_video_manage_delete));
        String request = TestServer.await("BusinessVideoManage/Remove");
        assertTrue(request, request.startsWith("DELETE ") && request.contains("id=1"));
        // The removed row leaves the adapter, so the second video now sits at position 0.
        assertEquals(1, list.getAdapter().getItemCount());

        // The reset drops the first Remove request, so the next await can only match the second
        // delete; the answer has to be registered again after it.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Remove", "{\"status\":\"OK\",\"data\":null}");
        Tap.tap(row(list, 0).findViewById(R.id.tv_video_manage_delete));
        request = TestServer.await("BusinessVideoManage/Remove");
        assertTrue(request, request.contains("id=2"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A video stored without an Enable value is listed with its switch off. */
    @Test
    public void aVideoWithoutAnEnableValueIsListedAsOff() {
        TestServer.answer("HaiPaiMao/BusinessVideoManage/Videos", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":3,\"Name\":\"three\",\"Video\":\"shopVideo/a_3.mp4\"}]}");
        HpmVideoManageActivity activity = Robolectric.buildActivity(HpmVideoManageActivity.class).setup().get();
        TestServer.await("BusinessVideoManage/Videos");
        RecyclerView list = activity.findViewById(R.id.rv_video_manage);
        assertFalse(((Switch) row(list, 0).findViewById(R.id.sw_is_enable)).isChecked());
    }

    /** A switch whose change the server refuses, or that finds no network, goes back, and the user is told. */
    @Test
    public void aSwitchWhoseChangeFailsGoesBack() throws Exception {
        HpmVideoManageActivity activity = Robolectric.buildActivity(HpmVideoManageActivity.class).setup().get();
        TestServer.await("BusinessVideoManage/Videos");
        RecyclerView list = activity.findViewById(R.id.rv_video_manage);
        // the change is not answered: the server says Error
        Tap.tap(row(list, 0).findViewById(R.id.sw_is_enable));
        assertNotNull(TestServer.await("BusinessVideoManage/Modify"));
        // Row 0 started enabled, so after the failed change its switch must be checked again.
        assertTrue(((Switch) row(list, 0).findViewById(R.id.sw_is_enable)).isChecked());

        // no network: the requests go through a proxy that no one answers
        int nowhere;
        // Port 0 lets the system pick a free port; the socket closes at the end of the block,
        // leaving no listener there, so connections to that port fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            nowhere = socket.getLocalPort();
        }
        Field retrofit = MainManager.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).connectionPool().evictAll();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(nowhere));
        // An empty nonProxyHosts stops localhost from being exempt, which it is by default, so
        // requests to localhost also go through the proxy.
        System.setProperty("http.nonProxyHosts", "");
        try {
            Tap.tap(row(list, 1).findViewById(R.id.sw_is_sahre));
            // Up to 100 settle rounds, ending early once the failure toast appears, since the
            // refused connection may take several rounds to be reported.
            for (int i = 0; i < 100 && !"修改失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
                TestServer.settle();
            }
        } finally {
            // The properties are cleared in finally, so later tests in the same JVM reach the test
            // server directly.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(((Switch) row(list, 1).findViewById(R.id.sw_is_sahre)).isChecked());
    }

    /** A stored video key is played from the file host. */
    @Test
    public void aVideoIsPlayedFromTheFileHost() {
        HpmVideoManageActivity activity = Robolectric.buildActivity(HpmVideoManageActivity.class).setup().get();
        TestServer.await("BusinessVideoManage/Videos");
        RecyclerView list = activity.findViewById(R.id.rv_video_manage);
        Tap.tap(row(list, 1).findViewById(R.id.ll_video_manage));

        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        // The VideoView is expected as the first child of the player's content root.
        ViewGroup root = (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        VideoView video = (VideoView) root.getChildAt(0);
        // Row 1's stored key shopVideo/a_2.mp4 is appended to the file host's base address.
        assertEquals("http://files.example/shopVideo/a_2.mp4", shadowOf(video).getVideoURIString());
    }
}
