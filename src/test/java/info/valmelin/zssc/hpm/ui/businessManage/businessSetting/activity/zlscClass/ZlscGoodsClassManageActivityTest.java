/*
 * Checks that when no shop categories are saved, tapping Add on the last row of the category list
 * without typing a name shows the toast that asks for a name.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop's own mall categories; a new row is added only with a name and a platform category. */
@RunWith(RobolectricTestRunner.class)
public class ZlscGoodsClassManageActivityTest {

    @Test
    public void anUntouchedNewRowAsksForAName() {
        TestServer.reset();
        TestServer.answer("ProductBusinessCategory/GetCategories", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        ZlscGoodsClassManageActivity activity = Robolectric.buildActivity(ZlscGoodsClassManageActivity.class).setup().get();
        assertNotNull(TestServer.await("ProductBusinessCategory/GetCategories"));

        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // The add row is taken to be the last child of the list.
        Tap.tap(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_Add));
        // The toast text is compared exactly, so any change to that message string breaks this
        // test.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
    }
}
