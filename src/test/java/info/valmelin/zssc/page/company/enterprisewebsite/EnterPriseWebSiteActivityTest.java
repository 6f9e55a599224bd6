/*
 * Drives the enterprise website screen, which first loads the enterprise by its "id" extra through
 * GetEnterpriseInfo/<id>. The userId in that answer names the owner, and later requests key on it.
 * Those are the product search (uid), the headline list (path segment) and the business card
 * (userId). Each test uses its own enterprise id, 45, 46 or 47, so the canned answers stay apart.
 * The tests cover three things: goods prices shown in yuan, a headline opening its detail after
 * the owner's card is asked for, and a flagship model tapped early without the screen closing.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.HeadLineDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprise site lists the owner's goods with their prices in yuan, and opens its headlines. */
@RunWith(RobolectricTestRunner.class)
public class EnterPriseWebSiteActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void showsTheGoodsPricesInYuan() {
        // The owner here is userId 9, and Product.Search must send that value as uid, not the
        // enterprise id 45.
        TestServer.answer("EnterpriseWebsiteInfo/GetEnterpriseInfo/45", "{\"status\":\"OK\",\"data\":"
                + "{\"id\":\"45\",\"userId\":\"9\",\"name\":\"Acme\",\"imgs\":[]}}");
        // The price field is 5900 and the row is expected to show ¥59.00. So the value is divided
        // by 100 and shown with two decimals: 5900 / 100 = 59.00.
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":["
                + "{\"ID\":\"3\",\"name\":\"Tea\",\"price\":\"5900\",\"sellerID\":\"9\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPriseWebSiteActivity.class)
                .putExtra("id", "45");
        EnterPriseWebSiteActivity activity = Robolectric.buildActivity(EnterPriseWebSiteActivity.class, intent).setup().get();

        String request = TestServer.await("Product.Search");
        assertNotNull("the owner's goods are asked for", request);
        assertTrue(request, request.contains("uid=9"));
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // A RecyclerView holds views only for rows on screen. The goods rows come at the end, so
        // the test scrolls to the last position and settles before reading the children.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        TestServer.settle();
        StringBuilder subs = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            subs.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_sub)).getText()).append('|');
        }
        // The '|' appended after each subtitle makes the match stop right after "59.00", so a
        // longer figure would not pass.
        assertTrue(subs.toString(), subs.toString().contains("¥59.00|"));
    }

    @Test
    public void aHeadlineOpensItsDetailWithTheOwnersCard() {
        TestServer.answer("EnterpriseWebsiteInfo/GetEnterpriseInfo/46", "{\"status\":\"OK\",\"data\":"
                + "{\"id\":\"46\",\"userId\":\"8\",\"name\":\"Acme\",\"imgs\":[]}}");
        // The headline list path uses the owner's userId 8, not the enterprise id 46.
        TestServer.answer("HeadLine/GetUserAndRefereeHeadLines/8", "{\"status\":\"OK\",\"data\":"
                + "[{\"Id\":\"71\",\"Title\":\"Sale\"}]}");
        TestServer.answer("BusinessCard/GetUserBusinessCard", "{\"status\":\"OK\",\"data\":"
                + "{\"ID\":\"5\",\"name\":\"Owner\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPriseWebSiteActivity.class)
                .putExtra("id", "46");
        EnterPriseWebSiteActivity activity = Robolectric.buildActivity(EnterPriseWebSiteActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("HeadLine/GetUserAndRefereeHeadLines/8"));

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestServer.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row titled Sale is tapped; with one headline in the answer, that is a single
            // tap.
            if ("Sale".equals(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText()))) {
                Tap.tap(list.getChildAt(i));
            }
        }
        // The card request is awaited before the started intent is read, so the tap's follow-up
        // work has run. Its text also goes into the failure message if no screen opened.
        String card = TestServer.await("BusinessCard/");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened; asked " + card, next);
        assertEquals(HeadLineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("71", next.getStringExtra("id"));
        // The card is asked for with the owner's userId 8, the same id that keyed the headline
        // list.
        assertTrue(card, card.contains("userId=8"));
    }

    @Test
    public void theFlagshipModelTappedBeforeTheOwnerIsKnownDoesNotCrash() {
        TestServer.answer("EnterpriseWebsiteInfo/GetEnterpriseInfo/47", "{\"status\":\"OK\",\"data\":"
                + "{\"id\":\"47\",\"userId\":\"7\",\"name\":\"Acme\",\"imgs\":[]}}");
        // No answer is set up for User.GetDetail. The test only waits for that request to go out
        // and then taps without owner details from that call.
        TestServer.answer("EnterpriseWebsiteModel/GetModels/47", "{\"status\":\"OK\",\"data\":"
                + "[{\"id\":\"1\",\"modelName\":\"公司旗舰\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPriseWebSiteActivity.class)
                .putExtra("id", "47");
        EnterPriseWebSiteActivity activity = Robolectric.buildActivity(EnterPriseWebSiteActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("User.GetDetail"));

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        View flagship = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The last row whose title matches the model name becomes the tap target.
            if ("公司旗舰".equals(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText()))) {
                flagship = list.getChildAt(i);
            }
        }
        Tap.tap(flagship);
        // The only check is that the activity survives the early tap and is not finishing.
        assertFalse(activity.isFinishing());
    }
}
