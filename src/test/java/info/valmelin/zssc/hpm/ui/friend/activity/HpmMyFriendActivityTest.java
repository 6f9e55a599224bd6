/*
 * Opens the friend list with canned group and friend answers, then checks that friends are
 * bucketed by FriendGroupId under groups kept in GetGroups order. It also checks that the chat
 * button and a tap on a row each start the right screen with the right extra. setUp waits for both
 * requests before each test so the adapter is filled. Each test expands group 1 and settles so
 * that child rows are laid out before they are read by flat position.
 */
package info.valmelin.zssc.hpm.ui.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My friends, sorted into their groups (MyFriend/GetGroups, then MyFriend/GetAllFriends): chat with one, open one's card. */
@RunWith(RobolectricTestRunner.class)
public class HpmMyFriendActivityTest {
    private HpmMyFriendActivity activity;
    private ExpandableListView list;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("MyFriend/GetGroups", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"1\",\"Name\":\"同事\"},{\"Id\":\"2\",\"Name\":\"客户\"}]}");
        TestServer.answer("MyFriend/GetAllFriends", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"5\",\"UserID\":\"u5\",\"BusinessCardId\":\"c5\",\"FriendGroupId\":\"2\",\"Name\":\"Li\"},"
                + "{\"Id\":\"6\",\"UserID\":\"u6\",\"BusinessCardId\":\"c6\",\"FriendGroupId\":\"2\",\"Name\":\"Wang\"},"
                + "{\"Id\":\"7\",\"UserID\":\"u7\",\"BusinessCardId\":\"c7\",\"FriendGroupId\":\"1\",\"Name\":\"Zhao\"}]}");
        activity = Robolectric.buildActivity(HpmMyFriendActivity.class).setup().get();
        assertNotNull(TestServer.await("MyFriend/GetGroups"));
        assertNotNull(TestServer.await("MyFriend/GetAllFriends"));
        list = activity.findViewById(R.id.expandableListView);
    }

    @Test
    public void friendsAreSortedIntoTheirGroupsAndOneCanBeChattedWith() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Group 1 holds only Zhao and group 2 holds Li and Wang, so group 0 has one child and
        // group 1 has two. The groups follow the GetGroups order, not the order of the friends.
        assertEquals(2, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(1));
        // Only group 1 is expanded while group 0 stays collapsed, which gives the flat layout
        // noted below.
        list.expandGroup(1);
        TestServer.settle();
        // flat positions: group 0, group 1, Li, Wang
        View li = list.getChildAt(2);
        assertEquals("Li", ((TextView) li.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(li.findViewById(R.id.iv_send_msg));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmChat2Activity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the friend's UserID u5, not the friend record's Id 5 or the
        // card id.
        assertEquals("u5", chat.getStringExtra("Id"));
    }

    @Test
    public void aTappedFriendOpensTheirCard() {
        list.expandGroup(1);
        TestServer.settle();
        // flat positions: group 0, group 1, Li, Wang
        View li = list.getChildAt(2);
        // performItemClick calls the list's listener directly without checking visibility, so the
        // row is first asserted to be shown and laid out.
        assertTrue(li.isShown() && li.getHeight() > 0);
        list.performItemClick(li, 2, 0); // a row of the list: the list takes the tap
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCardDetailActivity.class.getName(), card.getComponent().getClassName());
        // The card screen is opened by BusinessCardId c5, with idType naming which kind of id is
        // passed.
        assertEquals("c5", card.getStringExtra("id"));
        assertEquals("BusinessCardId", card.getStringExtra("idType"));
    }
}
