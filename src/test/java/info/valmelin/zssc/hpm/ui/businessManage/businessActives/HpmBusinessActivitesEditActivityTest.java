package info.valmelin.zssc.hpm.ui.businessManage.businessActives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.UploadCircleImageDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J39: the detail picture grid ends with an add cell that opens the picker. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessActivitesEditActivityTest {

    @Test
    public void theAddCellOpensThePicker() {
        HpmBusinessActivitesEditActivity activity =
                Robolectric.buildActivity(HpmBusinessActivitesEditActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(1, grid.getAdapter().getCount());
        View add = grid.getAdapter().getView(0, null, grid);
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_Add).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.ll_Delete).getVisibility());

        grid.performItemClick(add, 0, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        boolean picker = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            picker |= f instanceof UploadCircleImageDialogFragment;
        }
        assertTrue(picker);
    }
}
