/*
 * Drives the role list screen against canned server answers. Two roles load with one permission
 * each. The first row is deleted, and the row that moves into its place is saved. The Role/Modify
 * body must carry the second role's id together with that role's own permission id, so permissions
 * stay paired with their rows after a removal.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.rankManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 职级管理: each role row is saved with the permissions of that role. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessRankManageActivityTest {

    @Test
    public void afterARoleIsDeletedTheNextRoleIsSavedWithItsOwnPermissions() {
        TestServer.reset();
        TestServer.answer("Role/GetRoles", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":1,\"Code\":\"A1\",\"Name\":\"Boss\",\"Remark\":\"all\"},"
                + "{\"Id\":2,\"Code\":\"A2\",\"Name\":\"Cook\",\"Remark\":\"kitchen\"}]}");
        // Each role's detail answer carries its own permission id, 10 and 20, so the saved body
        // shows which role's permissions were sent.
        TestServer.answer("Role/GetDetail/1", "{\"status\":\"OK\",\"data\":{\"Id\":1,\"Permissions\":[{\"Id\":10}]}}");
        TestServer.answer("Role/GetDetail/2", "{\"status\":\"OK\",\"data\":{\"Id\":2,\"Permissions\":[{\"Id\":20}]}}");
        TestServer.answer("Role/Remove/1", "{\"status\":\"OK\"}");
        TestServer.answer("Role/Modify", "{\"status\":\"OK\"}");
        HpmBusinessRankManageActivity activity = Robolectric.buildActivity(HpmBusinessRankManageActivity.class).setup().get();
        TestServer.await("Role/GetDetail/1");
        TestServer.await("Role/GetDetail/2");
        RecyclerView list = activity.findViewById(R.id.rv_rank_manage);
        waitForRows(list, 2);

        Tap.tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        TestServer.await("Role/Remove/1");
        waitForRows(list, 1);
        // After the removal, position 0 holds the former second row, Cook with id 2.
        Tap.tap(list.getChildAt(0).findViewById(R.id.tv_save));

        String modify = TestServer.await("Role/Modify");
        assertTrue(modify, modify.contains("\"Id\":2") && modify.contains("\"AuthorityIds\":[20]"));
    }

    /**
     * Calls TestServer.settle up to 250 times until the list has ROWS children, then asserts the
     * count, so a timeout fails showing the expected and actual numbers.
     */
    private static void waitForRows(RecyclerView list, int rows) {
        for (int i = 0; i < 250 && list.getChildCount() != rows; i++) {
            TestServer.settle();
        }
        assertEquals(rows, list.getChildCount());
    }
}
