/*
 * Stores and reads a call log in the phone_history table through DBHelper, reached as one shared
 * instance from newInstance. addPhoneCall writes a row stamped with the current time, and
 * getPhoneCallHistory reads every row back newest first as CallHistory objects with a formatted
 * date. Each method opens its own database handle and closes it before returning.
 */
package info.valmelin.zssc.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import info.valmelin.zssc.model.CallHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhoneHistoryDBUtil {
    private DBHelper dbHelper;
    private static PhoneHistoryDBUtil phoneHistoryDBUtil;

    /**
     * Lazily creates the shared instance on the first call; later calls return that instance and
     * ignore the context passed in.
     */
    public static PhoneHistoryDBUtil newInstance(Context context) {
        if (phoneHistoryDBUtil == null) {
            phoneHistoryDBUtil = new PhoneHistoryDBUtil(context);
        }
        return phoneHistoryDBUtil;
    }

    public PhoneHistoryDBUtil(Context context) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
    }

    /**
     * 添加 通话记录
     */
    public void addPhoneCall(String name, String number) {
        // Milliseconds since the epoch, which is what the descending sort on time in
        // getPhoneCallHistory relies on to put the newest call first.
        long time = System.currentTimeMillis();//currentTimeMillis
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.execSQL("insert into phone_history(name,number,time) values(?,?,?)", new Object[]{name, number, time});
        database.close();
    }

    //获取所有通话记录
    public List<CallHistory> getPhoneCallHistory() {
        List<CallHistory> list = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("select name,number,time from phone_history order by time desc", new String[]{});
        while (cursor.moveToNext()) {
            CallHistory item = new CallHistory();
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            item.setNumber(cursor.getString(cursor.getColumnIndex("number")));
            // Formats in the default time zone, so a stored 0 shows as 1970-01-01 00:00:00 only
            // where that zone is UTC.
            item.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(cursor.getLong(cursor.getColumnIndex("time")))));
            list.add(item);
        }
        cursor.close();
        database.close();
        return list;
    }
}
