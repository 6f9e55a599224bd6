/*
 * Opens the table status screen for business 7 and books its one free table through the status
 * dialog. It then checks both the HaiPaiMao/TableNumber/UpdateStatus request body and the row's
 * new status text. The row helper settles pending work before each read of position 0, because the
 * same row is read again after the status change.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.tableStatus;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop's tables are listed and a table's status is changed with HaiPaiMao/TableNumber/UpdateStatus. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusienssTableStatusActivityTest {

    @Test
    public void aFreeTableIsBooked() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/TableNumber/GetAll/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":4,\"Number\":\"A1\",\"Seat\":4,\"Status\":1,\"StatusText\":\"空闲\"}]}");
        TestServer.answer("HaiPaiMao/TableNumber/UpdateStatus", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // The business_id extra picks the list path, so the request awaited next ends in /7.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusienssTableStatusActivity.class)
                .putExtra("business_id", "7");
        HpmBusienssTableStatusActivity activity =
                Robolectric.buildActivity(HpmBusienssTableStatusActivity.class, intent).setup().get();
        TestServer.await("TableNumber/GetAll/7");
        RecyclerView tables = activity.findViewById(R.id.rv_tabale_stutas);
        // Tapping the row's change button opens a dialog, which is read back through
        // ShadowDialog.getLatestDialog.
        Tap.tap(row(tables).findViewById(R.id.tv_change_table_status));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // rb_subscribe is the booking choice: it turns status 1 (空闲) into 2, which the row shows
        // as 预约.
        Tap.tap(dialog.findViewById(R.id.rb_subscribe));
        Tap.tap(dialog.findViewById(R.id.tv_Yes));
        String request = TestServer.await("TableNumber/UpdateStatus");
        // The awaited request string holds the JSON body from its first '{'. Id 4 is the table's
        // id from the list answer.
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("4", body.get("Id").getAsString());
        assertEquals("2", body.get("Status").getAsString());
        assertEquals("预约", ((TextView) row(tables).findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out yet, so
     * pending work is settled first.
     */
    private static View row(RecyclerView list) {
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
