/*
 * Checks the enterprise zone screen in its two states. When signed in, it asks the server for the
 * first page of enterprises, shows one row per enterprise, and opens the tapped one's website with
 * that enterprise's id. When signed out, it starts the login screen and finishes itself. Each test
 * begins from a reset TestServer, so earlier answers and recorded requests do not carry over.
 */
package info.valmelin.zssc.page.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWebSiteActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprise zone lists the enterprises and opens one's website; it needs a sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CompanyHomeActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void listsEnterprisesAndOpensAWebsite() {
        // The login flag is set before the activity is built. The second test shows that the
        // sign-in check already acts during creation.
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        TestServer.answer("EnterpriseWebsiteInfo/GetEnterpriseInfos",
                "{\"status\":\"OK\",\"data\":[{\"id\":\"21\",\"name\":\"Acme\",\"img\":\"a.png\"}]}");
        CompanyHomeActivity activity = Robolectric.buildActivity(CompanyHomeActivity.class).setup().get();
        String request = TestServer.await("GetEnterpriseInfos");
        // The first page starts at offset 0 and asks for 30 entries. A single canned enterprise
        // then gives exactly one adapter item.
        assertTrue(request, request.contains("start=0") && request.contains("count=30"));
        RecyclerView list = activity.findViewById(R.id.rv_company);
        assertEquals(1, list.getAdapter().getItemCount());
        Tap.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterPriseWebSiteActivity.class.getName(), next.getComponent().getClassName());
        // The enterprise's id field, 21 here, travels to the website screen as the "id" extra.
        assertEquals("21", next.getStringExtra("id"));
    }

    @Test
    public void withoutSignInItSendsToLogin() {
        // Only create() runs, and this test never sets the login flag. Robolectric gives each test
        // a fresh application, so the flag set by the other test is not seen here. The redirect
        // and the finish therefore both happen in onCreate.
        CompanyHomeActivity activity = Robolectric.buildActivity(CompanyHomeActivity.class).create().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
