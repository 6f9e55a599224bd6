/*
 * Drives ConversationListActivity and MessageDetailActivity under Robolectric, with TestServer
 * given a canned answer for each request key before the activity is built. The first test waits
 * until the message-list request has been sent. It then settles repeatedly so that a later reload
 * can land before the rows are counted, and follows the first row's tap to the intent it starts.
 * The second test opens a chat directly by conversation id and checks that message contents made
 * of a bracketed token are shown verbatim as visible text.
 */
package info.valmelin.zssc.page.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server-side conversations (User.GetConversationList) plus the system messages, each once; a row opens it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {

    @Test
    public void listsEachConversationOnceAndOpensIt() {
        TestServer.reset();
        // Only one server conversation is answered, so a count above two would mean it was added
        // more than once.
        TestServer.answer("User.GetConversationList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"c1\","
                + "\"name\":\"Wang\",\"updateDate\":\"2026-12-01 10:00:00\",\"recentMessageContent\":\"hi\"}]}");
        // An empty message list leaves the system-messages row as the only row besides the server
        // conversation.
        TestServer.answer("User.GetMessageList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        // The assertion fails if the message list was never asked for.
        assertNotNull(TestServer.await("User.GetMessageList"));
        for (int i = 0; i < 25; i++) TestServer.settle(); // any second load has landed

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals(2, list.getAdapter().getItemCount()); // Wang and 系统消息
        // Row 0 is expected to be the server conversation, ahead of the system-messages row.
        View row = list.getChildAt(0);
        assertEquals("Wang", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        Tap.tap(row);
        // Robolectric records the intent the tap started rather than launching it, so the extras
        // can be read here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extras checked are the ones the chat screen is opened with; the second test passes
        // only conversation_id.
        assertEquals("c1", next.getStringExtra("conversation_id"));
        assertEquals("Wang", next.getStringExtra("name")); // the chat's title
    }

    @Test
    public void bracketedTextsInAChatShowAsText() {
        TestServer.reset();
        // Both messages come from one sender, and each content is only a bracketed token, which
        // must come out unchanged.
        TestServer.answer("User.GetInstanceMessageList", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"m1\",\"senderID\":\"9\",\"sendDate\":\"1764000000\",\"messageContent\":\"[see_you]\"},"
                + "{\"ID\":\"m2\",\"senderID\":\"9\",\"sendDate\":\"1764000060\",\"messageContent\":\"[ok]\"}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("conversation_id", "c1");
        MessageDetailActivity chat = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        assertNotNull(TestServer.await("User.GetInstanceMessageList"));
        for (int i = 0; i < 25; i++) TestServer.settle();

        RecyclerView list = chat.findViewById(R.id.swipe_target);
        // Assumes both messages are laid out as the first two children, in the order the server
        // returned them.
        for (int row = 0; row < 2; row++) {
            TextView text = list.getChildAt(row).findViewById(R.id.tv_chatcontent);
            // Visibility is checked on its own because text can be set on a view that stays
            // hidden.
            assertEquals(View.VISIBLE, text.getVisibility());
            assertEquals(row == 0 ? "[see_you]" : "[ok]", text.getText().toString());
        }
    }
}
