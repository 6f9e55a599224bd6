package info.valmelin.zssc.hpm.ui.message.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.api.BasicCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HpmMessageAdapterTest {

    @Test
    public void chatRowShowsTheLatestMessage() {
        Context context = RuntimeEnvironment.getApplication();
        JMessageClient.init(context, false);
        JMessageClient.login("zjsq_3", "123456", new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        });
        ImServer.sendFrom("zjsq_1", ConversationType.single, "zjsq_3", new TextContent("有货，今天发"));
        shadowOf(Looper.getMainLooper()).idle();

        HpmMessageAdapter adapter = new HpmMessageAdapter(context);
        adapter.setSystemMessageList(new ArrayList<>());
        adapter.setConversationList(JMessageClient.getConversationList());
        HpmMessageAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("有货，今天发", holder.tvContent.getText().toString());
    }
}
