package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J37: a spec's stock is a count in the spec editor too. */
@RunWith(RobolectricTestRunner.class)
public class HpmSpecDetialActivityTest {

    @Test
    public void theStockIsShownAndSavedAsACount() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsSpec/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        ArrayList<HpmGoodsSpecs> specs = new ArrayList<>();
        specs.add(new Gson().fromJson("{\"Id\":1,\"GoodsId\":1,\"Space\":\"大份\",\"Price\":3800,\"PreferentialPrice\":3200,"
                + "\"MemberPrice\":3000,\"Stock\":50,\"OfflinePrice\":3200,\"Picture\":\"p.png\",\"MinSalesVolumes\":1}", HpmGoodsSpecs.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmSpecDetialActivity.class)
                .putExtra("GoodsId", 1).putParcelableArrayListExtra("GoodsSpecsList", specs);
        HpmSpecDetialActivity activity = Robolectric.buildActivity(HpmSpecDetialActivity.class, intent).setup().get();
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.rv_spec_detail);
        EditText stock = list.getChildAt(0).findViewById(R.id.et_stock);
        assertEquals("50", stock.getText().toString());

        stock.setText("3");
        Tap.tap(list.getChildAt(0).findViewById(R.id.tv_save_spec));
        String request = TestServer.await("HaiPaiMao/GoodsSpec/Modify");
        assertNotNull(request);
        assertEquals(3, JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject().get("Stock").getAsInt());
    }
}
