/*
 * Exercises the card hub, opened for business 7, against canned answers. Applying to join posts to
 * Discount/BusinessApply and confirms with 申请成功. A refused cancel shows the server's own message
 * as a toast. The write-off user list opened from the hub shows each coupon's taker and amount.
 * setUp builds a fresh hub before each test, so each test only adds the answers it needs before
 * its tap.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.writeOffs.userList.HpmBusinessWriteOffsUserListActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.DimensionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The card hub applies to join the discount-card programme and shows the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessCardVoucherActivityTest {
    private HpmBusinessCardVoucherActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessCardVoucherActivity.class)
                .putExtra("business_id", "7");
        // The hub is opened with the business_id extra 7; each test adds its answers after this
        // build and before its tap.
        activity = Robolectric.buildActivity(HpmBusinessCardVoucherActivity.class, intent).setup().get();
    }

    @Test
    public void applyingToJoinIsSentAndConfirmed() {
        TestServer.answer("Discount/BusinessApply", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_applay_for_join));
        // The application goes out as a POST, since the request text starts with its method.
        assertTrue(TestServer.await("Discount/BusinessApply").startsWith("POST "));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedCancelShowsTheServerMessage() {
        TestServer.answer("Discount/BusinessCancel", "{\"status\":\"Error\",\"message\":\"not joined\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_cancel_to_join));
        TestServer.await("Discount/BusinessCancel");
        // When the status is Error, the toast carries the server's message rather than fixed text.
        assertEquals("not joined", ShadowToast.getTextOfLatestToast());
    }

    /** The card users list shows who took each coupon and its amount. */
    @Test
    public void cardUsersShowTheTakerAndTheAmount() {
        // The list takes the shop from the stored business detail, as the shopid=7 check below
        // proves.
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\",\"Name\":\"Tea House\"}");
        TestServer.answer("CouponsSplit/GetTakes", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"id\":\"1\","
                + "\"orderCode\":\"A100\",\"shareCode\":\"X9\",\"status\":\"未使用\",\"takeId\":88,"
                + "\"takeTime\":\"2026-12-01 10:00\",\"money\":1250,\"goods\":{\"name\":\"Tea\",\"picture\":\"t.jpg\"}}]}");
        Tap.tap(activity.findViewById(R.id.ll_write_off_user_list));
        // The hub only starts the list screen; the test builds that activity itself from the
        // started intent.
        Intent list = shadowOf(activity).getNextStartedActivity();
        HpmBusinessWriteOffsUserListActivity users = Robolectric.buildActivity(HpmBusinessWriteOffsUserListActivity.class, list).setup().get();
        assertTrue(TestServer.await("CouponsSplit/GetTakes").contains("shopid=7"));
        RecyclerView rows = users.findViewById(R.id.rv_write_off);
        TestServer.settle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;

        // The taker is shown by its takeId 88, as 用户：88.
        assertEquals("用户：88", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        DimensionView price = row.findViewById(R.id.dv_price);
        // Money comes in cents: 1250 reads as 12.50, split across the whole and decimal views,
        // whose texts joined together give the full amount.
        assertEquals("12.50", ((TextView) price.findViewById(R.id.tv_int_price)).getText().toString()
                + ((TextView) price.findViewById(R.id.tv_decimal_price)).getText().toString());
    }
}
