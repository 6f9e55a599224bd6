/*
 * Checks a goods item's viewer list. A HpmBrowsesGoodsRank built by Gson from JSON is passed as
 * the intent extra, the screen requests GetGoodsBrowses, and the first row must show the viewer's
 * name and browse time. visible() attaches the activity's window so the list lays out its rows and
 * getChildAt(0) returns one.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesGoodsRank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A goods' viewers show their names and browse times. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessBrowseGoodsInfoActivityTest {

    @Test
    public void aViewerShowsNameAndTime() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/BrowseRecord/GetGoodsBrowses", "{\"status\":\"OK\",\"data\":{\"Users\":[{\"UserId\":\"4\","
                + "\"UserName\":\"赵顾客\",\"Portrait\":\"\",\"BrowseTime\":\"2026-12-14 12:00:00\"}]}}");
        // Building the bean with Gson fills it the same way a server answer would; it then travels
        // as an intent extra.
        HpmBrowsesGoodsRank rank = new Gson().fromJson("{\"ProductId\":\"1\",\"ProductName\":\"奶茶\",\"BrowseTotal\":\"1\","
                + "\"ProductPicture\":\"g.png\"}", HpmBrowsesGoodsRank.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessBrowseGoodsInfoActivity.class)
                .putExtra("HpmBrowsesGoodsRank", rank);
        HpmBusinessBrowseGoodsInfoActivity activity =
                Robolectric.buildActivity(HpmBusinessBrowseGoodsInfoActivity.class, intent).setup().visible().get();
        TestServer.await("GetGoodsBrowses");

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = list.getChildAt(0);
        assertEquals("赵顾客", ((TextView) row.findViewById(R.id.tv_BrowseName)).getText().toString());
        // The browse time is shown as the raw string from the answer, seconds included.
        assertEquals("2026-12-14 12:00:00", ((TextView) row.findViewById(R.id.tv_BrowseTime)).getText().toString());
    }
}
