/*
 * Opens the daren rank screen for the 分享达人 group at level 0, clicks the first tier in its grid,
 * and expects the action button to offer 立即注册 and to take clicks.
 */
package info.valmelin.zssc.hpm.ui.daRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user who is no daren yet picks the first share-daren tier and can register for it. */
@RunWith(RobolectricTestRunner.class)
public class HpmDarenRankActivityTest {

    @Test
    public void aNewUserPickingTheFirstShareTierCanRegister() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmDarenRankActivity.class)
                .putExtra("Rank", "分享达人").putExtra("Level", 0);
        HpmDarenRankActivity activity = Robolectric.buildActivity(HpmDarenRankActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);

        // performItemClick runs the grid's item-click listener for position 0 just as a tap on the
        // first tier would.
        grid.performItemClick(grid.getChildAt(0), 0, 0);

        TextView button = activity.findViewById(R.id.tv_Btn);
        assertEquals("立即注册", button.getText().toString());
        // Checking isClickable as well as the label shows the button is live, not just relabelled.
        assertTrue(button.isClickable());
    }
}
