/*
 * Reaches the takeout order review the way a user does: the order detail screen loads a canned
 * GetDetail answer, its 立即评价 button is tapped, and the intent that starts is used to build the
 * review activity. The delivery object is spliced into that answer, so each test decides whether
 * the order carries a rider id, and the checks are whether Rider/GetRider is asked for and what
 * the rider line shows.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.orderComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reviewing a delivered takeout order asks for the order's rider and names them on the rating. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderWmCommentActivityTest {

    /** Opens the delivered order's review from its detail, as its 立即评价 does. */
    private static Activity review(String delivery) {
        TestServer.reset();
        // The order is answered as awaiting review (Status 3), and the assertion below checks that
        // the detail screen then offers 立即评价 on its first button.
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"90\",\"Code\":\"C90\","
                + "\"Status\":3,\"StatusText\":\"待评价\",\"OrderType\":1,\"Freight\":200,\"PickUp\":false,\"Payment\":{\"Price\":2800},"
                + "\"Delivery\":" + delivery + ","
                + "\"Business\":{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[\"b.jpg\"]},\"Goods\":[]}}");
        // Rider 77 is answered for every test, but only a delivery carrying ShipId 77 should lead
        // to this request.
        TestServer.answer("Rider/GetRider/77", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Name\":\"Zhao\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmWmOrderInfoActivity.class)
                .putExtra("OrderId", "90").putExtra("UserType", "User");
        Activity order = Robolectric.buildActivity(HpmWmOrderInfoActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetDetail/90"));
        TextView review = order.findViewById(R.id.btn_Text1);
        assertEquals("立即评价", review.getText().toString());
        Tap.tap(review);

        // The tap only queues the review intent; it is rebuilt as a real activity so that its
        // startup requests run.
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(HpmOrderWmCommentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HpmOrderWmCommentActivity.class, next).setup().get();
    }

    @Test
    public void anOrderWithoutARiderAsksForNone() {
        review("{\"State\":5}");
        // Ten settle rounds give any rider lookup time to be sent before the test asserts that
        // none was.
        for (int i = 0; i < 10; i++) TestServer.settle();
        assertTrue(TestServer.requests().stream().noneMatch(r -> r.contains("Rider/GetRider")));
    }

    @Test
    public void theReviewNamesTheOrdersRider() {
        Activity comment = review("{\"ShipId\":\"77\",\"State\":5,\"ShipNo\":\"139\"}");
        assertNotNull(TestServer.await("Rider/GetRider/77"));
        // The name from the rider answer is shown followed by （骑手）.
        assertEquals("Zhao（骑手）", ((TextView) comment.findViewById(R.id.tv_Rider)).getText().toString());
    }
}
