package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;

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
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J25: the buyer writes to the seller; the text goes over JMessage to "zjsq_<seller id>". */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void aTypedTextReachesTheSeller() {
        TestServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(app, "{\"id\":42}");
        JMessageClient.init(app, false);
        JMessageClient.login("zjsq_42", "pw", null);
        TestServer.settle();
        Intent intent = new Intent(app, ChatActivity.class)
                .putExtra("mallName", "Tea Shop").putExtra("resiverID", "5").putExtra("portrait", "p.png");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("Tea Shop", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        EditText input = activity.findViewById(R.id.et_input);
        input.setText("你好");
        activity.findViewById(R.id.tv_send).performClick();
        TestServer.settle();

        List<Message> received = ImServer.conversation("zjsq_5", ConversationType.single, "zjsq_42", false).getAllMessage();
        assertEquals("你好", ((TextContent) received.get(0).getContent()).getText());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        assertEquals("", input.getText().toString());
    }
}
