/*
 * Checks that editing a sent group notice updates its row in place. The test answers the notice
 * list with two notices, opens GroupNotifyActivity, settles and lays out the list, and taps the
 * second notice's edit row. It then feeds back a modify-success result for id 2, answers the
 * single-notice request with a new title, and expects the second notice's title row to show it.
 */
package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.EditOrAddGroupNotifyActivity;
import info.valmelin.zssc.page.member.GroupNotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An edited notice shows its new title among the ones I sent. */
@RunWith(RobolectricTestRunner.class)
public class MySendGroupNotifyFragmentTest {

    @Test
    public void anEditedNoticeShowsItsNewTitle() {
        TestServer.reset();
        TestServer.answer("GroupNotice/GetMyGroupNotices", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"1\",\"Title\":\"年终答谢会\",\"NoticeTime\":\"2026-12-01 09:00\"},"
                + "{\"Id\":\"2\",\"Title\":\"春季新品发布会\",\"NoticeTime\":\"2026-12-10 10:00\"}]}");
        GroupNotifyActivity activity = Robolectric.buildActivity(GroupNotifyActivity.class).setup().get();
        assertNotNull(TestServer.await("GroupNotice/GetMyGroupNotices"));
        // Twenty settle rounds let the list reply reach the adapter before layout.
        for (int i = 0; i < 20; i++) TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Measuring and laying out the list by hand gives it real size, so child views exist to
        // click and read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(3).performClick(); // the second notice's 编辑 row
        // The edit row starts the editor for a result, so it is read from the for-result queue.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditOrAddGroupNotifyActivity.class.getName(), editor.getComponent().getClassName());

        TestServer.answer("GroupNotice/GetGroupNotice", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"2\",\"Title\":\"春季新品发布会（改期）\",\"NoticeTime\":\"2026-12-10 10:00\"}}");
        // A ModifyGroupNotifySuccess result carrying id 2 makes the page fetch that one notice
        // again.
        shadowOf(activity).receiveResult(editor, EditOrAddGroupNotifyActivity.ModifyGroupNotifySuccess, new Intent().putExtra("id", "2"));
        assertNotNull(TestServer.await("GroupNotice/GetGroupNotice"));
        for (int i = 0; i < 20; i++) TestServer.settle();
        // Runs the updates still posted to the main looper before the list is laid out again.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Child 2 is the second notice's title row; it must now show the edited title.
        assertEquals("春季新品发布会（改期）", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
    }
}
