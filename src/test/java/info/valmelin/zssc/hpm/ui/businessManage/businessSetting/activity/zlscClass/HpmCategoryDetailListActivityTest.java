/*
 * Checks that the platform-category picker, given two categories with one sub-category each, lists
 * both category names in the left list and the first category's sub-category in the right list.
 * The shown texts are gathered by walking each list's view tree.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The platform-category picker lists the categories of Category/GetDetailList and their sub-categories. */
@RunWith(RobolectricTestRunner.class)
public class HpmCategoryDetailListActivityTest {

    @Test
    public void showsTheCategoriesAndTheFirstOnesSubCategories() {
        TestServer.reset();
        TestServer.answer("Category/GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"1\",\"name\":\"Home\",\"subCategoryList\":[{\"ID\":\"11\",\"name\":\"Kitchen\"}]},"
                + "{\"ID\":\"2\",\"name\":\"Food\",\"subCategoryList\":[{\"ID\":\"21\",\"name\":\"Snacks\"}]}]}");
        HpmCategoryDetailListActivity activity = Robolectric.buildActivity(HpmCategoryDetailListActivity.class).setup().get();
        assertNotNull(TestServer.await("Category/GetDetailList"));

        RecyclerView left = activity.findViewById(R.id.rv_LeftCategoryDetailList);
        RecyclerView right = activity.findViewById(R.id.rv_RightSubCategoryList);
        // texts joins every TextView as "name | ", so Home followed by Food gives "Home | Food |
        // ", which contains the checked string only when they appear in that order.
        assertTrue(texts(left).contains("Home | Food"));
        assertTrue(texts(right).contains("Kitchen"));
    }

    /**
     * Depth-first walk: a TextView gives its text plus " | ", a ViewGroup gives its children's
     * results in child order, and any other view gives the empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " | ";
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }
}
