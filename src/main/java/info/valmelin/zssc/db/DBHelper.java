/*
 * SQLiteOpenHelper for phone_history.db. onCreate makes the table the first time the database is
 * opened, and at VERSION 1 there is nothing for onUpgrade to migrate.
 */
package info.valmelin.zssc.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The phone call history database: one phone_history table (name, number, time in epoch ms).
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String NAME = "phone_history.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, with the old and new numbers, on
     * databases that already exist.
     */
    private static final int VERSION = 1;

    public DBHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table phone_history(id integer primary key autoincrement, name text, number text, time integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
