/*
 * Checks that a store on the joined-stores tab of ChooseJoinBusinessActivity leads to
 * AdvertisementProductActivity. The test saves a user, sets the GetJoinStores reply and switches
 * the pager to its second page. It then waits for the request before tapping a row in that page's
 * fragment.
 */
package info.valmelin.zssc.page.member.HeadLineProduct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.HeadLineProduct.chooseGoods.AdvertisementProductActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A joined mall store's row opens product selection for that store. */
@RunWith(RobolectricTestRunner.class)
public class ChooseJoinBusinessActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void aJoinedMallStoreOpensItsOwnProducts() {
        // The user is saved before the activity is built.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":3,\"name\":\"Wang\"}");
        TestServer.answer("UserJoinStore/GetJoinStores", "{\"status\":\"OK\",\"data\":[{\"id\":\"2400\",\"storeId\":\"1\",\"storeName\":\"Li's\"}]}");
        ChooseJoinBusinessActivity activity = Robolectric.buildActivity(ChooseJoinBusinessActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The wait comes after the page switch, and the list is read only once the request has
        // been made.
        TestServer.await("UserJoinStore/GetJoinStores");

        // Fragment index 1 matches pager page 1.
        RecyclerView stores = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        Tap.tap(stores.getChildAt(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvertisementProductActivity.class.getName(), next.getComponent().getClassName());
        // The uid extra carries storeId "1": not the row id "2400" and not the user id 3.
        assertEquals("1", next.getStringExtra("uid"));
    }
}
