/*
 * Drives the headline editor screen through Robolectric, with TestServer answers set per action
 * before the screen is built. The first test sends the title through the shared text editor and
 * back by handing the editor's result to the headline screen by hand. It then checks the save
 * request, the result code and that the screen finishes. The second test adds two texts through
 * addTextAtTop and checks the order of their rows. setUp resets TestServer and reopens
 * ButterKnife's click gate before each test.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new headline gets its title from the editor and is saved; its rows show where they were added. */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditHeadLineActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void titlesAndSavesANewHeadline() {
        // Answered before the screen is built, so the save request sent later gets an OK reply
        // with no data.
        TestServer.answer("HeadLine/Save", "{\"status\":\"OK\",\"data\":null}");
        AddOrEditHeadLineActivity activity = Robolectric.buildActivity(AddOrEditHeadLineActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.tv_Title));
        // The tap on the title starts the editor; this intent is reused both to build the editor
        // and to route its result back.
        Intent toEditor = shadowOf(activity).getNextStartedActivity();
        EditInputActivity editor = Robolectric.buildActivity(EditInputActivity.class, toEditor).setup().get();
        ((EditText) editor.findViewById(R.id.et_input)).setText("Spring sale");
        Tap.tap(editor.findViewById(R.id.btn_determine));
        // Robolectric does not pass one activity's result on to another, so the editor's result
        // code and intent are handed to the headline screen here.
        shadowOf(activity).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("Spring sale", ((TextView) activity.findViewById(R.id.tv_Title)).getText().toString());

        Tap.tap(activity.findViewById(R.id.tv_Send));
        String request = TestServer.await("HeadLine/Save");
        // The title typed in the editor must reach the save request as a JSON field of a POST.
        assertTrue(request, request.startsWith("POST ") && request.contains("\"Title\":\"Spring sale\""));
        assertEquals(AddOrEditHeadLineActivity.ResultAddHeadline, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Each call adds one text row. Tapping row 0 and then calling onHeadlineItemClick(2) makes the
     * screen start an editor. That editor's reply is faked with code 102 and the text under
     * "info", the extra EditInputActivity answers with.
     */
    private static void addTextAtTop(AddOrEditHeadLineActivity activity, RecyclerView rows, String text) {
        Tap.tap(rows.getChildAt(0));
        activity.onHeadlineItemClick(2);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(editor, 102, new Intent().putExtra("info", text));
        // Runs the adapter updates posted to the main looper. The measure and the layout at 480 by
        // 4000 pixels that follow give the RecyclerView child views to read.
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
    }

    @Test
    public void aTextAddedAtTheTopShowsAtTheTop() {
        AddOrEditHeadLineActivity activity = Robolectric.buildActivity(AddOrEditHeadLineActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        addTextAtTop(activity, rows, "New flavour");
        addTextAtTop(activity, rows, "Three days only");
        // Trace: after the first call the rows are row 0 and "New flavour". The second text goes
        // in just under row 0, pushing "New flavour" to index 2, which gives three children.
        assertEquals(3, rows.getChildCount());
        assertEquals("Three days only", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_add)).getText().toString());
        assertEquals("New flavour", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_add)).getText().toString());
    }
}
