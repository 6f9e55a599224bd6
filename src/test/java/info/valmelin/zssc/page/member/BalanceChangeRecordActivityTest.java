/*
 * Opens the balance record screen with an empty first answer, then picks a month twice through the
 * year-month picker. Each pick answers its first request with one record and every later request
 * with none. Counting the adapter's items after each pick shows whether new rows replace the old
 * ones or are appended to them.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The balance changes of a picked range replace those shown before. */
@RunWith(RobolectricTestRunner.class)
public class BalanceChangeRecordActivityTest {
    private static final String ACTION = "User/Balance/ChangeRecord/GetAll";
    /**
     * One record for the range; together with the month's title it makes two list items.
     */
    private static final String RECORD = "{\"status\":\"OK\",\"data\":[{\"Id\":1,\"Balance\":100,\"Change\":100,"
            + "\"BalanceType\":1,\"BalanceTypeText\":\"充值\",\"Remark\":\"充值\",\"CreateTime\":\"2026-12-01 10:00:00\"}]}";

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void aPickedRangeReplacesTheRowsShown() throws Exception {
        TestServer.answer(ACTION, "{\"status\":\"OK\",\"data\":[]}");
        BalanceChangeRecordActivity activity = Robolectric.buildActivity(BalanceChangeRecordActivity.class).setup().get();
        settleUntilQuiet();
        RecyclerView list = activity.findViewById(R.id.rv_balance_change_record);
        pickTheCurrentMonth(activity);
        assertEquals(2, list.getAdapter().getItemCount()); // the month's title and its record

        // A second pick of the same month must still give 2, not 4, so the new rows replace the
        // ones shown instead of adding to them.
        pickTheCurrentMonth(activity);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Picks the month in the picker; the request it sends gets the record, later pages and months none. */
    private static void pickTheCurrentMonth(BalanceChangeRecordActivity activity) throws InterruptedException {
        Tap.tap(activity.findViewById(R.id.ll_hover_year_month));
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeTypeYMDPicker");
        TestServer.answer(ACTION, RECORD);
        int sent = TestServer.requests().size();
        picker.getDialog().findViewById(R.id.tv_determine).performClick();
        // Waits up to 250 times 20 ms, about five seconds, for the picker's request to be
        // recorded. The 200 ms after that give the request time to take the record answer before
        // the answer is switched to empty.
        for (int i = 0; i < 250 && TestServer.requests().size() == sent; i++) Thread.sleep(20);
        Thread.sleep(200);
        TestServer.answer(ACTION, "{\"status\":\"OK\",\"data\":[]}");
        settleUntilQuiet();
    }

    private static void settleUntilQuiet() {
        // Settles again and again until ten settles in a row record no new request, so any paging
        // requests set off by the loaded rows have been answered.
        for (int quiet = 0; quiet < 10; ) {
            int before = TestServer.requests().size();
            TestServer.settle();
            quiet = TestServer.requests().size() == before ? quiet + 1 : 0;
        }
    }
}
