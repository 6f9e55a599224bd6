/*
 * Opens MyAddressActivity as a chooser and checks that tapping the one address in the reply
 * returns it as the activity result. The reply uses capitalized field names, so the test also
 * shows they map onto MyAddress. The list is laid out by hand before the tap.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.MyAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order's address chooser reads the address list in the server's names and hands back the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    @Test
    public void handsBackTheTappedAddress() {
        TestServer.reset();
        TestServer.answer("Address.GetAddressList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"2302\",\"Name\":\"赵小妹\","
                + "\"Phone\":\"13800000044\",\"Province\":\"山东省\",\"City\":\"济南市\",\"Area\":\"历城区\",\"Address\":\"花园路101号\",\"IsDefault\":false}]}");
        // The type extra set to true opens the list as a chooser that returns the tapped address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("type", true);
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        TestServer.await("Address.GetAddressList");
        // settle runs after the request is seen and before the list is read.
        TestServer.settle();
        RecyclerView rows = activity.findViewById(R.id.swipe_target);
        // A RecyclerView adds row views only during layout, so the list is measured and laid out
        // in a 480 by 800 area before getChildAt(0).
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        Tap.tap(rows.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The tapped address comes back as a MyAddress parcelable under the key MyAddress.
        MyAddress picked = shadowOf(activity).getResultIntent().getParcelableExtra("MyAddress");
        // The fields ID, Name, Phone and Address of the reply show up in the model's getters.
        assertEquals("2302 赵小妹 13800000044 花园路101号", picked.getID() + " " + picked.getName() + " " + picked.getPhone() + " " + picked.getAddress());
    }
}
