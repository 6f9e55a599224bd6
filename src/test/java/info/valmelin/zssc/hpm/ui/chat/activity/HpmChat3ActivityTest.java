package info.valmelin.zssc.hpm.ui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.chat.redEnvelop.HpmSendRedEnvelopeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.List;

import jiguang.chat.bean.SendRedEnvelopeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J20 and J23: a one-to-one chat over JMessage: a typed text, and a shop red envelope, reach the other side. */
@RunWith(RobolectricTestRunner.class)
public class HpmChat3ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HpmChat3Activity activity;

    @Before
    public void setUp() {
        JMessageClient.init(app, false);
        JMessageClient.login("me", "pw", null);
        TestServer.settle();
        Intent intent = new Intent(app, HpmChat3Activity.class)
                .putExtra(HpmChat3Activity.TARGET_ID, "bob").putExtra(HpmChat3Activity.CONV_TITLE, "Bob");
        activity = Robolectric.buildActivity(HpmChat3Activity.class, intent).setup().get();
    }

    /** What bob has received from me. */
    private static List<Message> received() {
        return ImServer.conversation("bob", cn.jpush.im.android.api.enums.ConversationType.single, "me", false).getAllMessage();
    }

    @Test
    public void aTypedTextReachesTheOtherSideAndShows() {
        activity.ekBar.getEtChat().setText("你好");
        activity.ekBar.getBtnSend().performClick();
        TestServer.settle();
        assertEquals("你好", ((TextContent) received().get(0).getContent()).getText());
        assertEquals(1, activity.lvChat.getAdapter().getCount());
        assertEquals("", activity.ekBar.getEtChat().getText().toString());
    }

    @Test
    public void aChosenRedEnvelopeIsSentAsARedEnvelopeMessage() {
        PersistenceUtil.saveBusinessDetailForUserInfo(app, "{\"Id\":\"7\"}");
        activity.ekBar.getBtnMultimedia().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HpmSendRedEnvelopeActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("7", pick.getStringExtra("business_id"));

        SendRedEnvelopeBean envelope = new SendRedEnvelopeBean();
        envelope.setId("42");
        envelope.setTextType("redEnvelop");
        shadowOf(activity).receiveResult(pick, 18,
                new Intent().putExtra(HpmSendRedEnvelopeActivity.RED_ENVELOP_INFO, envelope));
        TestServer.settle();
        TextContent sent = (TextContent) received().get(0).getContent();
        assertEquals("redEnvelop", sent.getStringExtra(HpmChat3Activity.EXTRA_TEXT_TYPE));
        assertEquals("42", SendRedEnvelopeBean.objectFromData(sent.getText()).getId());
    }

    @Test
    public void withoutAShopNoRedEnvelopeCanBeSent() {
        activity.ekBar.getBtnMultimedia().performClick();
        assertEquals("开通店铺后才能发红包", ShadowToast.getTextOfLatestToast());
    }
}
