package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.sql.SearchDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: a mall search opens the product results for the keyword, or the shop results on the 店铺 tab, and is kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class MallSearch2ActivityTest {

    @Test
    public void searchesProductsThenShops() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallSearch2Activity.class)
                .putExtra("type", MallSearch2Activity.MallHomeSearch).putExtra("productType", "精选商品");
        MallSearch2Activity activity = Robolectric.buildActivity(MallSearch2Activity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.et_Search);
        search.setText("tea");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tea", next.getStringExtra("keyword"));
        assertEquals("全部", next.getStringExtra("type"));
        assertEquals("精选商品", next.getStringExtra("productType"));
        assertEquals("tea", new SearchDao(activity).queryName("tea"));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        search.setText("tea house");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchShopResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tea house", next.getStringExtra("shopName"));
    }
}
