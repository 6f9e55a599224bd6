/*
 * Checks the staff detail screen against a Modify endpoint that first refuses. Turning customer
 * service on sends that change, and the refusal puts the switch back to off. A later group change,
 * which is accepted, must send the new ClassId with IsCustomerService still false. The staff
 * member is passed in the intent after being parsed from JSON.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffsAddTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A staff change the server refuses is not kept on the screen nor sent again with the next change. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessStaffDetailActivityTest {

    @Test
    public void aRefusedCustomerServiceChangeIsUndone() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Staff/Modify", "{\"status\":\"Error\",\"message\":\"refused\",\"data\":null}");
        HpmStaffsAddTitle.HpmStaffBean staff = new Gson().fromJson("{\"Id\":\"8\",\"UserId\":\"42\",\"BusinessId\":\"7\","
                + "\"Name\":\"Ann\",\"ClassId\":\"1\",\"ClassName\":\"Waiters\",\"IsCustomerService\":false}",
                HpmStaffsAddTitle.HpmStaffBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessStaffDetailActivity.class)
                .putExtra("HpmStaffBean", staff);
        HpmBusinessStaffDetailActivity activity = Robolectric.buildActivity(HpmBusinessStaffDetailActivity.class, intent).setup().get();
        Switch customerService = activity.findViewById(R.id.switch_CustomerService);

        Tap.tap(customerService);
        assertTrue(TestServer.await("Staff/Modify").contains("\"IsCustomerService\":true"));
        // The switch is read right after the refused request has been awaited, so the undo must
        // already show at that point.
        assertFalse(customerService.isChecked());

        // Clears the refusal and the earlier request, so the next await can only match the group
        // change.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Staff/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.ll_StaffClass));
        Intent groups = shadowOf(activity).getNextStartedActivity();
        // Hands back group 2, Cooks, with the group screen's RESULT_CHOSEN code, as a pick on that
        // screen would.
        shadowOf(activity).receiveResult(groups, HpmBusinessStaffGroupActivity.RESULT_CHOSEN,
                new Intent().putExtra("ClassId", "2").putExtra("ClassName", "Cooks"));
        String request = TestServer.await("Staff/Modify");
        // Both conditions are checked together with the request as the message, so a body that
        // still carries true shows up in the failure text.
        assertTrue(request, request.contains("\"ClassId\":\"2\"") && request.contains("\"IsCustomerService\":false"));
    }
}
