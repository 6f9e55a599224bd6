/*
 * Exercises HpmChat3Activity, the JMessage chat screen, for single and group chats. setUp logs in
 * as "me" and opens a chat with "bob" before every test. The received helper reads the peer's copy
 * of the conversation, so assertions check what arrived rather than what the sender's screen
 * shows. Tests that touch HTTP endpoints register TestServer answers before building the screen
 * that calls them, then await the request to inspect its query. The scenarios cover text and
 * red-envelope sending, a received envelope and its detail screen, leaving a group, title lookup,
 * the no-shop toast, and reaching a staff member from the shop staff screen.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.fragment.HpmBusinessCutomerServiceFragment;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.fragment.HpmBusinessDistributionFragment;
import info.valmelin.zssc.hpm.ui.chat.redEnvelop.HpmOpenSendRedEnvelopeDetailActivity;
import info.valmelin.zssc.hpm.ui.chat.redEnvelop.HpmSendRedEnvelopeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.time.Duration;
import java.util.List;

import jiguang.chat.bean.SendRedEnvelopeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A one-to-one chat over JMessage: a typed text, and a shop red envelope, reach the other side. */
@RunWith(RobolectricTestRunner.class)
public class HpmChat3ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The single chat with "bob" built in setUp; a test may replace it or open further chats
     * alongside it.
     */
    private HpmChat3Activity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        JMessageClient.init(app, false);
        // The login is settled before the activity is built, so the chat opens with the session
        // already in place.
        JMessageClient.login("me", "pw", null);
        TestServer.settle();
        // TARGET_ID names the peer's JMessage user and CONV_TITLE the title shown; the
        // received-envelope test reopens without CONV_TITLE.
        activity = open(new Intent(app, HpmChat3Activity.class)
                .putExtra(HpmChat3Activity.TARGET_ID, "bob").putExtra(HpmChat3Activity.CONV_TITLE, "Bob"));
    }

    private static HpmChat3Activity open(Intent intent) {
        return Robolectric.buildActivity(HpmChat3Activity.class, intent).setup().get();
    }

    /** What the user has received from me. */
    private static List<Message> received(String user) {
        // The user comes first because they own this copy of the single conversation with "me".
        return ImServer.conversation(user, ConversationType.single, "me", false).getAllMessage();
    }

    @Test
    public void aTypedTextReachesTheOtherSideAndShows() {
        activity.ekBar.getEtChat().setText("你好");
        Tap.tap(activity.ekBar.getBtnSend());
        assertEquals("你好", ((TextContent) received("bob").get(0).getContent()).getText());
        assertEquals(1, activity.lvChat.getAdapter().getCount());
        // After a send the input field is emptied.
        assertEquals("", activity.ekBar.getEtChat().getText().toString());
    }

    @Test
    public void aChosenRedEnvelopeIsSentAsARedEnvelopeMessage() {
        // A stored shop detail with Id 7 must exist before the multimedia tap; without it the
        // screen shows the toast that withoutAShopNoRedEnvelopeCanBeSent checks.
        PersistenceUtil.saveBusinessDetailForUserInfo(app, "{\"Id\":\"7\"}");
        Tap.tap(activity.ekBar.getBtnMultimedia());
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HpmSendRedEnvelopeActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is started for a result and receives the shop id as business_id.
        assertEquals("7", pick.getStringExtra("business_id"));

        SendRedEnvelopeBean envelope = new SendRedEnvelopeBean();
        envelope.setId("42");
        envelope.setTextType("redEnvelop");
        // 18 is the result code HpmSendRedEnvelopeActivity sets when a pack is chosen, so this
        // mimics that screen's real answer carrying the bean under RED_ENVELOP_INFO.
        shadowOf(activity).receiveResult(pick, 18,
                new Intent().putExtra(HpmSendRedEnvelopeActivity.RED_ENVELOP_INFO, envelope));
        TestServer.settle();
        TextContent sent = (TextContent) received("bob").get(0).getContent();
        assertEquals("redEnvelop", sent.getStringExtra(HpmChat3Activity.EXTRA_TEXT_TYPE));
        // The envelope travels as a TextContent: the bean as JSON text plus the redEnvelop type
        // extra, and objectFromData parses the JSON back to the id 42 that was chosen.
        assertEquals("42", SendRedEnvelopeBean.objectFromData(sent.getText()).getId());
    }

    @Test
    public void aReceivedRedEnvelopeShowsAsOneAndOpensItsDetail() {
        TextContent content = new TextContent("{\"id\":\"43\",\"activityName\":\"开业红包\",\"totalNum\":10,"
                + "\"totalMoney\":100,\"textType\":\"redEnvelop\"}");
        content.setStringExtra(HpmChat3Activity.EXTRA_TEXT_TYPE, "redEnvelop");
        // Sent before the chat is reopened, so the envelope shows from stored history in a fresh
        // activity.
        ImServer.sendFrom("bob", ConversationType.single, "me", content);
        activity = open(new Intent(app, HpmChat3Activity.class).putExtra(HpmChat3Activity.TARGET_ID, "bob"));
        // The adapter item is the display string: a prefix plus the activityName.
        assertEquals("[红包] 开业红包", activity.lvChat.getAdapter().getItem(0));

        Tap.tap(activity.lvChat.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmOpenSendRedEnvelopeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both answers are registered before the detail activity is built, because it requests
        // both during setup.
        TestServer.answer("RedPack/GetTakes", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"takeUserName\":\"Wang\",\"money\":520,\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"takeUserName\":\"Li\",\"money\":480,\"createTime\":\"2026-12-01 10:05:00\"}]}");
        TestServer.answer("RedPack/UserGetTakes", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}"); // I took none
        HpmOpenSendRedEnvelopeDetailActivity opened =
                Robolectric.buildActivity(HpmOpenSendRedEnvelopeDetailActivity.class, detail).setup().get();
        // Both requests carry packid=43, the id taken from the tapped envelope's JSON.
        assertTrue(TestServer.await("RedPack/GetTakes").contains("packid=43"));
        assertTrue(TestServer.await("RedPack/UserGetTakes").contains("packid=43"));
        assertEquals("开业红包", ((TextView) opened.findViewById(R.id.tv_name)).getText().toString());
        // Two taker rows come from GetTakes; the empty UserGetTakes answer adds none.
        assertEquals(2, ((ListView) opened.findViewById(R.id.lv_takers)).getAdapter().getCount());
    }

    @Test
    public void leavingTheGroupClosesItsChat() {
        // GROUP_ID as a long opens a group chat in place of a single one.
        HpmChat3Activity group = open(new Intent(app, HpmChat3Activity.class).putExtra(HpmChat3Activity.GROUP_ID, 10000L));
        Tap.tap(group.findViewById(R.id.jmui_right_btn));
        Intent details = shadowOf(group).getNextStartedActivityForResult().intent;
        assertEquals(HpmChatGroupDetailActivity.class.getName(), details.getComponent().getClassName());
        // Answering the detail screen with code 1041 and no data makes the chat finish and pass
        // 1041 on as its own result.
        shadowOf(group).receiveResult(details, 1041, null); // the detail screen's answer on leaving
        assertTrue(group.isFinishing());
        assertEquals(1041, shadowOf(group).getResultCode());
    }

    @Test
    public void withoutANoteNameTheChatIsTitledWithThePersonsName() {
        TestServer.answer("JiGuangIm/GetUserByName", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"name\":\"王五\"}}");
        // An empty note name makes the chat look the person up, so its title comes from the name
        // in the GetUserByName answer.
        HpmChat3Activity.startSignalChat(activity, "zjsq_9", "");
        // startSignalChat only starts an activity, so the test opens the intent it started.
        HpmChat3Activity chat = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("王五", ((TextView) chat.findViewById(R.id.jmui_title)).getText().toString());
    }

    @Test
    public void withoutAShopNoRedEnvelopeCanBeSent() {
        // No shop detail is stored in this test, so the multimedia button shows a toast instead of
        // opening the picker.
        Tap.tap(activity.ekBar.getBtnMultimedia());
        assertEquals("开通店铺后才能发红包", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a common phone: the staff list below the shop's buttons
    public void aStaffMemberIsWrittenToAsTheirChatUser() {
        TestServer.answer("HaiPaiMao/StaffClass/GetClasses/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"1\",\"Name\":\"店员\"}]}");
        TestServer.answer("HaiPaiMao/Staff/GetStaffs/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"8\",\"UserId\":\"42\",\"Name\":\"Ann\",\"ClassId\":\"1\"}]}");
        // The staff screen for shop 7 loads the classes and staff answered above; the one staff
        // row has Id 8 but UserId 42.
        HpmBusinessStaffActivity staff = Robolectric.buildActivity(HpmBusinessStaffActivity.class,
                new Intent(app, HpmBusinessStaffActivity.class).putExtra("BusinessId", "7")).setup().get();
        // Awaiting a request with isCustomerService=false makes sure the first page's load was
        // sent before the tabs are walked.
        assertNotNull(TestServer.await("isCustomerService=false"));
        ViewPager pages = staff.findViewById(R.id.vp_business_staff);
        // Tab 0 holds the distribution fragment and tab 1 the customer-service fragment; each must
        // reach the same chat user.
        for (int tab = 0; tab < 2; tab++) {
            pages.setCurrentItem(tab, false);
            // Settling many times lets the newly selected page finish its loads before its list is
            // read.
            for (int i = 0; i < 20; i++) TestServer.settle();
            Class<?> kind = tab == 0 ? HpmBusinessDistributionFragment.class : HpmBusinessCutomerServiceFragment.class;
            View page = null;
            // The page is found among all attached fragments by class; if several match, the last
            // one wins.
            for (Fragment f : staff.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(f)) page = f.requireView();
            }
            ExpandableListView list = page.findViewById(R.id.expandableListView);
            // After group 0 is expanded, child 0 is the group header, so child 1 is the first
            // staff row, whose send icon is tapped.
            list.expandGroup(0);
            // Idling the main looper for 100 ms lets the expanded list lay out its rows before
            // child 1 is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Tap.tap(list.getChildAt(1).findViewById(R.id.iv_send_msg));
            Intent chat = shadowOf(staff).getNextStartedActivity();
            // The target is built from UserId 42 with the zjsq_ prefix, not from the staff Id 8.
            assertEquals("zjsq_42", chat.getStringExtra(HpmChat3Activity.TARGET_ID));
            HpmChat3Activity withAnn = open(chat);
            withAnn.ekBar.getEtChat().setText("到店了吗");
            Tap.tap(withAnn.ekBar.getBtnSend());
            // Each pass sends one more message to the same user, so the count is 1 after tab 0 and
            // 2 after tab 1.
            assertEquals(tab + 1, received("zjsq_42").size());
        }
    }
}
