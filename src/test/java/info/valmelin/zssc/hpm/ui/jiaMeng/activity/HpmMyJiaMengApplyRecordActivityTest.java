/*
 * Opens the staff-application records screen with a canned GetApplyRecords answer and checks how
 * the first row renders for its StatusText. A pending record hides the accept and refuse block,
 * and a refused one shows the business's RefuseRemark after a fixed prefix.
 */
package info.valmelin.zssc.hpm.ui.jiaMeng.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My own applications to join a business as staff. */
@RunWith(RobolectricTestRunner.class)
public class HpmMyJiaMengApplyRecordActivityTest {

    @Test
    public void myPendingApplicationOffersNoAcceptOrRefuse() {
        View row = firstRowOf("[{\"Id\":\"4\",\"Name\":\"Tea House\",\"Phone\":\"13800000009\",\"ApplyTime\":\"2024-01-02\",\"StatusText\":\"申请\"}]");
        // ll_Accept holds the accept and refuse controls, and they must stay hidden on the
        // applicant's own pending record.
        assertEquals(View.GONE, row.findViewById(R.id.ll_Accept).getVisibility());
    }

    /** A refused application shows the reason the business gave. */
    @Test
    public void myRefusedApplicationShowsItsReason() {
        View row = firstRowOf("[{\"Id\":\"4\",\"Name\":\"Tea House\",\"StatusText\":\"不同意\",\"RefuseRemark\":\"已满员\"}]");
        // The shown text is the fixed prefix followed by the RefuseRemark exactly as the server
        // sent it.
        assertEquals("拒绝理由：已满员", ((TextView) row.findViewById(R.id.tv_RefuseReason)).getText().toString());
    }

    /** Opens my application records, the server answering with these, and gives the first row. */
    private static View firstRowOf(String records) {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Staff/GetApplyRecords", "{\"status\":\"OK\",\"message\":\"\",\"data\":" + records + "}");
        // The user id is passed as a string extra named UserId; no login is stored in this test.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmMyJiaMengApplyRecordActivity.class).putExtra("UserId", "7");
        HpmMyJiaMengApplyRecordActivity activity = Robolectric.buildActivity(HpmMyJiaMengApplyRecordActivity.class, open).setup().get();
        // Awaiting only shows that the request went out; settling afterwards lets the rows bind,
        // otherwise the holder at position 0 can be null.
        TestServer.await("GetApplyRecords");
        TestServer.settle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
