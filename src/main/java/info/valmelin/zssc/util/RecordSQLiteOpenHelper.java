/*
 * Opens a local SQLite database file whose single table, created on first open, stores records as
 * an auto-numbered id and a text name.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {


    private static final String Name = "temp.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases.
     */
    private static final Integer Version = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, Name, null, Version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table records(id integer primary key autoincrement,"+"name text )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
