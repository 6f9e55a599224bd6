/*
 * Runs chat management flows against the in-memory ImServer, logged in as zjsq_42 with zjsq_5 as a
 * mutual contact. The first test walks the group creation chain: chat management starts the friend
 * picker for a result, and the picker starts the create screen. Result code 1040 is then handed
 * back by hand through each step before the group list is read. The other two tests clear the
 * stored requests from the database, then place a join request from zjsq_9 on a new group and
 * refuse or accept it from the verification screen.
 */
package info.valmelin.zssc.hpm.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.UserInfo;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.database.jChat.JChatDatabase;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.ui.chat.contact.verification.HpmChatManagerVerificationMessageActivity;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatGroupChooseFriendActivity;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatGroupCreateActivity;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatManageGroupChatFragment;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From chat management a group is made with the friends picked for it, and requests to join my group are accepted. */
@RunWith(RobolectricTestRunner.class)
public class HpmChatManageActivityTest {
    /**
     * The Robolectric application shared by the login flag, the chat client and the chat database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.reset();
        // The login flag and the JMessageClient login together make zjsq_42 the current user
        // before any screen starts.
        PersistenceUtil.setIsLogin(app, true);
        JMessageClient.init(app, false);
        JMessageClient.login("zjsq_42", "pw", null);
        TestServer.settle();
        // Both sides hold each other as contacts, so zjsq_5 is the one friend the picker offers.
        ImServer.contacts("zjsq_42").put("zjsq_5", "");
        ImServer.contacts("zjsq_5").put("zjsq_42", "");
    }

    /** The phone's stored join requests start empty (the database outlives a test's app). */
    private void noStoredRequests() throws InterruptedException {
        // The delete runs on a new thread that is joined, so the table is empty before the test
        // goes on.
        Thread worker = new Thread(() -> JChatDatabase.getInstance(app).groupApplyDao().delAllGroupApply());
        worker.start();
        worker.join();
    }

    /**
     * Collects the members' user names so assertions compare plain strings.
     */
    private static List<String> members(GroupInfo group) {
        List<String> names = new ArrayList<>();
        for (UserInfo user : group.getGroupMembers()) names.add(user.getUserName());
        return names;
    }

