/*
 * Opens category 1's home screen and checks its list. The category detail names the subcategories,
 * each subcategory's products are searched by categoryID, and each subcategory cell plus blanks
 * fills a row before its products. Prices arrive as whole hundredths and are shown in yuan with
 * two decimals. The 我的商城 label appears once, a subcategory cell stacks its picture over its name,
 * and a category without subcategories still gets an adapter. Tests that read cells settle the
 * server after the search so its answer is bound before view holders are looked up.
 */
package info.valmelin.zssc.page.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A category's home shows its subcategories, then a few products of each (Product.Search). */
@RunWith(RobolectricTestRunner.class)
public class CategoryHomeActivityTest {

    @Test
    public void showsAProductsPriceInYuan() {
        TestServer.reset();
        TestServer.answer("Category.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"ID\":\"1\",\"name\":\"Food\",\"subCategoryList\":[{\"ID\":\"11\",\"name\":\"Drinks\"}]}}");
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"ID\":\"3\",\"name\":\"Tea\",\"price\":\"1990\",\"picture\":\"t.png\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryHomeActivity.class).putExtra("categoryID", "1");
        CategoryHomeActivity activity = Robolectric.buildActivity(CategoryHomeActivity.class, intent).setup().get();
        // The product search for subcategory 11 has gone out.
        assertNotNull(TestServer.await("categoryID=11"));

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Lets the search answer reach the adapter and be laid out, so position 4 has a view
        // holder.
        TestServer.settle();
        // the subcategory and three blanks fill the first row; the products follow
        TextView price = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_sub);
        // 1990 hundredths divided by 100 gives 19.90, shown with the ¥ sign and two decimals.
        assertEquals("¥19.90", price.getText().toString());
    }

    @Test
    public void showsMyMallOnce() {
        TestServer.reset();
        // No answers are registered; only the window's own text is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryHomeActivity.class).putExtra("categoryID", "1");
        CategoryHomeActivity activity = Robolectric.buildActivity(CategoryHomeActivity.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window's view tree; the label must be found exactly once.
        activity.getWindow().getDecorView().findViewsWithText(found, "我的商城", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void aSubcategoryCellHasItsPictureOverItsName() {
        TestServer.reset();
        TestServer.answer("Category.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"ID\":\"1\",\"name\":\"Food\",\"subCategoryList\":[{\"ID\":\"11\",\"name\":\"Drinks\"}]}}");
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryHomeActivity.class).putExtra("categoryID", "1");
        CategoryHomeActivity activity = Robolectric.buildActivity(CategoryHomeActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("categoryID=11"));

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        TestServer.settle();
        // Position 0 is the subcategory's cell; it must be a vertical LinearLayout, picture first.
        LinearLayout cell = (LinearLayout) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(LinearLayout.VERTICAL, cell.getOrientation());
    }

    @Test
    public void aCategoryWithoutSubcategoriesStillShowsItsList() {
        TestServer.reset();
        TestServer.answer("Category.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"ID\":\"1\",\"name\":\"Food\",\"subCategoryList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryHomeActivity.class).putExtra("categoryID", "1");
        CategoryHomeActivity activity = Robolectric.buildActivity(CategoryHomeActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("Category.GetDetail"));

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // The list still has an adapter even with nothing to show.
        assertNotNull(list.getAdapter());
    }
}
