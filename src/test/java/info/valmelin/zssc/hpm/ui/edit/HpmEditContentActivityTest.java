/*
 * Opens the shared text editor with extra Str, checks that the text is shown, replaces it and taps
 * confirm; the activity must finish with result code 760 and the new text under extra Content.
 */
package info.valmelin.zssc.hpm.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared text editor opens on the given text and answers the edit under result 760. */
@RunWith(RobolectricTestRunner.class)
public class HpmEditContentActivityTest {

    @Before
    public void setUp() {
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void returnsTheEditedText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmEditContentActivity.class).putExtra("Str", "Open 9-5");
        HpmEditContentActivity activity = Robolectric.buildActivity(HpmEditContentActivity.class, intent).setup().get();
        EditText content = activity.findViewById(R.id.et_Content);
        // The Str extra is placed in et_Content as it is.
        assertEquals("Open 9-5", content.getText().toString());
        content.setText("Open 9-9");
        Tap.tap(activity.findViewById(R.id.tv_Confirm));
        assertEquals(760, shadowOf(activity).getResultCode());
        // The result carries what the field holds at confirm, not the text it opened with.
        assertEquals("Open 9-9", shadowOf(activity).getResultIntent().getStringExtra("Content"));
        assertTrue(activity.isFinishing());
    }
}
