/*
 * Opens the card directory of enterprise 21 as stored user 7. The screen loads the class tree for
 * the enterprise and the list of its managers. Because user 7 is in the managers answer, the
 * approvals entry is visible, and tapping it opens the approval screen with the same enterprise
 * id. Each top-level class in the tree answer yields one adapter item.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprise's card directory shows the company classes, and its managers may approve. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseWebSiteBusinesscardActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // The stored id 7 is what gets compared against the userId values in the managers answer.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7}");
    }

    @Test
    public void aManagerSeesTheClassesAndOpensTheApprovals() {
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetClassTree/21", "{\"status\":\"OK\",\"data\":["
                + "{\"id\":\"1\",\"name\":\"公司\",\"visibility\":\"true\",\"subClasses\":[{\"id\":\"4\",\"name\":\"Sales\"}]}]}");
        // The managers answer lists userId 7, the stored user, which is the case where approvals
        // should be visible.
        TestServer.answer("EnterpriseWebsiteManager/GetManagers", "{\"status\":\"OK\",\"data\":[{\"userId\":\"7\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseWebSiteBusinesscardActivity.class)
                .putExtra("enterpriseId", "21");
        EnterpriseWebSiteBusinesscardActivity activity =
                Robolectric.buildActivity(EnterpriseWebSiteBusinesscardActivity.class, intent).setup().get();
        TestServer.await("GetClassTree/21");
        // GetManagers sends the enterprise id as a query parameter.
        assertTrue(TestServer.await("GetManagers").contains("enterpriseId=21"));
        // The tree has one top class with one subclass, and the adapter counts 1, so subclasses do
        // not add top-level items.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_classtree)).getAdapter().getItemCount());
        View approvals = activity.findViewById(R.id.ll_shenpi);
        assertEquals(View.VISIBLE, approvals.getVisibility());

        Tap.tap(approvals);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SPActivity.class.getName(), next.getComponent().getClassName());
        // The enterprise id is forwarded unchanged to the approval screen.
        assertEquals("21", next.getStringExtra("enterpriseId"));
    }
}
