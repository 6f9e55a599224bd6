/*
 * Loads the attendance settings for enterprise 21 from a config that has working hours and an
 * address but no check-in range, and checks that the start time still reaches its field.
 */
package info.valmelin.zssc.page.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The attendance settings: working hours, place, check-in range and holidays. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void aConfigWithoutARangeStillShowsTheHours() {
        TestServer.reset();
        // No range fields in the data: the screen must not stop before filling the hours.
        TestServer.answer("WorkAttendanceConfig/GetConfig/21", "{\"status\":\"OK\",\"data\":"
                + "{\"startTime\":\"09:00\",\"endTime\":\"18:00\",\"address\":\"Main St 1\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetActivity.class).putExtra("id", "21");
        SetActivity activity = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("WorkAttendanceConfig/GetConfig/21"));
        // The start time from the config shows in tv_sbsj unchanged.
        assertEquals("09:00", ((TextView) activity.findViewById(R.id.tv_sbsj)).getText().toString());
    }
}
