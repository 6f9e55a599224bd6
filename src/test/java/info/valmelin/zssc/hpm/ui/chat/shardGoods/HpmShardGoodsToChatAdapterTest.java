/*
 * Checks that a chat row shows the name fetched from JiGuangIm/GetUserByName when its conversation
 * has no note name. The test logs in through JMessageClient, receives one text message from
 * another account to create a conversation, drains the main looper, then binds row 0 of a fresh
 * adapter and reads its name view.
 */
package info.valmelin.zssc.hpm.ui.chat.shardGoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.api.BasicCallback;

import info.valmelin.zssc.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HpmShardGoodsToChatAdapterTest {

    @Test
    public void withoutANoteNameARowShowsThePersonsName() {
        TestServer.reset();
        // The canned user lookup supplies the display name that the row has to fall back to.
        TestServer.answer("JiGuangIm/GetUserByName", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"name\":\"王五\"}}");
        Context context = RuntimeEnvironment.getApplication();
        JMessageClient.init(context, false);
        JMessageClient.login("zjsq_4", "123456", new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        });
        ImServer.sendFrom("zjsq_9", ConversationType.single, "zjsq_4", new TextContent("你好"));
        // Idling the main looper lets the login and the incoming message be handled before the
        // conversation list is read.
        shadowOf(Looper.getMainLooper()).idle();

        HpmShardGoodsToChatAdapter adapter = new HpmShardGoodsToChatAdapter(context);
        // The adapter is given the client's current conversation list, which holds the single
        // conversation created above.
        adapter.setConversations(JMessageClient.getConversationList());
        HpmShardGoodsToChatAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("王五", holder.binding.tvName.getText().toString());
    }
}
