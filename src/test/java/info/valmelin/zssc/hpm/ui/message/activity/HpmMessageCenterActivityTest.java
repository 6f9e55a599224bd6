/*
 * Cans one system message for User.GetMessageList, opens the message centre and checks that its
 * list holds exactly one row once the request has been seen.
 */
package info.valmelin.zssc.hpm.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre asks for the first page of system messages and lists them. */
@RunWith(RobolectricTestRunner.class)
public class HpmMessageCenterActivityTest {

    @Test
    public void listsTheSystemMessages() {
        TestServer.reset();
        TestServer.answer("User.GetMessageList", "{\"status\":\"OK\",\"data\":[{\"ID\":\"7\",\"type\":\"系统通知\",\"content\":\"欢迎\",\"isRead\":\"false\"}]}");
        HpmMessageCenterActivity activity = Robolectric.buildActivity(HpmMessageCenterActivity.class).setup().get();
        assertNotNull(TestServer.await("User.GetMessageList"));
        // Settled after the await so the reply reaches the adapter before its rows are counted.
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
