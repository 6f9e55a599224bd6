/*
 * Opens the year, month and day picker, moves the wheels to 31 January 2023 and then to February,
 * and confirms; the listener must get DAY, 2023, 2 and 28, so the day is clamped to the new
 * month's length.
 */
package info.valmelin.zssc.view.picker.timePicker;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.wheelView.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A day is picked as the bills' report picks it: year, month and day. */
@RunWith(RobolectricTestRunner.class)
public class TimeTypeYMDPickerTest {

    /** The 31st picked in January and then February chosen gives the last day of February. */
    @Test
    public void aDayPastTheEndOfTheNewMonthGivesItsLastDay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeTypeYMDPicker picker = TimeTypeYMDPicker.newInstance(TimeTypeYMDPicker.SHOW_ALL);
        // Holds mode, year, month and day as the listener receives them; an array because the
        // lambda cannot assign locals.
        int[] picked = new int[4];
        picker.setOnCommiteListener((modle, year, month, day) -> {
            picked[0] = modle;
            picked[1] = year;
            picked[2] = month;
            picked[3] = day;
        });
        picker.show(activity.getSupportFragmentManager(), "TimeTypeYMDPicker");
        // Runs the pending show transaction so getDialog returns the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = picker.getDialog();
        dialog.findViewById(R.id.tab_day).performClick();

        ((WheelView) dialog.findViewById(R.id.wv_year)).setCurrentItem(2023 - 1950);
        ((WheelView) dialog.findViewById(R.id.wv_month)).setCurrentItem(0);
        ((WheelView) dialog.findViewById(R.id.wv_day)).setCurrentItem(30);
        ((WheelView) dialog.findViewById(R.id.wv_month)).setCurrentItem(1);
        // Wheel items are zero-based: year item 2023 - 1950 = 73 is 2023, month item 1 is February
        // (2), day item 30 is the 31st.
        dialog.findViewById(R.id.tv_determine).performClick();
        assertArrayEquals(new int[] {TimeTypeYMDPicker.DAY, 2023, 2, 28}, picked);
    }
}
