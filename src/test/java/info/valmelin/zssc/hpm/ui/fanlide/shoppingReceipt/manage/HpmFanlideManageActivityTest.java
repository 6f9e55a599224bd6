/*
 * Exercises the rebate merchant's management list, whose adapter puts a header at position 0,
 * holding the balance and recharge controls, above one row per receipt. setUp saves a user record,
 * answers the business detail and one receipt from Manage/GetAll, and checks that two items
 * result. The tests recharge 12.5 by balance pay and follow the returned Code to payment, approve
 * receipt 11 with its expected rebate so it drops off the list, and load page 2 so its receipt is
 * added below the first.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

/** The rebate merchant recharges in advance and approves a shopping receipt. */
@RunWith(RobolectricTestRunner.class)
public class HpmFanlideManageActivityTest {
    private HpmFanlideManageActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestServer.reset();
        // A saved user record is present before the screen starts.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"portrait\":\"p.png\"}");
        // Balance 500 and the business name fill the header.
        TestServer.answer("FanLiDe/Businsess/GetDetail", "{\"status\":\"OK\",\"data\":{\"Balance\":500,\"BusinessName\":\"Tea House\"}}");
        TestServer.answer("FanLiDe/ShoppingReceipt/Manage/GetAll", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":11,\"ExpectRebateAmount\":300,\"ApplyUserName\":\"Li\",\"Amount\":\"3000\"}]}");
        activity = Robolectric.buildActivity(HpmFanlideManageActivity.class).setup().get();
        TestServer.await("Manage/GetAll");
        list = activity.findViewById(R.id.rv_fanlide_business);
        // One receipt gives two items: the header at position 0 and the receipt at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Scrolls to position i and settles up to 50 rounds until its holder is bound; if it never
     * binds, the final lookup returns null and itemView throws.
     */
    private View row(int i) {
        list.scrollToPosition(i);
        for (int k = 0; k < 50 && list.findViewHolderForAdapterPosition(i) == null; k++) TestServer.settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void rechargesFromTheBalanceAndOpensThePayment() {
        TestServer.answer("FanLiDe/Businsess/Recharge", "{\"status\":\"OK\",\"data\":{\"Code\":\"PAY77\"}}");
        View header = row(0);
        ((TextView) header.findViewById(R.id.tv_input_amount)).setText("12.5");
        Tap.tap(header.findViewById(R.id.tv_beforehand_recharge));
        // The balance-pay choice in the recharge dialog sends the request.
        Tap.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_balance_pay));
        String request = TestServer.await("FanLiDe/Businsess/Recharge");
        // 12.5 entered becomes Price 1250 in cents, and balance pay sends RechargeType 1.
        assertTrue(request, request.contains("\"Price\":\"1250\"") && request.contains("\"RechargeType\":\"1\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The Code from the recharge answer is passed on to the payment screen.
        assertEquals("PAY77", next.getStringExtra("Code"));
    }

    @Test
    public void approvesAReceiptWithItsExpectedRebate() {
        TestServer.answer("FanLiDe/ShoppingReceipt/Manage/Audit", "{\"status\":\"OK\",\"data\":null}");
        Tap.tap(row(1).findViewById(R.id.tv_confirm_cashback));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.edittext)).setText("ok");
        Tap.tap(dialog.findViewById(R.id.btn_ok));
        String request = TestServer.await("Manage/Audit");
        // Approval sends Status 2, the receipt's ExpectRebateAmount 300 as RebateAmount, and the
        // typed remark.
        assertTrue(request, request.contains("\"Id\":\"11\"") && request.contains("\"Status\":\"2\"")
                && request.contains("\"RebateAmount\":\"300\"") && request.contains("\"Remark\":\"ok\""));
        // The approved receipt leaves the list and only the header remains.
        assertEquals(1, list.getAdapter().getItemCount());
        row(0);
        // row(0) lets the list lay out again before the single remaining child is counted.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void loadMoreAddsTheNextReceiptsBelowThoseShown() throws Exception {
        TestServer.answer("FanLiDe/ShoppingReceipt/Manage/GetAll", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":12,\"ExpectRebateAmount\":200,\"ApplyUserName\":\"Wang\",\"Amount\":\"2000\"}]}");
        SmartRefreshLayout layout = activity.findViewById(R.id.srl_fanlide_business);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        // The load-more request asks for pageIndex=2.
        TestServer.await("pageIndex=2");
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 3; i++) TestServer.settle();
        // Settling waits up to 50 rounds until the page-2 receipt is added after the existing
        // rows.
        assertEquals(3, list.getAdapter().getItemCount()); // the header and both receipts
    }
}
