package info.valmelin.zssc.hpm.ui.businessManageNew.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J41: the card hub applies to join the discount-card programme and shows the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessCardVoucherActivityTest {
    private HpmBusinessCardVoucherActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessCardVoucherActivity.class)
                .putExtra("business_id", "7");
        activity = Robolectric.buildActivity(HpmBusinessCardVoucherActivity.class, intent).setup().get();
    }

    @Test
    public void applyingToJoinIsSentAndConfirmed() {
        TestServer.answer("Discount/BusinessApply", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        activity.findViewById(R.id.tv_applay_for_join).performClick();
        assertTrue(TestServer.await("Discount/BusinessApply").startsWith("POST "));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedCancelShowsTheServerMessage() {
        TestServer.answer("Discount/BusinessCancel", "{\"status\":\"Error\",\"message\":\"not joined\",\"data\":null}");
        activity.findViewById(R.id.tv_cancel_to_join).performClick();
        TestServer.await("Discount/BusinessCancel");
        assertEquals("not joined", ShadowToast.getTextOfLatestToast());
    }
}
