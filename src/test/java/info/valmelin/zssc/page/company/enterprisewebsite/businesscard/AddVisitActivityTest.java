/*
 * Saves a visit for enterprise 21 with all fields filled and a server answer whose status is not
 * OK. The test checks that the request body carries EnterpriseId, that the loading dialog is no
 * longer showing afterwards, and that the screen stays open so the user can save again.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A visit written down for an enterprise. */
@RunWith(RobolectricTestRunner.class)
public class AddVisitActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void aRefusedSaveClosesTheLoadingViewSoTheUserCanTryAgain() {
        // The status is a text other than OK, so the save counts as refused.
        TestServer.answer("EnterpriseWebsiteVisit/Save", "{\"status\":\"保存失败\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVisitActivity.class)
                .putExtra("enterpriseId", "21");
        AddVisitActivity activity = Robolectric.buildActivity(AddVisitActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.et_name)).setText("Li Ming");
        ((TextView) activity.findViewById(R.id.et_enterpriseName)).setText("Acme");
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800000004");
        ((TextView) activity.findViewById(R.id.tv_time)).setText("2026-12-20 10:00:00");
        ((TextView) activity.findViewById(R.id.et_content)).setText("Talked about the new menu");

        Tap.tap(activity.findViewById(R.id.tv_confirm));
        String request = TestServer.await("EnterpriseWebsiteVisit/Save");
        // EnterpriseId comes from the "enterpriseId" extra and is sent as a JSON string inside the
        // request body.
        assertTrue(request, request.contains("\"EnterpriseId\":\"21\""));
        // The latest dialog is taken to be the loading view shown by the confirm tap. It must
        // exist but be hidden, and the activity must not be finishing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertFalse(loading.isShowing());
        assertFalse(activity.isFinishing());
    }
}
