/*
 * Checks that the invite red-envelope list, for business 7 and a stored user id 42, offers a send
 * action that opens a ShareDialog. The server answers with one valid, paid envelope. After the
 * list request and a settle, the test taps the first row's send view, and the latest dialog must
 * be a ShareDialog that is showing.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An invite red envelope is shared through the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class InviteRedEnvelopActivityTest {

    @Test
    public void sendingAnEnvelopeOpensTheShareSheet() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        TestServer.answer("RedPack/GetRedPacks", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"id\":\"r1\","
                + "\"activityName\":\"Welcome\",\"wishing\":\"Come again\",\"totalMoney\":1000,\"totalNum\":10,\"miniMoney\":100,"
                + "\"image\":\"r.jpg\",\"isValid\":true,\"isPayed\":true}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteRedEnvelopActivity.class).putExtra("BusinessId", "7");
        InviteRedEnvelopActivity activity = Robolectric.buildActivity(InviteRedEnvelopActivity.class, intent).setup().get();
        TestServer.await("RedPack/GetRedPacks");
        RecyclerView list = activity.findViewById(R.id.rv_invite_red_envelop);
        // The test settles after the request so the list holds its row;
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        TestServer.settle();

        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_send));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // String.valueOf puts the actual dialog, or null, into the failure message.
        assertTrue(String.valueOf(dialog), dialog instanceof ShareDialog && dialog.isShowing());
    }
}
