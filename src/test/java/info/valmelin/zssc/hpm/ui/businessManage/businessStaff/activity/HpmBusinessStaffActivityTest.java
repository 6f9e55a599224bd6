/*
 * Drives the staff screen of shop 7 through canned answers. open() loads one group and the given
 * staff, and staffList() finds the distribution fragment whose view holds the list and its
 * buttons. The invite test enters a phone number and, once the group screen returns a ClassId,
 * checks the invitation body. The other two tests change something on the detail or group screen,
 * pass that screen's result code back to the staff screen, and expect the staff or group list to
 * be requested again. Recorded requests are counted before and after to detect the reload.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.fragment.HpmBusinessDistributionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The staff of the shop are listed by group and a new one is invited with HaiPaiMao/Staff/Invitation. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessStaffActivityTest {

    @Test
    public void staffAreListedAndAPhoneIsInvitedIntoAGroup() {
        // Ann belongs to group 1, the only group that open() answers.
        HpmBusinessStaffActivity activity = open("{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"8\",\"UserId\":\"42\",\"Name\":\"Ann\",\"ClassId\":\"1\"}]}");
        TestServer.answer("HaiPaiMao/Staff/Invitation", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        View staff = staffList(activity);
        // With one staff member loaded, the empty-list view must be hidden.
        assertEquals(View.GONE, staff.findViewById(R.id.tv_no_data).getVisibility());

        Tap.tap(staff.findViewById(R.id.tv_invite));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_Input)).setText("13800000001");
        Tap.tap(dialog.findViewById(R.id.tv_Yes));
        // Confirming the phone number opens the group screen so a group can be chosen; the
        // invitation is awaited only after that screen's result arrives.
        Intent groups = shadowOf(activity).getNextStartedActivity();
        assertTrue(groups.getComponent().getClassName().endsWith(".HpmBusinessStaffGroupActivity"));

        // Hands back result code 783 with ClassId 1, as if a group had been picked; the body must
        // then carry the phone number, the group, shop id 7 from the intent and IsCustomerService
        // false.
        shadowOf(activity).receiveResult(groups, 783, new Intent().putExtra("ClassId", "1"));
        String request = TestServer.await("Staff/Invitation");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("13800000001", body.get("Phone").getAsString());
        assertEquals("1", body.get("ClassId").getAsString());
        assertEquals("7", body.get("BusinessId").getAsString());
        // The flag is compared as text, so both a JSON boolean false and the string "false" pass.
        assertEquals("false", body.get("IsCustomerService").getAsString());
    }

    /** A staff member changed on the detail screen is reloaded in the list. */
    @Test
    public void theListReloadsAfterAStaffMemberIsChanged() {
        HpmBusinessStaffActivity activity = open("{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"8\",\"UserId\":\"42\",\"BusinessId\":\"7\",\"Name\":\"Ann\",\"ClassId\":\"1\"}]}");
        TestServer.answer("HaiPaiMao/Staff/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        View staff = staffList(activity);
        ExpandableListView groups = staff.findViewById(R.id.expandableListView);
        // The group must be expanded for its staff rows to exist; child 1 of the list view is then
        // the first staff row under the group header.
        groups.expandGroup(0);
        TestServer.settle();
        Tap.tap(groups.getChildAt(1).findViewById(R.id.iv_person_data));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith(".HpmBusinessStaffDetailActivity"));

        // The detail screen is built from the exact intent the list started, so it receives the
        // staff member the list passed.
        HpmBusinessStaffDetailActivity member = Robolectric.buildActivity(HpmBusinessStaffDetailActivity.class, detail).setup().get();
        Tap.tap(member.findViewById(R.id.switch_CustomerService));
        assertTrue(TestServer.await("Staff/Modify").contains("\"IsCustomerService\":true"));
        assertEquals(7756, shadowOf(member).getResultCode());

        // Staff loads are counted before the result is delivered, so a higher count afterwards can
        // only come from a load that the result started.
        int loads = count("Staff/GetStaffs/7");
        shadowOf(activity).receiveResult(detail, shadowOf(member).getResultCode(), null);
        // Twenty settle() rounds give the asynchronous reload time to reach the server.
        for (int i = 0; i < 20; i++) TestServer.settle();
        assertTrue(count("Staff/GetStaffs/7") > loads);
    }

    /** A group added on the group screen is reloaded in the list. */
    @Test
    public void theListReloadsAfterAGroupIsAdded() {
        HpmBusinessStaffActivity activity = open("{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        TestServer.answer("HaiPaiMao/StaffClass/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        View staff = staffList(activity);
        Tap.tap(staff.findViewById(R.id.tv_group));
        Intent groups = shadowOf(activity).getNextStartedActivity();
        HpmBusinessStaffGroupActivity manage = Robolectric.buildActivity(HpmBusinessStaffGroupActivity.class, groups).setup().get();
        // The group screen loads the groups of shop 7 before Add is tapped.
        TestServer.await("StaffClass/GetClasses/7");
        Tap.tap(manage.findViewById(R.id.tv_AddGroup));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_Input)).setText("Cooks");
        Tap.tap(dialog.findViewById(R.id.tv_Yes));
        assertTrue(TestServer.await("StaffClass/Save").contains("Cooks"));
        // Saving a group sets result code 7756, which is handed back to the staff screen below.
        assertEquals(7756, shadowOf(manage).getResultCode());

        int loads = count("StaffClass/GetClasses/7");
        shadowOf(activity).receiveResult(groups, shadowOf(manage).getResultCode(), null);
        for (int i = 0; i < 20; i++) TestServer.settle();
        assertTrue(count("StaffClass/GetClasses/7") > loads);
    }

    /** The shop 7's staff screen, once its groups (one, Waiters) and the given staff have loaded. */
    private static HpmBusinessStaffActivity open(String staffs) {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/StaffClass/GetClasses/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"1\",\"Name\":\"Waiters\"}]}");
        TestServer.answer("HaiPaiMao/Staff/GetStaffs/7", staffs);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessStaffActivity.class)
                .putExtra("BusinessId", "7");
        HpmBusinessStaffActivity activity = Robolectric.buildActivity(HpmBusinessStaffActivity.class, intent).setup().get();
        // Waits for the staff request whose query carries isCustomerService=false, then settles so
        // the groups and the staff have reached the list before the caller uses it.
        assertTrue(TestServer.await("isCustomerService=false") != null);
        for (int i = 0; i < 20; i++) TestServer.settle();
        return activity;
    }

    private static View staffList(HpmBusinessStaffActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmBusinessDistributionFragment) return f.requireView();
        }
        // Returns null when no distribution fragment is attached.
        return null;
    }

    /**
     * Counts the recorded requests whose text contains the given fragment; repeated requests are
     * counted once each.
     */
    private static int count(String text) {
        int n = 0;
        for (String request : TestServer.requests()) {
            if (request.contains(text)) n++;
        }
        return n;
    }
}
