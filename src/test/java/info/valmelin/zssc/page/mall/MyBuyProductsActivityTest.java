/*
 * Checks that the buyer's 待评价 tab asks Order/GetMyOrders for its orders, and asks again after
 * onFeedbackSuccess. The second test runs the same check after the activity has been recreated.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The buyer's 待评价 tab asks for the orders awaiting a review and reloads after one is given. */
@RunWith(RobolectricTestRunner.class)
public class MyBuyProductsActivityTest {

    @Test
    public void theAwaitingReviewTabReloadsAfterAReview() {
        TestServer.reset();
        // An empty order list is enough, since only the requests are checked.
        TestServer.answer("Order/GetMyOrders", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        MyBuyProductsActivity activity = Robolectric.buildActivity(MyBuyProductsActivity.class).setup().get();
        // Five settle passes let the initial loads of the tabs run before the first check.
        for (int i = 0; i < 5; i++) TestServer.settle();
        assertNotNull("the 待评价 tab asks for its orders", TestServer.await("status=待评价"));
        // Clearing the recorded requests means the next await can only match a request made after
        // the review callback.
        TestServer.requests().clear();

        // onFeedbackSuccess is called directly, in place of a finished review.
        activity.onFeedbackSuccess();
        String asked = TestServer.await("status=待评价");
        assertNotNull("the 待评价 tab loads again", asked);
        assertTrue(asked, asked.contains("Order/GetMyOrders"));
    }

    @Test
    public void theAwaitingReviewTabReloadsAfterAReviewOnceTheScreenWasRecreated() {
        TestServer.reset();
        TestServer.answer("Order/GetMyOrders", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        ActivityController<MyBuyProductsActivity> screen = Robolectric.buildActivity(MyBuyProductsActivity.class).setup();
        // recreate rebuilds the activity and its fragments, so the callback must reach the newly
        // shown tab rather than an old instance.
        screen.recreate();
        assertNotNull("the 待评价 tab asks for its orders", TestServer.await("status=待评价"));
        for (int i = 0; i < 5; i++) TestServer.settle();
        TestServer.requests().clear();

        // screen.get() returns the recreated activity, not the first one.
        screen.get().onFeedbackSuccess();
        assertNotNull("the shown 待评价 tab loads again", TestServer.await("status=待评价"));
    }
}
