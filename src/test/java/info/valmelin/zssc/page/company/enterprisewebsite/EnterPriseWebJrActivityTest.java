/*
 * Opens the join-applications screen for enterprise 21 as a stored user with id 7. On opening, the
 * screen asks for that user's apply records for the enterprise and shows one row per record, with
 * a top line built from the record. Tapping a row's delete control sends a cancel request keyed by
 * the record's Id. Once that request is answered OK, the row leaves the list.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterPriseWebJrActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user who is no member of the enterprise sees the applications to join it, and withdraws one. */
@RunWith(RobolectricTestRunner.class)
public class EnterPriseWebJrActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // The stored user detail is where userId=7 in the records request comes from; the
        // enterprise id comes from the "id" extra.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7}");
    }

    @Test
    public void showsMyApplicationsAndCancelsOne() {
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetApplyRecords", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":\"31\",\"ApplyEnterpriseName\":\"Acme\",\"ApplyTime\":\"2026-12-10\",\"Status\":\"0\",\"StatusText\":\"审核中\"}]}");
        // The cancel path ends in the record's Id, 31, taken from the records answer, so deleting
        // a row has to send that row's own id.
        TestServer.answer("EnterpriseWebsiteBusinessCard/CancelApply/31", "{\"status\":\"OK\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPriseWebJrActivity.class)
                .putExtra("id", "21").putExtra("name", "Acme");
        EnterPriseWebJrActivity activity = Robolectric.buildActivity(EnterPriseWebJrActivity.class, intent).setup().get();

        String request = TestServer.await("GetApplyRecords");
        assertNotNull("the records are asked for on opening", request);
        assertTrue(request, request.contains("enterpriseId=21") && request.contains("userId=7"));
        RecyclerView list = activity.findViewById(R.id.rv_apply);
        assertEquals(1, list.getAdapter().getItemCount());
        // The top line is the record's ApplyTime, a space, a fixed prefix, and then
        // ApplyEnterpriseName.
        assertEquals("2026-12-10 申请加入Acme",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_top)).getText().toString());

        Tap.tap(list.getChildAt(0).findViewById(R.id.tv_del));
        assertNotNull(TestServer.await("CancelApply/31"));
        // After the OK answer to the cancel, the adapter count drops from 1 to 0.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
