/*
 * Opens the subcategory page with a Category passed whole in the intent, so no category request is
 * made, and checks its product list. There is one search per real subcategory, and the first row
 * holds the subcategory cell and three blanks, followed by the products. The price is shown in
 * yuan with two decimals. The empty text is hidden when there is data and shown for a category
 * without subcategories, and the subcategory's name cell is wide enough for a few characters.
 */
package info.valmelin.zssc.page.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A category's page shows its subcategories, then a few products of each (Product.Search). */
@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {

    @Test
    public void showsAProductsPriceInYuan() {
        TestServer.reset();
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"ID\":\"3\",\"name\":\"Tea\",\"price\":\"5900\",\"picture\":\"t.png\"}]}");
        Category category = new Category();
        category.setID("1");
        category.setName("Food");
        List<Category.SubCategoryListBean> subs = new ArrayList<>();
        Category.SubCategoryListBean drinks = new Category.SubCategoryListBean("Drinks", "11");
        // Its icon path is shown in the subcategory cell.
        drinks.setIcon("cat/11.png");
        subs.add(drinks);
        category.setSubCategoryList(subs);
        // The Category travels as an intent extra; the page reads its subcategories from there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class).putExtra("category", category);
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        // Search for subcategory 11, by its id.
        assertNotNull(TestServer.await("categoryID=11"));

        RecyclerView list = activity.findViewById(R.id.rv_product);
        // Lets the search answer be bound before view holders are read.
        TestServer.settle();
        // the subcategory and three blanks fill the first row; the products follow
        TextView price = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_sub);
        // 5900 hundredths divided by 100 gives ¥59.00.
        assertEquals("¥59.00", price.getText().toString());
        // the blank cells ask for no products: one search, one product
        assertEquals(5, list.getAdapter().getItemCount());

        // with data the empty text is hidden, and the subcategory's name has room for a few characters
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        // Position 0 is the subcategory cell; its title must carry the name from the Category.
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("Drinks", name.getText().toString());
        // The width must exceed three text sizes: with 14px text, more than 42px.
        assertTrue(name.getWidth() + "", name.getWidth() > 3 * name.getTextSize());
    }

    @Test
    public void showsTheEmptyTextWithoutSubcategories() {
        TestServer.reset();
        Category category = new Category();
        category.setID("1");
        category.setName("Food");
        // No subcategories means no searches and no rows, so the empty text must show.
        category.setSubCategoryList(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class).putExtra("category", category);
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    }
}
