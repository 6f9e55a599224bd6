package info.valmelin.zssc.util;

import java.util.Calendar;

public class DateUtil {

    /** The number of days of a month (1-12) of a year. */
    public static int getDaysOfOneYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
