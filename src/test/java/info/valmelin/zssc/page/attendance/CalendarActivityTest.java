/*
 * Opens the holiday calendar with an empty calendar extra. After the window is laid out, the month
 * arrow frame must have a height and the date grid must be more than four times taller. Through
 * reflection on the private day list and setData, a month's grid must begin with the previous
 * month's last days in ascending order, followed by the 1st.
 */
package info.valmelin.zssc.page.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.attendance.CalendarDate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The holiday calendar's month arrows are button-sized and leave the date grid the room; its days run in order. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    @Test
    public void theGridHasTheRoomTheArrowsDoNot() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putParcelableArrayListExtra("calendar", new ArrayList<CalendarDate>());
        // visible() attaches the window so views are measured and laid out; without it every
        // height would be zero.
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().visible().get();
        View left = activity.findViewById(R.id.fl_left);
        View grid = activity.findViewById(R.id.rv_date);
        // Both heights go into the message so a failure shows the actual sizes.
        assertTrue(left.getHeight() + " " + grid.getHeight(), left.getHeight() > 0 && grid.getHeight() > 4 * left.getHeight());
    }

    @Test
    public void thePreviousMonthsDaysLeadInOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putParcelableArrayListExtra("calendar", new ArrayList<CalendarDate>());
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        Field field = CalendarActivity.class.getDeclaredField("calendarDateList");
        field.setAccessible(true);
        List<CalendarDate> days = (List<CalendarDate>) field.get(activity);
        // Setup has already filled the list; clearing it makes index 0 the first cell of the month
        // passed below.
        days.clear();
        Method setData = CalendarActivity.class.getDeclaredMethod("setData", Calendar.class);
        setData.setAccessible(true);
        Calendar january = Calendar.getInstance();
        // 1 January 2027 is a Friday, so a Sunday-first row starts with five December days, 27 to
        // 31.
        january.set(2027, Calendar.JANUARY, 1);
        setData.invoke(activity, january);
        StringBuilder lead = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            lead.append(days.get(i).getDay()).append(' ');
        }
        // December's last five days ascending, then the 1st.
        assertEquals("27 28 29 30 31 1 ", lead.toString());
    }
}
