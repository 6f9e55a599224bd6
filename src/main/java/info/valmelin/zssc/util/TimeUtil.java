/*
 * Compares two time strings parsed with the same pattern and returns one of the int constants
 * declared below: small, same or big when the second string is earlier than, equal to or later
 * than the first. If either string fails to parse, the stack trace is printed and the result is
 * TIME_DEFAULT.
 */
package info.valmelin.zssc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * These are the result codes of both compare methods. TIME_DEFAULT (0) comes back only when
     * parsing fails, because once both dates parse one of the three branches always matches.
     */
    public static int TIME_SMALL = 1;
    public static int TIME_SAME = 2;
    public static int TIME_BIG = 3;
    public static int TIME_DEFAULT = 0;

    // HH:mm; compares nowTime against startTime, TIME_DEFAULT if either cannot be parsed
    public static int getHHmmCompareSize(String startTime, String nowTime){
        int result=TIME_DEFAULT;
        // Only hours and minutes are parsed, so both dates fall on the same base day and the
        // comparison is by time of day. For example, start "09:30" and now "08:15" give
        // TIME_SMALL.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(startTime);
            date2 = sdf.parse(nowTime);
            if (date2.getTime()<date1.getTime()){
                result= TIME_SMALL;
            }else if (date2.getTime()==date1.getTime()){
                result = TIME_SAME;
            }else if (date2.getTime()>date1.getTime()){
                result = TIME_BIG;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    // yyyy-MM-dd HH:mm:ss
    public static int getTimeCompareSize(String startTime, String nowTime){
        int result=TIME_DEFAULT;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(startTime);
            date2 = sdf.parse(nowTime);
            if (date2.getTime()<date1.getTime()){
                result= TIME_SMALL;
            }else if (date2.getTime()==date1.getTime()){
                result = TIME_SAME;
            }else if (date2.getTime()>date1.getTime()){
                result = TIME_BIG;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