    @Test
    public void aNewGroupHasThePickedFriendsOnlyAndJoinsTheList() throws Exception {
        JGApplication.selectedUser = new ArrayList<>(Collections.singletonList("zjsq_8")); // picked for an earlier group
        HpmChatManageActivity manage = Robolectric.buildActivity(HpmChatManageActivity.class).setup().get();
        TestServer.settle();

        Tap.tap(manage.findViewById(R.id.btn_create_group));
        // The create button starts the picker for a result; its intent carries the offered friends
        // in mBrowseUsers.
        Intent pick = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(HpmChatGroupChooseFriendActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<BrowseUser> offered = pick.getParcelableArrayListExtra("mBrowseUsers");
        assertEquals("Z", offered.get(0).getSort()); // the picker titles zjsq_5 with its letter
        HpmChatGroupChooseFriendActivity picker = Robolectric.buildActivity(HpmChatGroupChooseFriendActivity.class, pick).setup().get();
        RecyclerView friends = picker.findViewById(R.id.recyclerView_All);
        TestServer.settle();
        // findViewByPosition reads the row laid out by the settle above.
        View friend = friends.getLayoutManager().findViewByPosition(0);
        assertEquals("zjsq_5", ((TextView) friend.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(friend);
        // Confirming the pick starts the create screen for a result from the picker.
        Tap.tap(picker.findViewById(R.id.tv_determine));
        Intent create = shadowOf(picker).getNextStartedActivityForResult().intent;

        HpmChatGroupCreateActivity creator = Robolectric.buildActivity(HpmChatGroupCreateActivity.class, create).setup().get();
        creator.onImagePicked(R.id.tag_picture_pick, File.createTempFile("avatar", ".jpg")); // the picker's answer
        ((EditText) creator.findViewById(R.id.tv_name)).setText("茶友");
        Tap.tap(creator.findViewById(R.id.tv_Type));
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The group type choice is an AlertDialog list; settling lays out its rows so item 0 has a
        // height before it is clicked.
        TestServer.settle();
        View open = types.getChildAt(0);
        assertTrue(open.isShown() && open.getHeight() > 0);
        types.performItemClick(open, 0, 0); // 公开群
        Tap.tap(creator.findViewById(R.id.btn_Complete));

        // Completing creates the group on ImServer during the tap; the single group is then read
        // back by iterating the map.
        assertEquals(1, ImServer.groups.size());
        GroupInfo group = ImServer.groups.values().iterator().next();
        assertEquals("茶友", group.getGroupName());
        List<String> names = members(group);
        // Exactly two members: the creator zjsq_42 and the picked zjsq_5, without the zjsq_8 left
        // in JGApplication.selectedUser.
        assertEquals(names.toString(), 2, names.size());
        assertTrue(names.contains("zjsq_42") && names.contains("zjsq_5"));

        // the answers travel back: create -> picker -> chat management
        assertEquals(1040, shadowOf(creator).getResultCode());
        // receiveResult hands the create screen's result to the picker, which then sets the same
        // code 1040 for chat management.
        shadowOf(picker).receiveResult(create, 1040, null);
        assertEquals(1040, shadowOf(picker).getResultCode());
        shadowOf(manage).receiveResult(pick, 1040, null);
        TestServer.settle();
        RecyclerView groups = null;
        // The group list lives in HpmChatManageGroupChatFragment, found among the activity's
        // fragments; groups stays null if none is attached.
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmChatManageGroupChatFragment) groups = f.requireView().findViewById(R.id.rv_group_chat);
        }
        assertEquals(1, groups.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedRequestLeavesTheGroupAsItWas() throws Exception {
        noStoredRequests();
        // The home activity is set up before the request is sent, as in the accepting test, where
        // it takes the chat events.
        Robolectric.buildActivity(HpmMainHomeActivity.class).setup();
        // A new group owned by zjsq_42, which zjsq_9 then asks to join.
        long group = ImServer.newGroup("茶友", "", null, true).getGroupID();
        ImServer.applyJoin("zjsq_9", group, "想买茶");
        TestServer.settle();
        HpmChatManagerVerificationMessageActivity verify =
                Robolectric.buildActivity(HpmChatManagerVerificationMessageActivity.class).setup().get();
        RecyclerView requests = verify.findViewById(R.id.rv_verify_group);
        View row = null;
        // Up to 100 settles until the first request row is laid out.
        for (int i = 0; i < 100 && row == null; i++) {
            TestServer.settle();
            row = requests.getLayoutManager().findViewByPosition(0);
        }
        Tap.tap(row.findViewById(R.id.tv_item_refuse_btn));
        // Refusing leaves zjsq_42 as the only member and clears the pending request on ImServer.
        assertEquals(Collections.singletonList("zjsq_42"), members(ImServer.groups.get(group)));
        assertTrue(ImServer.joinRequests.isEmpty());
        // The row stays in the list, and its add button text turns to 已拒绝.
        assertEquals("已拒绝", ((TextView) requests.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_item_add_btn)).getText().toString());
    }

    @Test
    public void aRequestToJoinMyGroupIsListedAndAccepted() throws Exception {
        noStoredRequests();
        // The sender's display name comes from this answer and shows as 王五 on the row.
        TestServer.answer("JiGuangIm/GetUserByName", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"name\":\"王五\"}}");
        Robolectric.buildActivity(HpmMainHomeActivity.class).setup(); // the shell takes the chat events
        long group = ImServer.newGroup("茶友", "", null, true).getGroupID();
        assertEquals(0, ImServer.applyJoin("zjsq_9", group, "想买茶")); // from the other side's phone
        TestServer.settle();

        HpmChatManagerVerificationMessageActivity verify =
                Robolectric.buildActivity(HpmChatManagerVerificationMessageActivity.class).setup().get();
        RecyclerView requests = verify.findViewById(R.id.rv_verify_group);
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) { // the stored request is read back from the database
            TestServer.settle();
            row = requests.getLayoutManager().findViewByPosition(0);
        }
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_item_name)).getText().toString()); // the sender's name
        assertEquals("想买茶", ((TextView) row.findViewById(R.id.tv_groupInvite)).getText().toString());
        // The reason line joins 申请加入群 with the group name 茶友.
        assertEquals("申请加入群 茶友", ((TextView) row.findViewById(R.id.tv_item_reason)).getText().toString());

        Tap.tap(row.findViewById(R.id.tv_item_add_btn));
        assertTrue(members(ImServer.groups.get(group)).contains("zjsq_9"));
        // joinRequests keys a request by group id, a newline and the applicant's name; accepting
        // removes that key.
        assertFalse(ImServer.joinRequests.contains(group + "\nzjsq_9"));
        // The same row's button now reads 已同意.
        assertEquals("已同意", ((TextView) requests.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_item_add_btn)).getText().toString());
    }
}
