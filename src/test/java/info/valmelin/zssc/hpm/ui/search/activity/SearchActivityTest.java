package info.valmelin.zssc.hpm.ui.search.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J06: a search term typed and entered opens the results and stays in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void enteredTermOpensResultsAndIsKeptInHistory() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        EditText search = activity.findViewById(R.id.et_Search);
        search.setText("奶茶");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("奶茶", next.getStringExtra("query_name"));

        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_History).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
