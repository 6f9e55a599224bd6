/*
 * Checks how a refused invitation row is drawn. The invited-record screen of shop 7 loads a single
 * record whose status text marks it as refused. The row must show the accept time after its label,
 * and a visible refuse-reason view that holds its fixed label text instead of a null value. The
 * adapter is exercised through the real screen and its RecyclerView.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffInvitedRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's staff invitations (HaiPaiMao/Staff/GetInvitationRecords), one row each. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessStaffInvitedRecordAdapterTest {

    @Test
    public void aRefusedInvitationShowsNoNullReason() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Staff/GetInvitationRecords", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"5\",\"Name\":\"Ann\",\"Phone\":\"13800000003\",\"InvitationTime\":\"2026-12-01 10:00\","
                + "\"StatusText\":\"拒绝\",\"AcceptTime\":\"2026-12-02 09:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessStaffInvitedRecordActivity.class)
                .putExtra("BusinessId", "7");
        HpmBusinessStaffInvitedRecordActivity activity =
                Robolectric.buildActivity(HpmBusinessStaffInvitedRecordActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("Staff/GetInvitationRecords"));

        View row = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0);
        // AcceptTime is shown after a fixed label prefix, unchanged.
        assertEquals("审核时间：2026-12-02 09:00", ((TextView) row.findViewById(R.id.tv_AcceptTime)).getText().toString());
        TextView reason = row.findViewById(R.id.tv_RefuseReason);
        assertEquals(View.VISIBLE, reason.getVisibility());
        // The record has no reason field, so the view must hold only its label text.
        assertEquals("拒绝理由", reason.getText().toString());
    }
}
