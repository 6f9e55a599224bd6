/*
 * Checks the business's scan-to-order status screen and the bill it opens, under Robolectric with
 * TestServer answering. setUp serves three orders, opens the activity as a Business user and waits
 * for the status=0 request. It then settles until the tabs are bound, and each test reads those
 * tabs. Amounts are served in cents and shown in yuan with two decimals.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo.HpmOrderingInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan-to-order status lists dine-in orders that are open or settled and have a buyer. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderingStatusActivityTest {
    /**
     * Set up fresh by setUp before each test.
     */
    private HpmOrderingStatusActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        // Orders 1 and 2 have buyers, with Status 1 and 3; order 3 has Status 6 and no buyer.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"1\",\"Status\":1,\"PaymentMoney\":1500,\"Freight\":200,\"Buyer\":{\"Name\":\"Ann\"}},"
                + "{\"Id\":\"2\",\"Status\":3,\"PaymentMoney\":900,\"Freight\":0,\"Buyer\":{\"Name\":\"Bob\"}},"
                + "{\"Id\":\"3\",\"Status\":6,\"PaymentMoney\":900,\"Freight\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderingStatusActivity.class)
                .putExtra("UserType", "Business");
        activity = Robolectric.buildActivity(HpmOrderingStatusActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("status=0"));
        // Repeated settling lets the replies reach every tab and their rows bind.
        for (int i = 0; i < 20; i++) TestServer.settle();
    }

    @Test
    public void onlyOpenOrSettledOrdersWithABuyerAreListed() {
        // Every tab held by the fragment manager lists exactly one order and hides its no-data
        // view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            View view = f.requireView();
            assertEquals(1, ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            assertEquals(View.GONE, view.findViewById(R.id.tv_NoData).getVisibility());
        }
    }

    /** The total shown is the payment plus the freight. */
    @Test
    public void theTotalAddsTheFreight() {
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(R.id.recyclerView);
        TestServer.settle();
        TextView total = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_CountPrice);
        // Order 1 comes first: (1500 + 200) / 100 gives 17.00 yuan.
        assertEquals("总价：17.00", total.getText().toString());
    }

    /** A tapped order opens its bill, whose amounts (sent in cents) read in yuan as on the list. */
    @Test
    public void aTappedOrderShowsItsBillInYuan() {
        // The bill is 2 × 1500 + 1 × 800 = 3800 cents, shown as 38.00 for both the bill amount and
        // the total; Tea's line is 2 × 1500 = 3000 cents, shown as 30.00.
        TestServer.answer("HaiPaiMao/Order/GetDetail/1", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"1\","
                + "\"Status\":1,\"Code\":\"C1\",\"TableNum\":\"A1\",\"Business\":{\"Name\":\"Tea House\"},\"Buyer\":{\"Name\":\"Ann\"},"
                + "\"Goods\":[{\"Name\":\"Tea\",\"Price\":1500,\"Count\":2},{\"Name\":\"Cake\",\"Price\":800,\"Count\":1}]}}");
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(R.id.recyclerView);
        // Tapping the row starts the info activity, which is then built from that intent and asks
        // for order 1's details.
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmOrderingInfoActivity.class.getName(), next.getComponent().getClassName());
        HpmOrderingInfoActivity info = Robolectric.buildActivity(HpmOrderingInfoActivity.class, next).setup().get();
        assertNotNull(TestServer.await("Order/GetDetail/1"));
        assertEquals("38.00", ((TextView) info.findViewById(R.id.tv_BillNum)).getText().toString());
        assertEquals("38.00", ((TextView) info.findViewById(R.id.tv_Total)).getText().toString());
        RecyclerView bill = info.findViewById(R.id.rv_OrderingStatusBill);
        // Settling lets the bill rows bind before one is read.
        TestServer.settle();
        assertEquals("30.00", ((TextView) bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_total)).getText().toString());
    }
}
