/*
 * Runs the personal chat screen under Robolectric with JMessage user zjsq_42 logged in, and checks
 * the messages that pass between the screen and the ImServer conversation store. Each test resets
 * TestServer, initialises and logs in JMessageClient, and only then builds HpmChat2Activity with
 * the Id and ChatType extras. The tests cover four cases: sending typed text, receiving a reply
 * while the chat is open and ignoring other senders, rendering a stored red-envelope message and
 * opening its detail, and showing stored history when no user detail was saved.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.chat.redEnvelop.HpmOpenSendRedEnvelopeDetailActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A one-to-one chat with a friend "5" (JMessage user "zjsq_5"): my text reaches them, and their reply shows while the chat is open. */
@RunWith(RobolectricTestRunner.class)
public class HpmChat2ActivityTest {

    @Test
    public void aReplyShowsWhileTheChatIsOpen() {
        // Resetting first lets exact counts, such as one row or one received message, rest only on
        // what this test sends.
        TestServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The saved user id 42 matches the zjsq_42 login, so the screen's own side and the
        // JMessage session name the same user.
        PersistenceUtil.setIsLogin(app, true);
        PersistenceUtil.saveUserDetailInfo(app, "{\"id\":42}");
        JMessageClient.init(app, false);
        JMessageClient.login("zjsq_42", "pw", null);
        TestServer.settle();
        Robolectric.buildActivity(HpmMainHomeActivity.class).setup(); // the shell hands chat events on
        // Id carries the bare friend id "5"; the assertions below read conversation zjsq_5, so the
        // screen adds the prefix itself.
        Intent intent = new Intent(app, HpmChat2Activity.class)
                .putExtra("Id", "5").putExtra("ChatType", HpmChat2Activity.CHAT_TYPE_PERSONAL);
        HpmChat2Activity activity = Robolectric.buildActivity(HpmChat2Activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_Chat);

        ((EditText) activity.findViewById(R.id.et_Text)).setText("在吗");
        // No settle follows the tap, so the message must already be in the peer's conversation and
        // in the local list when the tap returns.
        Tap.tap(activity.findViewById(R.id.tv_SendMsg));
        // The first argument owns the conversation: this is zjsq_5's copy of the single chat with
        // zjsq_42, so it shows what actually arrived.
        List<Message> received = ImServer.conversation("zjsq_5", ConversationType.single, "zjsq_42", false).getAllMessage();
        assertEquals("在吗", ((TextContent) received.get(0).getContent()).getText());
        // One row: the sent text shows locally at once.
        assertEquals(1, list.getAdapter().getItemCount());

        ImServer.sendFrom("zjsq_5", ConversationType.single, "zjsq_42", new TextContent("在的"));
        TestServer.settle();
        // The peer's reply appends a second row to the open chat once the server has settled.
        assertEquals(2, list.getAdapter().getItemCount());
        // a message from someone else stays out of this chat
        ImServer.sendFrom("zjsq_6", ConversationType.single, "zjsq_42", new TextContent("你好"));
        TestServer.settle();
        // Still 2: a single message from zjsq_6 is not added to the chat with zjsq_5.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aReceivedRedEnvelopeShowsAsOneAndOpensItsDetail() {
        TestServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(app, "{\"id\":42}");
        JMessageClient.init(app, false);
        JMessageClient.login("zjsq_42", "pw", null);
        // The envelope is sent before the chat opens, so it can only appear through the stored
        // history. The JSON text and the redEnvelop type extra are what mark it as an envelope
        // rather than plain text.
        TextContent envelope = new TextContent("{\"id\":\"43\",\"activityName\":\"开业红包\"}");
        envelope.setStringExtra(HpmChat3Activity.EXTRA_TEXT_TYPE, "redEnvelop");
        ImServer.sendFrom("zjsq_5", ConversationType.single, "zjsq_42", envelope);
        TestServer.settle();
        Intent intent = new Intent(app, HpmChat2Activity.class)
                .putExtra("Id", "5").putExtra("ChatType", HpmChat2Activity.CHAT_TYPE_PERSONAL);
        HpmChat2Activity activity = Robolectric.buildActivity(HpmChat2Activity.class, intent).setup().get();
        // A second settle after setup lets the history load finish before row 0 is looked up,
        // because findViewByPosition needs a laid-out row.
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView_Chat);
        TextView shown = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_Content);
        // The row shows a prefix followed by the activityName from the JSON, not the raw JSON
        // text.
        assertEquals("[红包] 开业红包", shown.getText().toString());
        Tap.tap(shown);
        // Tapping the content of the envelope row starts the detail screen.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmOpenSendRedEnvelopeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aChatOpenedWithTheFullUserNameReachesThatUser() {
        TestServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(app, "{\"id\":42}");
        JMessageClient.init(app, false);
        JMessageClient.login("zjsq_42", "pw", null);
        TestServer.settle();
        // the user detail page opens the chat with the JMessage user name itself
        Intent intent = new Intent(app, HpmChat2Activity.class)
                .putExtra("Id", "zjsq_5").putExtra("ChatType", HpmChat2Activity.CHAT_TYPE_PERSONAL);
        // With Id already prefixed as zjsq_5, the message must still reach zjsq_5.
        HpmChat2Activity activity = Robolectric.buildActivity(HpmChat2Activity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_Text)).setText("在吗");
        Tap.tap(activity.findViewById(R.id.tv_SendMsg));
        TestServer.settle();
        List<Message> received = ImServer.conversation("zjsq_5", ConversationType.single, "zjsq_42", false).getAllMessage();
        // Exactly one message in zjsq_5's copy.
        assertEquals(1, received.size());
        assertEquals("在吗", ((TextContent) received.get(0).getContent()).getText());
    }

    @Test
    public void storedMessagesShowWithoutStoredUserDetails() {
        // No saveUserDetailInfo or setIsLogin call is made here, so the stored reply must show
        // even without saved user details.
        TestServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        JMessageClient.init(app, false);
        JMessageClient.login("zjsq_42", "pw", null);
        ImServer.sendFrom("zjsq_5", ConversationType.single, "zjsq_42", new TextContent("在的"));
        TestServer.settle();
        Intent intent = new Intent(app, HpmChat2Activity.class)
                .putExtra("Id", "5").putExtra("ChatType", HpmChat2Activity.CHAT_TYPE_PERSONAL);
        HpmChat2Activity activity = Robolectric.buildActivity(HpmChat2Activity.class, intent).setup().get();
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView_Chat);
        TextView shown = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_Content);
        assertEquals("在的", shown.getText().toString());
    }
}
