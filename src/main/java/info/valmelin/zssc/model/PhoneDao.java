/*
 * Wraps SqliteHelper to check, delete and update rows in its user table, keyed by the userid
 * column. Each method opens the database, runs one statement and closes it before returning.
 * Results are reported as booleans, so no cursor or connection outlives a call.
 */
package info.valmelin.zssc.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class PhoneDao {

    private SqliteHelper helper;

    public PhoneDao(Context context) {
        helper = new SqliteHelper(context);
    }

    /**
     * Opens a writable database only to read. moveToNext is true when at least one row matches.
     * The cursor is closed before the database.
     */
    public boolean isUserExist(String userid) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.query(helper.TABLE_NAME_USER, null, "userid=?", new String[]{userid}, null, null, null);
        boolean isExist = cursor.moveToNext();
        cursor.close();
        db.close();
        return isExist;
    }

    /**
     * Removes every row with this userid, so duplicates all go at once. It returns true when at
     * least one row was deleted.
     */
    public boolean delete(String userId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int result = db.delete(helper.TABLE_NAME_USER, "userid=?", new String[]{userId});
        db.close();
        return result > 0;
    }


    /**
     * Overwrites the pass column for all rows with this userid. It returns false when no row
     * matched, and inserts nothing in that case.
     */
    public boolean updatePass(String userid, String pass) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("pass", pass);

        int count = db.update(helper.TABLE_NAME_USER, values, "userid=?", new String[]{userid});
        db.close();
        return count > 0;
    }


}
