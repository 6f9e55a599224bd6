/*
 * Runs the table manager against canned answers in two cases. In the first, loading the tables
 * makes the screen ask the app's server for the first table's QR code, built from the shop id and
 * the table number. In the second, a save in which one of the two table writes fails leaves the
 * screen open. The shop comes from the stored business detail, so each test stores one before it
 * builds the activity.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.businessTableManage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The table manager shows the first table's ordering QR code, which the app's server draws. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessTableManageActivityTest {

    @Test
    public void asksTheAppsServerForTheFirstTablesQrCode() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\",\"Name\":\"Tea House\"}");
        TestServer.answer("HaiPaiMao/TableNumber/GetAll/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":4,\"Number\":\"A1\",\"Seat\":4,\"Status\":1}]}");
        Robolectric.buildActivity(HpmBusinessTableManageActivity.class).setup();
        // Waits for the QR request; its path parameter must carry shop 7, the scan type and table
        // A1.
        String asked = TestServer.await("API/QRCode/GetSmallProgram_HaiPaiMaoQRCode?path=");
        // If the request never came, the failure message lists every request that was made.
        assertNotNull(TestServer.requests().toString(), asked);
        assertTrue(asked, asked.contains("shopId=7&type=scan&tableNum=A1"));
    }

    @Test
    public void aTableWhoseSaveFailsKeepsTheScreenOpen() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"8\",\"Name\":\"Noodle Bar\"}");
        TestServer.answer("HaiPaiMao/TableNumber/GetAll/8", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":4,\"Number\":\"C1\",\"Seat\":4,\"Status\":1}]}");
        // Modify is answered with an error and Save with success, so one of the two writes fails.
        TestServer.answer("HaiPaiMao/TableNumber/Modify", "{\"status\":\"Error\",\"message\":\"busy\"}");
        TestServer.answer("HaiPaiMao/TableNumber/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":5}");
        HpmBusinessTableManageActivity activity = Robolectric.buildActivity(HpmBusinessTableManageActivity.class).setup().get();
        TestServer.await("HaiPaiMao/TableNumber/GetAll/8");

        // Adding a table appends a row after C1, at adapter position 1, and that row is given
        // number B2 and 2 seats.
        Tap.tap(activity.findViewById(R.id.fab_add_table));
        TestServer.settle();
        View row = ((RecyclerView) activity.findViewById(R.id.rv_tabale_manage)).findViewHolderForAdapterPosition(1).itemView;
        ((EditText) row.findViewById(R.id.et_num)).setText("B2");
        ((EditText) row.findViewById(R.id.et_seat)).setText("2");
        Tap.tap(activity.findViewById(R.id.fab_save));
        TestServer.await("HaiPaiMao/TableNumber/Modify");
        TestServer.await("HaiPaiMao/TableNumber/Save");

        // With one write failed, the activity must still be open.
        assertFalse(activity.isFinishing());
    }
}
