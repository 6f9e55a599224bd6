/*
 * Fills the group notice editor and taps send with GroupNotice/Save answered OK, then checks the
 * JSON in the request it sends. One test switches sign-up on before sending. The other adds three
 * pictures to the image list and deletes two of them. setUp resets the test server and reopens
 * ButterKnife's click gate so that each test's taps go through.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.view.GroupNotifyImageListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Publishing a new group notice with sign-up switched on. */
@RunWith(RobolectricTestRunner.class)
public class EditOrAddGroupNotifyActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void publishesANoticeWithSignUp() {
        TestServer.answer("GroupNotice/Save", "{\"status\":\"OK\",\"data\":null}");
        EditOrAddGroupNotifyActivity activity = Robolectric.buildActivity(EditOrAddGroupNotifyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_title)).setText("Team dinner");
        ((EditText) activity.findViewById(R.id.et_content)).setText("Friday 7pm");
        // This tap switches sign-up on; the settle lets any work it starts finish before the send.
        Tap.tap(activity.findViewById(R.id.iv_start));
        TestServer.settle();
        Tap.tap(activity.findViewById(R.id.tv_send));
        String request = TestServer.await("GroupNotice/Save");
        assertTrue(request, request.contains("\"title\":\"Team dinner\"") && request.contains("\"content\":\"Friday 7pm\"")
                && request.contains("\"isSignUp\":\"true\""));
        // On success the screen sets SendGroupNotifySuccess as its result and finishes;
        // GroupNotifyActivity reloads its sent list on this result.
        assertEquals(EditOrAddGroupNotifyActivity.SendGroupNotifySuccess, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingTwoPicturesSendsTheOneLeft() {
        TestServer.answer("GroupNotice/Save", "{\"status\":\"OK\",\"data\":null}");
        EditOrAddGroupNotifyActivity activity = Robolectric.buildActivity(EditOrAddGroupNotifyActivity.class).setup().get();
        GroupNotifyImageListView images = activity.findViewById(R.id.groupNotifyImageListView);
        // as three finished uploads add them
        images.addImg("a.jpg");
        images.addImg("b.jpg");
        images.addImg("c.jpg");
        // Deleting the first child twice: [a, b, c] loses a, then [b, c] loses b, which leaves
        // only c.jpg.
        Tap.tap(images.getChildAt(0).findViewById(R.id.ll_delete));
        Tap.tap(images.getChildAt(0).findViewById(R.id.ll_delete));
        Tap.tap(activity.findViewById(R.id.tv_send));
        String request = TestServer.await("GroupNotice/Save");
        // The save request must name the picture that is left and not the second picture deleted.
        assertTrue(request, request.contains("c.jpg"));
        assertFalse(request, request.contains("b.jpg"));
    }
}
