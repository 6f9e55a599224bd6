/*
 * Opens the daren apply form with no intent extras and taps apply straight away; with every field
 * empty, the toast must ask for the city.
 */
package info.valmelin.zssc.hpm.ui.daRen;

import static org.junit.Assert.assertEquals;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daren apply form names the empty field it stops at. */
@RunWith(RobolectricTestRunner.class)
public class HpmDarenApplyActivityTest {

    @Test
    public void anEmptyCityAsksForTheCity() {
        HpmDarenApplyActivity activity = Robolectric.buildActivity(HpmDarenApplyActivity.class).setup().get();

        Tap.tap(activity.findViewById(R.id.btn_Apply));

        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
    }
}
