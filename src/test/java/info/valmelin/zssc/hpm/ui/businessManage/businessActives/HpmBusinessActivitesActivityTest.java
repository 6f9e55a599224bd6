/*
 * Checks that the merchant-activities screen requests the signed-in user's activities, shows the
 * one returned and starts payment for it. The user id 42 saved through PersistenceUtil must appear
 * in the request as uid=42, next to kind=1. The single canned activity has id 9, money 100 and
 * isPay false. Tapping its pay view must start HpmPaymentActivity with those two values as extras.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessActives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant's paid activities are listed and an unpaid one goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessActivitesActivityTest {

    @Test
    public void activitiesAreListedAndOneIsPaid() {
        TestServer.reset();
        // The saved user JSON supplies the id that the screen sends as uid.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        TestServer.answer("Activity/GetListByActivity", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"id\":\"9\",\"uId\":\"42\",\"title\":\"Spring sale\",\"money\":\"100\",\"isPay\":false}]}");
        HpmBusinessActivitesActivity activity = Robolectric.buildActivity(HpmBusinessActivitesActivity.class).setup().get();

        String request = TestServer.await("Activity/GetListByActivity");
        assertTrue(request, request.contains("uid=42") && request.contains("kind=1"));
        // Because one activity came back, the empty-state view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
        RecyclerView list = activity.findViewById(R.id.swipeMenuRecyclerView);
        // The answers are settled before row 0 is looked up, because
        // findViewHolderForAdapterPosition returns null until the list has laid that row out.
        TestServer.settle();
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Pay));

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertTrue(pay.getComponent().getClassName().endsWith(".HpmPaymentActivity"));
        // The extras carry the response's strings unchanged: id "9" as EventId and money "100" as
        // PayMoney.
        assertEquals("9", pay.getStringExtra("EventId"));
        assertEquals("100", pay.getStringExtra("PayMoney"));
    }
}
