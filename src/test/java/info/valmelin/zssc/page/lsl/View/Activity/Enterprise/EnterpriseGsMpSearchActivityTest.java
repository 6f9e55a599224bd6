/*
 * Runs EnterpriseGsMpSearchActivity's business-card search against TestServer. A shared helper
 * opens the screen with an enterprise id and a class id, types the words, and fires the keyboard's
 * search action as a user would. One test checks that only cards whose name contains the words
 * stay in the list. The other checks that the request carries the enterprise id in its path and
 * the class id as the classId parameter.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team-card search keeps the cards whose name holds the typed words. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseGsMpSearchActivityTest {

    /**
     * Builds the screen and triggers a search; the result is not waited for, so callers await the
     * request themselves.
     */
    private static EnterpriseGsMpSearchActivity search(String enterpriseId, String subClassId, String words) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseGsMpSearchActivity.class)
                .putExtra("enterpriseId", enterpriseId).putExtra("subClassId", subClassId);
        EnterpriseGsMpSearchActivity activity = Robolectric.buildActivity(EnterpriseGsMpSearchActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(words);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener,
        // as pressing the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    @Test
    public void keepsTheCardsWhoseNameHoldsTheWords() {
        TestServer.reset();
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetBusinessCards/45", "{\"status\":\"OK\",\"data\":["
                + "{\"businessCardId\":\"1\",\"name\":\"王达人\",\"phone\":\"1\"},{\"businessCardId\":\"2\",\"name\":\"赵顾客\",\"phone\":\"2\"}]}");
        // Of 王达人 and 赵顾客, only the first name contains 达人, so one card should remain.
        EnterpriseGsMpSearchActivity activity = search("45", "211", "达人");
        // The returned request is not checked; the count below fails anyway if the cards never
        // arrived.
        TestServer.await("GetBusinessCards/45");
        TestServer.settle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    @Test
    public void asksTheCardsOfTheEnterpriseAndClassItWasOpenedOn() {
        TestServer.reset();
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetBusinessCards/7", "{\"status\":\"OK\",\"data\":[]}");
        search("7", "2617", "李");
        // The enterprise id "7" goes in the path and the subClassId "2617" becomes classId in the
        // query.
        assertNotNull(TestServer.await("GetBusinessCards/7?classId=2617"));
    }
}
