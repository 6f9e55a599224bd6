package info.valmelin.zssc.hpm.ui.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J06: a category of the home page lists its shops, also before any location is saved. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessClassActivityTest {

    @Test
    public void aCategoryListsItsShopsThoughNoLocationIsSaved() {
        TestServer.reset();
        String none = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";
        TestServer.answer("HaiPaiMao/BusinessClass/GetClasses", none);
        TestServer.answer("HaiPaiMao/HotSaleGoods/GetHotSaleGoods", none);
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[\"f.jpg\"],\"Distance\":1200}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessClassActivity.class)
                .putExtra("Id", "70").putExtra("Title", "美食").putExtra("BusinessType", "全部");
        HpmBusinessClassActivity activity = Robolectric.buildActivity(HpmBusinessClassActivity.class, intent).setup().get();
        assertEquals("美食", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        String asked = TestServer.await("classId=70");
        assertNotNull("the category's shops are asked for", asked);
        assertFalse(asked, asked.contains("latitude"));
        assertNotNull("and the nearby ones after them", TestServer.await("isOpenTakeOut=false"));
        RecyclerView shops = activity.findViewById(R.id.recyclerView_Business);
        // the category's shop, the divider, the nearby shop
        assertEquals(3, shops.getAdapter().getItemCount());
    }
}
