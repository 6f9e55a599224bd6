package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J65: the team-card search keeps the cards whose name holds the typed words. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseGsMpSearchActivityTest {

    @Test
    public void keepsTheCardsWhoseNameHoldsTheWords() {
        TestServer.reset();
        TestServer.answer("EnterpriseWebsiteBusinessCard/GetBusinessCards/45", "{\"status\":\"OK\",\"data\":["
                + "{\"businessCardId\":\"1\",\"name\":\"王达人\",\"phone\":\"1\"},{\"businessCardId\":\"2\",\"name\":\"赵顾客\",\"phone\":\"2\"}]}");
        EnterpriseGsMpSearchActivity activity = Robolectric.buildActivity(EnterpriseGsMpSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("达人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await("GetBusinessCards/45");
        TestServer.settle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }
}
