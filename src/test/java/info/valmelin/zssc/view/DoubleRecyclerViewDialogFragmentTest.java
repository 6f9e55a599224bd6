/*
 * Shows the two-level category picker over a bare activity with two top-level categories, taps the
 * second row twice, and expects it to stay selected and the first to stay unselected, so a repeat
 * tap does not toggle the choice off.
 */
package info.valmelin.zssc.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.Category;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-level category picker keeps the tapped category selected. */
@RunWith(RobolectricTestRunner.class)
public class DoubleRecyclerViewDialogFragmentTest {

    /**
     * Only the name and an empty sub-category list are set; the assertions read selection off
     * these same objects, so the picker is expected to mark the list it was given.
     */
    private static Category category(String name) {
        Category category = new Category();
        category.setName(name);
        category.setSubCategoryList(new ArrayList<>());
        return category;
    }

    @Test
    public void theSelectedCategoryTappedAgainStaysSelected() {
        TestServer.reset();
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(category("家居"));
        categories.add(category("数码"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DoubleRecyclerViewDialogFragment picker = DoubleRecyclerViewDialogFragment.newInstance(categories);
        picker.show(activity.getSupportFragmentManager(), null);
        TestServer.settle();
        // Looked up after settle(), since getChildAt gives only rows the list has laid out.
        RecyclerView rows = picker.requireView().findViewById(R.id.rv_category);

        Tap.tap(rows.getChildAt(1));
        Tap.tap(rows.getChildAt(1));
        assertTrue(categories.get(1).isSelected());
        assertFalse(categories.get(0).isSelected());
    }
}
