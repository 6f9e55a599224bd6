/*
 * Checks that the keyboard's search action in AdvertisementGoodsActivity's search box sends a
 * goods query with the typed name. The first GetGoods request, made on start with BusinessId 5, is
 * awaited before typing. That makes the search a separate, later request.
 */
package info.valmelin.zssc.page.member.HeadLineProduct.chooseGoods;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The soft keyboard's search key searches the shop's goods. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementGoodsActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void theKeyboardsSearchKeySearches() {
        // An empty list is enough, because the test looks only at requests.
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertisementGoodsActivity.class).putExtra("BusinessId", "5");
        AdvertisementGoodsActivity activity = Robolectric.buildActivity(AdvertisementGoodsActivity.class, intent).setup().get();
        TestServer.await("HaiPaiMao/Goods/GetGoods");
        EditText search = activity.findViewById(R.id.edit_search);
        search.setText("tea");
        // onEditorAction delivers the action as the soft keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // On failure the message lists every recorded request.
        assertNotNull(TestServer.requests().toString(), TestServer.await("goodsName=tea"));
    }
}
