/*
 * Opens the home shell and its message tab (tab4) under Robolectric, with the test server
 * answering the system message list, and checks the rows the tab shows. One case checks that the
 * first request asks from start=0, that the first row shows the latest message, and that tapping
 * it starts the message centre and sends SetAllRead as a POST. The other two put a single chat in
 * place through the IM client before the shell is built. They check that the first row shows the
 * name the server gives for the chat's sender: once with an empty system list answered, and once
 * with no answer at all.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ImServer;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message tab shows the latest system message; opening it marks all read. */
@RunWith(RobolectricTestRunner.class)
public class HpmMainMessageFragmentTest {

    @Test
    public void showsTheLatestSystemMessageAndOpensTheCentre() {
        TestServer.reset();
        // A single unread system message, so it is both the latest and the only row.
        TestServer.answer("User.GetMessageList", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"ID\":\"7\",\"type\":\"系统通知\",\"content\":\"Welcome\",\"sendTime\":\"2026-12-01\",\"isRead\":\"false\"}]}");
        TestServer.answer("Message/SetAllRead", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        HpmMainHomeActivity activity = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.tab4));
        String request = TestServer.await("User.GetMessageList");
        assertNotNull(request);
        // The first page is asked for from offset 0.
        assertTrue(request, request.contains("start=0"));

        RecyclerView list = activity.findViewById(R.id.rv_main_message);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Welcome", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        Tap.tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmMessageCenterActivity.class.getName(), next.getComponent().getClassName());
        // Logged requests begin with their HTTP method, so startsWith("POST") checks how
        // SetAllRead was sent.
        assertTrue(TestServer.await("Message/SetAllRead").startsWith("POST"));
    }

    @Test
    public void aChatIsListedUnderThePersonsName() {
        TestServer.reset();
        // This case answers the system list with no messages, so the chat alone fills the list.
        TestServer.answer("User.GetMessageList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        assertEquals("王五", ((TextView) firstRowWithAChat().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aChatIsListedWhenTheSystemMessagesCannotBeHad() {
        TestServer.reset();
        // No answer is registered for the system list here, so the chat row must show even when
        // that load cannot be completed.
        assertEquals("王五", ((TextView) firstRowWithAChat().findViewById(R.id.tv_name)).getText().toString());
    }

    /** A chat from 王五 is waiting; the message tab is opened and its first row returned. */
    private static View firstRowWithAChat() {
        // The name lookup is answered before the chat arrives, so the row can show the returned
        // name.
        TestServer.answer("JiGuangIm/GetUserByName", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"name\":\"王五\"}}");
        // The IM client is started and logged in as "me" before a single-chat text from zjsq_9 is
        // delivered, so a conversation exists before the shell is built.
        JMessageClient.init(RuntimeEnvironment.getApplication(), false);
        JMessageClient.login("me", "pw", null);
        ImServer.sendFrom("zjsq_9", ConversationType.single, "me", new TextContent("在吗"));
        HpmMainHomeActivity activity = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.tab4));
        // Waiting for the system list request makes sure the tab has loaded before its first row
        // is read.
        assertNotNull(TestServer.await("User.GetMessageList"));

        RecyclerView list = activity.findViewById(R.id.rv_main_message);
        // Position 0 is the chat row in both chat cases.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
