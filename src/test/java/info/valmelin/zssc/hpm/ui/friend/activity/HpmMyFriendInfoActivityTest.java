/*
 * Opens one friend's info page from a Gson-built HpmFriends extra and changes the friend's group
 * through the chooser's result. It then sets a remark through the editor's result and checks that
 * the remark request carries the new group. ModifyFriend is awaited before the remark step, so the
 * group change is done before the remark is sent.
 */
package info.valmelin.zssc.hpm.ui.friend.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.friend.HpmFriends;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A friend's page: move the friend to another group, then give them a remark. */
@RunWith(RobolectricTestRunner.class)
public class HpmMyFriendInfoActivityTest {

    @Test
    public void aRemarkAfterAGroupChangeGoesWithTheNewGroup() {
        TestServer.reset();
        TestServer.answer("MyFriend/ModifyFriend", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        TestServer.answer("MyFriend/RemarkFriend", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        HpmFriends friend = new Gson().fromJson("{\"Id\":\"5\",\"BusinessCardId\":\"c5\",\"FriendGroupId\":\"2\","
                + "\"FriendGroupName\":\"客户\",\"Name\":\"Li\"}", HpmFriends.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmMyFriendInfoActivity.class).putExtra("HpmFriends", friend);
        HpmMyFriendInfoActivity activity = Robolectric.buildActivity(HpmMyFriendInfoActivity.class, intent).setup().get();

        Tap.tap(activity.findViewById(R.id.ll_FriendClass));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // receiveResult matches the intent the page started and delivers result code 707 with
        // group id 1 and its name.
        shadowOf(activity).receiveResult(chooser, 707, new Intent().putExtra("GroupId", "1").putExtra("GroupName", "同事"));
        TestServer.await("MyFriend/ModifyFriend");

        Tap.tap(activity.findViewById(R.id.ll_FriendRemark));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(editor, 760, new Intent().putExtra("Content", "Tea supplier"));
        String request = TestServer.await("MyFriend/RemarkFriend");
        // The friend started in group 2, so GroupId 1 in the remark request shows it uses the
        // group just chosen. BusinessCardId c5 identifies the friend.
        assertTrue(request, request.contains("\"GroupId\":\"1\"") && request.contains("\"BusinessCardId\":\"c5\""));
    }
}
