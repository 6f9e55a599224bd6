/*
 * Checks AllCategoryActivity, whose left list shows categories from Category.GetDetailList and
 * whose right list shows each category's subcategories. Categories in the enterprise section are
 * left out of the left list. The "more" link on the first right-hand row opens
 * CategoryDetailActivity for the parent category. The second test answers with an error and checks
 * that the loading dialog does not stay on screen.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** All mall categories (Category.GetDetailList) but the enterprise and service sections; "more" opens a category. */
@RunWith(RobolectricTestRunner.class)
public class AllCategoryActivityTest {

    @Test
    public void listsTheMallCategoriesAndOpensOne() {
        TestServer.reset();
        // Food is in section 商城 and Firms in 企业专区; only Food should reach the left list.
        TestServer.answer("Category.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"1\",\"name\":\"Food\",\"section\":\"商城\",\"subCategoryList\":[{\"ID\":\"11\",\"name\":\"Tea\"}]},"
                + "{\"ID\":\"2\",\"name\":\"Firms\",\"section\":\"企业专区\",\"subCategoryList\":[]}]}");
        AllCategoryActivity activity = Robolectric.buildActivity(AllCategoryActivity.class).setup().get();
        assertNotNull(TestServer.await("Category.GetDetailList"));
        // One row, since Firms is dropped from the two categories answered.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_category)).getAdapter().getItemCount());

        RecyclerView right = activity.findViewById(R.id.rv_subcategory);
        // Lets the right list lay out before its first child is read.
        TestServer.settle();
        Tap.tap(right.getChildAt(0).findViewById(R.id.ll_lookmore));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), next.getComponent().getClassName());
        // The parent category id "1" is passed, not the subcategory id "11", with isSub set to
        // true.
        assertEquals("1", next.getStringExtra("categoryID"));
        assertTrue(next.getBooleanExtra("isSub", false));
    }

    @Test
    public void aRefusedListClosesTheLoadingView() {
        TestServer.reset();
        TestServer.answer("Category.GetDetailList", "{\"status\":\"Error\",\"message\":\"\",\"data\":null}");
        Robolectric.buildActivity(AllCategoryActivity.class).setup();
        assertNotNull(TestServer.await("Category.GetDetailList"));
        // With status "Error" the latest dialog is the loading one, which must already be
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
