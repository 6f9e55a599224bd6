/*
 * Builds HpmChatGroupCreateActivity with "me" logged in and "bob" placed in the static
 * JGApplication.selectedUser list before the screen opens, then names the group. Each test then
 * either supplies an avatar through onImagePicked and picks a type from the dialog, or leaves the
 * avatar out. With the first type, completing makes one group holding both users and finishes with
 * result 1040. With the second type it also starts HpmChat3Activity with the new group's id.
 * Without an avatar it shows a toast and makes no group.
 */
package info.valmelin.zssc.hpm.ui.chat.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.UserInfo;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.chat.JGApplication;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating a public JMessage group with the chosen friends as members. */
@RunWith(RobolectricTestRunner.class)
public class HpmChatGroupCreateActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HpmChatGroupCreateActivity activity;

    @Before
    public void setUp() {
        JMessageClient.init(app, false);
        JMessageClient.login("me", "pw", null);
        TestServer.settle();
        // selectedUser is static and outlives a single test, so it is cleared before "bob" is
        // added.
        JGApplication.selectedUser.clear();
        JGApplication.selectedUser.add("bob");
        // The screen is built only after the selection is filled.
        activity = Robolectric.buildActivity(HpmChatGroupCreateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_name)).setText("Friends");
    }

    @Test
    public void aPublicGroupIsMadeWithTheChosenMembers() throws Exception {
        activity.onImagePicked(R.id.tag_picture_pick, File.createTempFile("avatar", ".jpg")); // the picker's answer
        Tap.tap(activity.findViewById(R.id.tv_Type));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = types.getListView();
        // Settling lays out the dialog's rows; the next assertion checks that row 0 is shown with
        // a nonzero height, so the click lands on a real row.
        TestServer.settle();
        View open = items.getChildAt(0);
        assertTrue(open.isShown() && open.getHeight() > 0);
        // Position 0 sets the type label to the first option.
        items.performItemClick(open, 0, 0);
        TestServer.settle();
        assertEquals("公开群", ((TextView) activity.findViewById(R.id.tv_Type)).getText().toString());

        Tap.tap(activity.findViewById(R.id.btn_Complete));
        // Exactly one group reaches the server.
        assertEquals(1, ImServer.groups.size());
        GroupInfo group = ImServer.groups.values().iterator().next();
        assertEquals("Friends", group.getGroupName());
        List<String> members = new ArrayList<>();
        for (UserInfo user : group.getGroupMembers()) members.add(user.getUserName());
        // The creator "me" is a member as well as the selected "bob".
        assertTrue(members.toString(), members.contains("me") && members.contains("bob"));
        assertEquals(1040, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPrivateGroupOpensItsChat() throws Exception {
        activity.onImagePicked(R.id.tag_picture_pick, File.createTempFile("avatar", ".jpg"));
        Tap.tap(activity.findViewById(R.id.tv_Type));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        TestServer.settle();
        // Position 1 picks the other type, which opens the new group's chat.
        items.performItemClick(items.getChildAt(1), 1, 1);
        TestServer.settle();

        Tap.tap(activity.findViewById(R.id.btn_Complete));
        GroupInfo group = ImServer.groups.values().iterator().next();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmChat3Activity.class.getName(), chat.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing GROUP_ID fails against the real group id.
        assertEquals(group.getGroupID(), chat.getLongExtra(HpmChat3Activity.GROUP_ID, 0));
        assertEquals(1040, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAvatarNoGroupIsMade() {
        // No avatar was supplied in this test, so completing stops at the toast.
        Tap.tap(activity.findViewById(R.id.btn_Complete));
        assertEquals("请上传群头像", ShadowToast.getTextOfLatestToast());
        assertTrue(ImServer.groups.isEmpty());
    }
}
