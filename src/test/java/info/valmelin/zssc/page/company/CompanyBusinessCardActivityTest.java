/*
 * Opens an enterprise's team-card application 9 and checks it is accepted only when 同意 is tapped.
 * Opening fetches the details and the class tree and sends no accept. The tap posts one accept
 * with the application id, status 2 and the first class id. The details are then fetched again,
 * and the new status text shows while the buttons disappear. The details answer is registered
 * again before the tap so the second fetch returns the agreed state.
 */
package info.valmelin.zssc.page.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An enterprise's team-card application is agreed to only on 同意, then shows its new status. */
@RunWith(RobolectricTestRunner.class)
public class CompanyBusinessCardActivityTest {

    @Test
    public void openingSendsNothingAndAgreeAcceptsAndHidesTheButtons() {
        TestServer.reset();
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetApplyDetails/9",
                "{\"status\":\"OK\",\"data\":{\"name\":\"Ann\",\"statusText\":\"待审核\",\"status\":\"1\"}}");
        // The class tree's first entry, id 4, is the classId the accept must send.
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetClassTree/45", "{\"status\":\"OK\",\"data\":[{\"id\":\"4\",\"name\":\"Sales\"}]}");
        TestServer.answer("EnterpriseWebsiteBusinessCard/AcceptApply", "{\"status\":\"OK\",\"message\":\"\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyBusinessCardActivity.class).putExtra("typeId", "9");
        CompanyBusinessCardActivity activity = Robolectric.buildActivity(CompanyBusinessCardActivity.class, intent).setup().get();
        TestServer.await("GetApplyDetails/9");
        // Opening alone must send no accept request.
        assertTrue(TestServer.requests().toString(), TestServer.requests().stream().noneMatch(r -> r.contains("AcceptApply")));
        View buttons = activity.findViewById(R.id.ll_status);
        assertEquals(View.VISIBLE, buttons.getVisibility());

        // Replaces the details answer so the fetch after accepting returns status 2.
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetApplyDetails/9",
                "{\"status\":\"OK\",\"data\":{\"name\":\"Ann\",\"statusText\":\"已同意\",\"status\":\"2\"}}");
        Tap.tap(activity.findViewById(R.id.tv_agree));
        String accept = TestServer.await("AcceptApply");
        // The accept body is JSON carrying the application id, status 2 and class id 4.
        assertTrue(accept, accept.contains("\"id\":\"9\"") && accept.contains("\"status\":\"2\"") && accept.contains("\"classId\":\"4\""));
        // Settles up to 100 rounds until the second details request has been seen.
        for (int i = 0; i < 100 && count("GetApplyDetails/9") < 2; i++) TestServer.settle();
        // Fifteen more rounds, so any extra accept or fetch would be recorded before counting.
        for (int i = 0; i < 15; i++) TestServer.settle();
        // Exactly one accept, and the list of requests is shown if that fails.
        assertEquals(TestServer.requests().toString(), 1, count("AcceptApply"));
        assertEquals(2, count("GetApplyDetails/9"));
        assertEquals("已同意", ((TextView) activity.findViewById(R.id.tv_apply_status)).getText().toString());
        // Once agreed, the status row with the buttons is gone.
        assertEquals(View.GONE, buttons.getVisibility());
    }

    /**
     * Counts recorded requests whose text contains the given fragment.
     */
    private static int count(String text) {
        return (int) TestServer.requests().stream().filter(r -> r.contains(text)).count();
    }
}
