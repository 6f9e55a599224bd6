package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J58: a notice published from 红雁's 新建 shows among the ones I sent. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotifyActivityTest {

    @Test
    public void aPublishedNoticeReloadsTheSentList() {
        TestServer.reset();
        TestServer.answer("GroupNotice/GetMyGroupNotices", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        GroupNotifyActivity activity = Robolectric.buildActivity(GroupNotifyActivity.class).setup().get();
        assertNotNull(TestServer.await("GroupNotice/GetMyGroupNotices"));
        TestServer.requests().clear();

        shadowOf(activity).clickMenuItem(1);
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(editor, EditOrAddGroupNotifyActivity.SendGroupNotifySuccess, null);
        assertNotNull("the sent list is asked for again", TestServer.await("GroupNotice/GetMyGroupNotices"));
    }
}
