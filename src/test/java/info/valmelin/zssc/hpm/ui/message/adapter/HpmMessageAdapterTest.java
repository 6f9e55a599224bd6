/*
 * Checks the content text that the message adapter binds for chat conversations, using the JPush
 * IM client. Each test signs in as one user and has messages sent to that user through
 * ImServer.sendFrom. rows() then builds a new adapter from the client's conversation list, with an
 * empty system message list, and binds every position into its own holder, collecting each
 * tvContent text. The second test covers an envelope tagged through EXTRA_TEXT_TYPE, a plain text
 * and a goods JSON tagged "goods".
 */
package info.valmelin.zssc.hpm.ui.message.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.api.BasicCallback;

import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import jiguang.chat.bean.SendGoodsBean;
import jiguang.chat.bean.SendRedEnvelopeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HpmMessageAdapterTest {

    @Test
    public void chatRowShowsTheLatestMessage() {
        // Each test signs in as a different user, so its conversations are kept apart from those
        // of the other test.
        signIn("zjsq_3");
        // A single chat from zjsq_1; the row is expected to show the text unchanged.
        ImServer.sendFrom("zjsq_1", ConversationType.single, "zjsq_3", new TextContent("有货，今天发"));

        assertEquals("有货，今天发", rows().get(0));
    }

    @Test
    public void chatRowShowsAnEnvelopeAndAGoodsInTheChatsWords() {
        signIn("zjsq_4");
        // The envelope as the chat sends it: the pack's JSON, tagged with its text type.
        SendRedEnvelopeBean bean = new SendRedEnvelopeBean();
        // The activity name is what the expected envelope row ends with, after its bracketed tag.
        bean.setId("2400");
        bean.setActivityName("开业红包");
        bean.setTextType("redEnvelop");
        TextContent envelope = new TextContent(new Gson().toJson(bean));
        // The type is carried twice: inside the JSON through setTextType and as a string extra on
        // the content.
        envelope.setStringExtra(HpmChat3Activity.EXTRA_TEXT_TYPE, bean.getTextType());
        ImServer.sendFrom("zjsq_1", ConversationType.single, "zjsq_4", envelope);
        // A plain text from a second sender makes a second conversation.
        ImServer.sendFrom("zjsq_3", ConversationType.single, "zjsq_4", new TextContent("productID:3"));
        // A goods shared from its detail page: the goods' JSON, tagged "goods".
        TextContent goods = new TextContent(new Gson().toJson(new SendGoodsBean("goods/3.jpg", "", "双人家常套餐", "", "3", 0, "goods")));
        goods.setStringExtra(HpmChat3Activity.EXTRA_TEXT_TYPE, "goods");
        ImServer.sendFrom("zjsq_2", ConversationType.single, "zjsq_4", goods);

        List<String> rows = rows();
        // Three senders give three conversations and so three rows; contains keeps the check
        // independent of row order.
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.contains("[红包] 开业红包") && rows.contains("[商品]") && rows.contains("[链接]双人家常套餐"));
    }

    /**
     * The callback ignores the result, so a failed login only shows up as wrong or missing rows.
     */
    private static void signIn(String user) {
        JMessageClient.init(RuntimeEnvironment.getApplication(), false);
        JMessageClient.login(user, "123456", new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        });
    }

    /** The message tab's rows as the adapter binds them: each row's content text. */
    private static List<String> rows() {
        // Idling the main looper first lets work queued by the login and the sends run before the
        // conversation list is read.
        shadowOf(Looper.getMainLooper()).idle();
        Context context = RuntimeEnvironment.getApplication();
        HpmMessageAdapter adapter = new HpmMessageAdapter(context);
        // With an empty system list, every counted row comes from the conversation list.
        adapter.setSystemMessageList(new ArrayList<>());
        adapter.setConversationList(JMessageClient.getConversationList());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder per position, created against a throwaway FrameLayout parent with view
            // type 0, so no binding reuses another's views.
            HpmMessageAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holder, i);
            rows.add(holder.tvContent.getText().toString());
        }
        return rows;
    }
}
