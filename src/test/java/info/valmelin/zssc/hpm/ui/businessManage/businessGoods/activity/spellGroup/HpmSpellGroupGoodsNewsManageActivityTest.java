/*
 * Drives the group-buy goods management screen against a scripted TestServer. Each test resets the
 * server, stores a business with Id 7 and scripts the answers before it builds the activity. The
 * first test opens the parameter popup, which can only be read after JoinGroup/GetPrice has gone
 * out, edits the discount and saves it. The second loads fifteen goods, selects all of them in
 * edit mode and deletes them. Both tests then read the request body that the server recorded for
 * the save or delete call.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The parameter popup sends the discount as typed. */
@RunWith(RobolectricTestRunner.class)
public class HpmSpellGroupGoodsNewsManageActivityTest {

    @Test
    public void theTypedDiscountIsSentAsTyped() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        // An empty goods list lets the screen's startup load finish with no rows, since this test
        // only needs the price popup.
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("JoinGroup/GetPrice", "{\"status\":\"OK\",\"data\":"
                + "{\"DiscountRate\":\"9\",\"ManNumber\":\"3\",\"WaitTime\":\"24\",\"IsRefund\":true}}");
        TestServer.answer("JoinGroup/SetPrice", "{\"status\":\"OK\",\"data\":null}");
        HpmSpellGroupGoodsNewsManageActivity activity =
                Robolectric.buildActivity(HpmSpellGroupGoodsNewsManageActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.parameter_settings));
        // The popup's fields are filled from GetPrice, so the dialog is taken only after that call
        // has gone out; taken earlier, it could be missing or still blank.
        TestServer.await("JoinGroup/GetPrice");
        Dialog popup = ShadowDialog.getLatestDialog();

        ((TextView) popup.findViewById(R.id.dialog_discount)).setText("8.5");
        Tap.tap(popup.findViewById(R.id.dialog_save));

        String request = TestServer.await("JoinGroup/SetPrice");
        // The typed "8.5" must arrive unchanged, neither rounded nor scaled; String.valueOf lets a
        // null request still print in the failure message.
        assertTrue(String.valueOf(request), request != null && request.contains("\"discount_rate\":\"8.5\""));
    }

    /** Select-all on a list longer than the screen deletes every goods item once. */
    @Test
    public void selectAllDeletesEveryGoodsItem() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        StringBuilder goods = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        // Fifteen items are more than one screen holds, so select-all must also reach rows that
        // were never bound; ids becomes "1,2,...,15".
        for (int id = 1; id <= 15; id++) {
            goods.append(id > 1 ? "," : "").append("{\"GoodsId\":").append(id).append(",\"GoodsName\":\"Tea ")
                    .append(id).append("\",\"Price\":\"1500\",\"Specs\":[]}");
            ids.append(id > 1 ? "," : "").append(id);
        }
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"data\":[" + goods + "]}");
        TestServer.answer("JoinGroup/DeleteGoods", "{\"status\":\"OK\",\"data\":null}");
        HpmSpellGroupGoodsNewsManageActivity activity =
                Robolectric.buildActivity(HpmSpellGroupGoodsNewsManageActivity.class).setup().get();
        TestServer.await("JoinGroup/GetGoodies");

        // Edit mode is entered first, and the select-all and delete views are tapped after it in
        // that order.
        Tap.tap(activity.findViewById(R.id.new_edit));
        Tap.tap(activity.findViewById(R.id.goods_status));
        Tap.tap(activity.findViewById(R.id.goods_delete));

        String request = TestServer.await("JoinGroup/DeleteGoods");
        // The delete request must end with every id in list order, "[1,2,...,15]"; a missing or
        // repeated id would change that tail.
        assertTrue(String.valueOf(request), request != null && request.endsWith("[" + ids + "]"));
    }
}
