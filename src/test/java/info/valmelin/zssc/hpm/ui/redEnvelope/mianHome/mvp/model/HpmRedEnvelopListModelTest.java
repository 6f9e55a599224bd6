/*
 * Drives the envelope list model against canned TestServer answers and checks what it hands to a
 * LoadTaskCallBack, both for claiming one envelope and for loading the list when the server
 * returns none. Each test resets the server and registers the answer for the path the model should
 * hit. It then awaits that request and asserts on the values the callback captured.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.model.LoadTaskCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Claiming an envelope from the home envelope list reports its amount in yuan, as the list
 * shows it, for the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmRedEnvelopListModelTest {

    @Test
    public void aClaimReportsTheAmountInYuan() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/CardPack/CreateCard/9", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        RedEnvelopes envelope = new RedEnvelopes();
        envelope.setId("9");
        envelope.setAmount(500);
        // A one-slot array lets the anonymous callback store its result, because a local captured
        // there must be effectively final.
        final Object[] got = new Object[1];
        new HpmRedEnvelopListModel(RuntimeEnvironment.getApplication()).createdCard(envelope, new LoadTaskCallBack<Object>() {
            @Override public void onStart() {}
            @Override public void onFinish() {}
            @Override public void onFailed(String msg) {}
            @Override public void onTimeOut() {}
            @Override public void onSuccess(Object o) { got[0] = o; }
        });
        assertNotNull(TestServer.await("HaiPaiMao/CardPack/CreateCard/9"));
        // The envelope's amount of 500 is expected back as the text 5.00, that is, divided by 100
        // and written with two decimals.
        assertEquals("5.00", got[0]);
    }

    @Test
    public void anEmptyListIsShownAndEndsTheLoading() {
        TestServer.reset();
        TestServer.answer("HaiPaiMaoCard/GetAllCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        final Object[] got = new Object[1];
        final boolean[] finished = new boolean[1];
        new HpmRedEnvelopListModel(RuntimeEnvironment.getApplication()).getAllRedEnvelops(new LoadTaskCallBack<Object>() {
            @Override public void onStart() {}
            @Override public void onFinish() { finished[0] = true; }
            @Override public void onFailed(String msg) {}
            @Override public void onTimeOut() {}
            @Override public void onSuccess(Object o) { got[0] = o; }
        });
        assertNotNull(TestServer.await("HaiPaiMaoCard/GetAllCards"));
        // A data array of [] must arrive as an empty list rather than null, and onFinish must
        // still run so the loading ends.
        assertEquals(java.util.Collections.emptyList(), got[0]);
        assertTrue(finished[0]);
    }
}
