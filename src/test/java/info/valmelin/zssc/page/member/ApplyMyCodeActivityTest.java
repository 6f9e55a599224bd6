/*
 * Fills the phone and address fields of the pay-code application, leaves the contact empty and
 * taps confirm, expecting a toast that asks for the contact.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay-code application names the field the user left empty. */
@RunWith(RobolectricTestRunner.class)
public class ApplyMyCodeActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void anEmptyContactAsksForTheContact() {
        ApplyMyCodeActivity activity = Robolectric.buildActivity(ApplyMyCodeActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13900000074");
        ((TextView) activity.findViewById(R.id.et_address)).setText("历下区");
        Tap.tap(activity.findViewById(R.id.tv_confirm));
        // Only the latest toast is read, so this holds only if the contact check is the last one
        // to show a message.
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
    }
}
