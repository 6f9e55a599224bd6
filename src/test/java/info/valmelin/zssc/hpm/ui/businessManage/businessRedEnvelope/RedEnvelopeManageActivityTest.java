/*
 * Checks that the red-envelope hub, opened for business 7, starts BusinessRedEnvelopeActivity when
 * its shop-envelope entry is tapped. It also checks that this activity then fetches the cards for
 * that business and lists them. The intent that the hub started is reused to build the second
 * activity, so the BusinessId extra must travel through the hub.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope.BusinessRedEnvelopeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red-envelope hub opens the shop's envelopes, which are fetched with HaiPaiMao/CardManage/GetCards. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeManageActivityTest {

    @Test
    public void shopEnvelopesOfTheBusinessAreListed() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/CardManage/GetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":55,\"Name\":\"Red\",\"Amount\":200,\"MinimumCharge\":1000}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedEnvelopeManageActivity.class)
                .putExtra("BusinessId", "7");
        RedEnvelopeManageActivity hub = Robolectric.buildActivity(RedEnvelopeManageActivity.class, intent).setup().get();
        Tap.tap(hub.findViewById(R.id.ll_business_red_envelope));

        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(BusinessRedEnvelopeActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the recorded intent is
        // built here by hand; this is the step that sends the GetCards call.
        BusinessRedEnvelopeActivity envelopes = Robolectric.buildActivity(BusinessRedEnvelopeActivity.class, next).setup().get();
        String request = TestServer.await("CardManage/GetCards");
        // The business id from the hub's intent reaches the query as businessId=7.
        assertTrue(request, request.contains("businessId=7"));
        // The single card in the answer gives a single adapter item.
        assertEquals(1, ((RecyclerView) envelopes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
