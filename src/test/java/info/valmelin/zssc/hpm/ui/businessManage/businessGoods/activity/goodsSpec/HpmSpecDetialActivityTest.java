/*
 * Robolectric tests open the spec detail editor with GoodsId 1 and a list of Gson-built specs.
 * They edit rows of its RecyclerView and read the Save or Modify requests captured by TestServer.
 * A row with an Id is saved through Modify. The second test expects that saving a row without an
 * Id goes through Save and is followed by a GetSpaces/1 reload. Bodies are parsed from the first
 * '{' of the captured request text.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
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

/** A spec's stock is a count in the spec editor too. */
@RunWith(RobolectricTestRunner.class)
public class HpmSpecDetialActivityTest {

    @Test
    public void theStockIsShownAndSavedAsACount() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsSpec/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        ArrayList<HpmGoodsSpecs> specs = new ArrayList<>();
        // Stock 50 is a count, while the prices are in fen.
        specs.add(new Gson().fromJson("{\"Id\":1,\"GoodsId\":1,\"Space\":\"大份\",\"Price\":3800,\"PreferentialPrice\":3200,"
                + "\"MemberPrice\":3000,\"Stock\":50,\"OfflinePrice\":3200,\"Picture\":\"p.png\",\"MinSalesVolumes\":1}", HpmGoodsSpecs.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmSpecDetialActivity.class)
                .putExtra("GoodsId", 1).putParcelableArrayListExtra("GoodsSpecsList", specs);
        HpmSpecDetialActivity activity = Robolectric.buildActivity(HpmSpecDetialActivity.class, intent).setup().get();
        // Lets the recycler lay out its rows before getChildAt is used.
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.rv_spec_detail);
        // Child 0 is the only row, since there is one spec.
        EditText stock = list.getChildAt(0).findViewById(R.id.et_stock);
        assertEquals("50", stock.getText().toString());

        // A count of 3 should go out as 3, not 300.
        stock.setText("3");
        Tap.tap(list.getChildAt(0).findViewById(R.id.tv_save_spec));
        String request = TestServer.await("HaiPaiMao/GoodsSpec/Modify");
        assertNotNull(request);
        // Stock is sent unscaled.
        assertEquals(3, JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject().get("Stock").getAsInt());
    }

    /** A row saved while the row above it is still unsaved gets its own id, so saving it again modifies it. */
    @Test
    public void aRowSavedBelowAnUnsavedRowIsModifiedWhenSavedAgain() {
        TestServer.reset();
        // Save answers 7, the id the new spec gets on the server.
        TestServer.answer("HaiPaiMao/GoodsSpec/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":7}");
        // The reload lists only the saved spec, 小份 with Id 7.
        TestServer.answer("HaiPaiMao/GoodsSpec/GetSpaces/1", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":7,\"GoodsId\":1,\"Space\":\"小份\",\"Price\":2600,\"PreferentialPrice\":2200,\"MemberPrice\":2000,"
                + "\"Stock\":50,\"OfflinePrice\":2200,\"Picture\":\"s.png\",\"MinSalesVolumes\":1}]}");
        TestServer.answer("HaiPaiMao/GoodsSpec/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        ArrayList<HpmGoodsSpecs> specs = new ArrayList<>();
        // Neither spec has an Id, so both rows start unsaved; 大份 sits above 小份.
        specs.add(new Gson().fromJson("{\"GoodsId\":1,\"Space\":\"大份\",\"Price\":3800,\"PreferentialPrice\":3200,"
                + "\"MemberPrice\":3000,\"Stock\":50,\"OfflinePrice\":3200,\"Picture\":\"p.png\",\"MinSalesVolumes\":1}", HpmGoodsSpecs.class));
        specs.add(new Gson().fromJson("{\"GoodsId\":1,\"Space\":\"小份\",\"Price\":2600,\"PreferentialPrice\":2200,"
                + "\"MemberPrice\":2000,\"Stock\":50,\"OfflinePrice\":2200,\"Picture\":\"s.png\",\"MinSalesVolumes\":1}", HpmGoodsSpecs.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmSpecDetialActivity.class)
                .putExtra("GoodsId", 1).putParcelableArrayListExtra("GoodsSpecsList", specs);
        HpmSpecDetialActivity activity = Robolectric.buildActivity(HpmSpecDetialActivity.class, intent).setup().get();
        TestServer.settle();
        RecyclerView list = activity.findViewById(R.id.rv_spec_detail);

        // Brings position 1 into layout, and the settle binds it, before its holder is looked up.
        list.scrollToPosition(1);
        TestServer.settle();
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Saves 小份 while 大份 above it is still unsaved.
        Tap.tap(row.findViewById(R.id.tv_save_spec));
        // The save is followed by a reload for goods 1.
        assertNotNull(TestServer.await("HaiPaiMao/GoodsSpec/GetSpaces/1"));
        TestServer.reset();
        // The Modify answer is registered again after the reset so the second save is answered.
        TestServer.answer("HaiPaiMao/GoodsSpec/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // The holder is looked up again because the reload may have rebound the rows.
        Tap.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_save_spec));
        String request = TestServer.await("HaiPaiMao/GoodsSpec/Modify");
        assertNotNull(request);
        // The second save must carry SpaceId 7, the id the first save produced.
        assertEquals("7", JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject().get("SpaceId").getAsString());
    }
}
