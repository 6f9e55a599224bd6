/*
 * Opens AccountPaymentListActivity with its TYPE extra choosing the list. Going by the endpoints
 * the tests wait for, 0 reads User.GetPaymentList, 1 reads User.GetPrepaidRecordList and 2 reads
 * Withdraw.GetWithdraws. Each test scripts its endpoint, waits for the request and settles, so the
 * rows are bound before they are read. Amounts arrive in cents and show in yuan with two decimals.
 * Paging is driven by the load-more state of the swipe layout.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's payment records show each amount in yuan and its date, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AccountPaymentListActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void paymentsShowYuanAndDates() {
        // The rows arrive with the smaller createDate first. The list must put the later one,
        // price 3000, at the top as ¥30.00.
        TestServer.answer("User.GetPaymentList", "{\"status\":\"OK\",\"data\":["
                + "{\"createDate\":\"1765000000000\",\"isPaid\":\"true\",\"price\":1250},"
                + "{\"createDate\":\"1765100000000\",\"isPaid\":\"true\",\"price\":3000}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountPaymentListActivity.class)
                .putExtra(AccountPaymentListActivity.TYPE, 0);
        AccountPaymentListActivity activity = Robolectric.buildActivity(AccountPaymentListActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("User.GetPaymentList"));
        TestServer.settle();

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("¥30.00", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        // The expected text is formatted in the JVM's default time zone with the same pattern, so
        // the test holds whatever zone it runs in.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(1765100000000L)),
                ((TextView) newest.findViewById(R.id.tv_sub)).getText().toString());
    }

    @Test
    public void withdrawalsAndTopUpsShowTheirAmounts() {
        // Withdrawals read the string field money: 10000 shows as 提现 ¥100.00. Top-ups instead read
        // price: 20000 shows as 充值 ¥200.00. Each kind has its own label and amount field.
        TestServer.answer("Withdraw.GetWithdraws", "{\"status\":\"OK\",\"data\":[{\"money\":\"10000\",\"requestDate\":1765000000000}]}");
        AccountPaymentListActivity withdrawals = Robolectric.buildActivity(AccountPaymentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountPaymentListActivity.class)
                        .putExtra(AccountPaymentListActivity.TYPE, 2)).setup().get();
        assertNotNull(TestServer.await("Withdraw.GetWithdraws"));
        TestServer.settle();
        RecyclerView list = withdrawals.findViewById(R.id.swipe_target);
        assertEquals("提现 ¥100.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        TestServer.answer("User.GetPrepaidRecordList", "{\"status\":\"OK\",\"data\":[{\"price\":20000,\"paidDate\":\"1764850000000\"}]}");
        AccountPaymentListActivity topUps = Robolectric.buildActivity(AccountPaymentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountPaymentListActivity.class)
                        .putExtra(AccountPaymentListActivity.TYPE, 1)).setup().get();
        assertNotNull(TestServer.await("User.GetPrepaidRecordList"));
        TestServer.settle();
        list = topUps.findViewById(R.id.swipe_target);
        assertEquals("充值 ¥200.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void moreWithdrawalsAskForTheNextPage() {
        StringBuilder rows = new StringBuilder();
        // The first answer holds ten withdrawal rows whose requestDate values differ by one
        // millisecond, enough for the screen to offer another page.
        for (int i = 0; i < 10; i++) rows.append(i > 0 ? "," : "").append("{\"money\":\"100\",\"requestDate\":").append(1765000000000L + i).append("}");
        TestServer.answer("Withdraw.GetWithdraws", "{\"status\":\"OK\",\"data\":[" + rows + "]}");
        AccountPaymentListActivity activity = Robolectric.buildActivity(AccountPaymentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountPaymentListActivity.class)
                        .putExtra(AccountPaymentListActivity.TYPE, 2)).setup().get();
        assertNotNull(TestServer.await("pageIndex=1"));
        ((SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        assertNotNull(TestServer.await("pageIndex=2"));
    }
}
