/*
 * Adds one specification through the text field and the add button, recreates the activity through
 * its controller, and counts the rows of the rebuilt list.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Specifications added by the user stay when the screen is recreated, e.g. on rotation. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSpecificationActivityTest {

    @Test
    public void addedSpecificationsSurviveRecreation() {
        ActivityController<ChooseSpecificationActivity> controller = Robolectric.buildActivity(ChooseSpecificationActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.et_space)).setText("颜色: 红,蓝");
        Tap.tap(controller.get().findViewById(R.id.btn_add));
        // recreate destroys this instance and builds a new one, so the list must come back from
        // saved state; a count of 1 is the single specification added above.
        controller.recreate();
        assertEquals(1, ((RecyclerView) controller.get().findViewById(R.id.rv_spaces)).getAdapter().getItemCount());
    }
}
