/*
 * Opens the group-buy detail screen for goods 301 as a logged-in user, with canned answers for the
 * detail, the shop's goods and the join-group specs. Once the join-group specs request is seen, it
 * taps the spell-group button in the first fragment and settles. It then searches the fragment
 * manager for the spec dialog and checks that the dialog's stock field shows that spec's stock.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.goods.spec.HpmSpecDialogFragment;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting a spell group offers the group's specs with their stock. */
@RunWith(RobolectricTestRunner.class)
public class TgGoodsDetailFragmentTest {

    @Test
    public void theGroupSpecsShowTheirStock() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        TestServer.answer("HaiPaiMao/Goods/GetDetail/301",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":301,\"Name\":\"Hot pot for two\",\"BusinessId\":9,"
                        + "\"Price\":19900,\"PreferentialPrice\":12800,\"Browse\":10,\"SalesVolume\":3,"
                        + "\"Pirctures\":[\"p.png\"],\"RichText\":\"<p>Hot pot</p>\"}}");
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":301,\"Name\":\"Hot pot for two\",\"Price\":19900,\"PreferentialPrice\":12800,\"BusinessId\":9}]}");
        TestServer.answer("JoinGroup/GetGoods/301", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Specs\":"
                + "[{\"GoodsId\":301,\"SpecId\":5,\"Spec\":\"For two\",\"Price\":8800,\"Stock\":99,\"Picture\":\"p.png\"}]}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgGoodsDetailActivity.class)
                .putExtra("GoodsId", "301");
        HpmTgGoodsDetailActivity activity = Robolectric.buildActivity(HpmTgGoodsDetailActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("JoinGroup/GetGoods/301"));
        // The first fragment in the manager is taken as the goods page, so this relies on it being
        // added before any other fragment.
        Fragment goods = activity.getSupportFragmentManager().getFragments().get(0);
        Tap.tap(goods.requireView().findViewById(R.id.tv_spell_group));
        TestServer.settle();

        HpmSpecDialogFragment specs = null;
        // The loop keeps the last matching fragment, so the newest spec dialog wins. Null means
        // the tap opened none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmSpecDialogFragment) specs = (HpmSpecDialogFragment) f;
        }
        assertNotNull(specs);
        // Stock 99 comes only from the JoinGroup spec answer, so this shows the dialog uses that
        // spec list.
        assertEquals("99", ((TextView) specs.requireView().findViewById(R.id.tv_stock)).getText().toString());
    }
}
