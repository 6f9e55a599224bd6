/*
 * One Robolectric test fills the picture grid with 30 paths and enters pick mode with a long
 * press. It ticks the first picture, then scrolls until the top rows are recycled for other
 * pictures. The main looper is idled after the long press and after each scroll so posted work
 * runs before views are checked.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.imageDetial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods pictures are picked for deletion by a long press and then a tick on each. */
@RunWith(RobolectricTestRunner.class)
public class HpmGoodsImageDetialActivityTest {

    @Test
    public void aTickStaysWithItsPictureWhenTheGridScrolls() {
        ArrayList<String> images = new ArrayList<>();
        // Thirty pictures are enough for 20 scrolls of 100 px to carry the first rows off screen.
        for (int i = 0; i < 30; i++) images.add("goods/" + i + ".jpg");
        HpmGoodsImageDetialActivity activity = Robolectric.buildActivity(HpmGoodsImageDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HpmGoodsImageDetialActivity.class)
                        .putStringArrayListExtra("GoodsImageList", images)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_goods_img_detail);
        // A long press switches the grid into pick mode, so the next tap ticks instead of opening.
        grid.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(grid.getChildAt(0)); // ticks the first picture
        assertTrue(((CheckBox) grid.getChildAt(0).findViewById(R.id.cb_checkbox)).isChecked());

        // the rows that leave at the top come back at the bottom for other pictures
        for (int i = 0; i < 20; i++) {
            grid.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first visible position must be past 1, so the ticked picture at position 0 is off
        // screen.
        assertTrue(grid.getChildAdapterPosition(grid.getChildAt(0)) > 1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Any ticked box still on screen would be a recycled view carrying picture 0's tick.
            assertFalse(((CheckBox) grid.getChildAt(i).findViewById(R.id.cb_checkbox)).isChecked());
        }
    }
}
