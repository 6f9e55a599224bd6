package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.fragment.mall.MallHomeIndexFragment;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J26: the home tab's 吃喝玩乐 entry opens the mall home (MallHomeIndexFragment in its screen),
 * which loads the mall's sections, opens the search, and closes on its back button.
 */
@RunWith(RobolectricTestRunner.class)
public class ChiHeWanLeActivityTest {
    private static final String OK_EMPTY = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";

    @Test
    public void theHomeMenuOpensTheMallHome() {
        TestServer.reset();
        PersistenceUtil.saveCityPositionInfo(RuntimeEnvironment.getApplication(),
                "{\"cityName\":\"嘉兴市\",\"cityId\":\"330400\",\"districtName\":\"南湖区\",\"districtId\":\"330402\"}");
        TestServer.answer("HaiPaiMao/BusinessClass/GetClasses",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"1\",\"Name\":\"美食\"}]}");
        TestServer.answer("Advertisement/GetAdvertisements", OK_EMPTY);
        TestServer.answer("HaiPaiMaoCard/GetAllCards", OK_EMPTY);
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", OK_EMPTY);
        TestServer.answer("Product/Search2", OK_EMPTY);
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        assertNotNull(TestServer.await("Product/Search2"));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        View menu = null;
        for (int i = 0; menu == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestServer.settle();
            menu = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_page_menu_shhc);
        }
        assertNotNull("the home list shows its menu (" + list.getAdapter().getItemCount() + " rows)", menu);
        Tap.tap(menu);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChiHeWanLeActivity.class.getName(), next.getComponent().getClassName());

        ChiHeWanLeActivity mall = Robolectric.buildActivity(ChiHeWanLeActivity.class, next).setup().get();
        assertTrue(mall.getSupportFragmentManager().getFragments().get(0) instanceof MallHomeIndexFragment);
        assertNotNull("the mall's banners are asked for", TestServer.await("MallSlideShowAD.GetDetailList"));
        Tap.tap(mall.findViewById(R.id.ll_search));
        assertEquals(MallSearch2Activity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        Tap.tap(mall.findViewById(R.id.fl_back));
        assertTrue(mall.isFinishing());
    }
}
