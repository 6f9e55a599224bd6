/*
 * Opens the shared text editor with code 98 and starting text "100", replaces the text and
 * confirms, then reads the result set on the activity.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared text editor answers with its request code as result code and the text as "info". */
@RunWith(RobolectricTestRunner.class)
public class EditInputActivityTest {

    @Test
    public void returnsTheTextUnderItsCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInputActivity.class)
                .putExtra("code", 98).putExtra("text", "100");
        EditInputActivity activity = Robolectric.buildActivity(EditInputActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_input)).setText("250");
        Tap.tap(activity.findViewById(R.id.btn_determine));

        assertEquals(98, shadowOf(activity).getResultCode());
        assertEquals("250", shadowOf(activity).getResultIntent().getStringExtra("info"));
    }
}
