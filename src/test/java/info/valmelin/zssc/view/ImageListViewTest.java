/*
 * Builds an ImageListView on an empty picture list, expects a single add cell, then expects addImg
 * to add a cell and append the picture to the list passed to setData.
 */
package info.valmelin.zssc.view;

import static org.junit.Assert.assertEquals;

import info.valmelin.zssc.model.NewsActivityDetail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture grid of an activity: its pictures, then one cell to add another. */
@RunWith(RobolectricTestRunner.class)
public class ImageListViewTest {

    @Test
    public void anEmptyListShowsTheAddCellAndTakesAPicture() {
        ImageListView grid = new ImageListView(RuntimeEnvironment.getApplication());
        List<NewsActivityDetail.ImgsBean> pictures = new ArrayList<>();
        grid.setData(pictures);
        grid.notifyItemDataChanged();
        assertEquals(1, grid.getChildCount());

        grid.addImg("up/a.jpg");
        assertEquals(2, grid.getChildCount());
        // The entry lands in the caller's list itself, at index 0, not in a copy.
        assertEquals("up/a.jpg", pictures.get(0).getImg());
    }
}
