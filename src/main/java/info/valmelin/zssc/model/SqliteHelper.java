/*
 * Opens a local SQLite database at version 1 and makes sure its one table exists. The table has an
 * autoincrement integer id and three varchar(30) columns for name, time and create time.
 */
package info.valmelin.zssc.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {
    private static final int version = 1;
    private static final String DB_NAME = "zlsq_1_1";// 数据库名称

    public String TABLE_NAME_USER = "zlsq_phone";

    /**
     * Built when the instance is created from TABLE_NAME_USER, which must be declared above it to
     * be set by then. Changing TABLE_NAME_USER later does not change this statement.
     */
    private String CREATE_TABLE_USER = "create table if not exists "
            + TABLE_NAME_USER
            + "(id integer primary key autoincrement,name varchar(30),time varchar(30),create_time varchar(30));";


    public SqliteHelper(Context context) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_TABLE_USER);

    }

    @Override
    public void onOpen(SQLiteDatabase db) {

        // The create statement uses "if not exists", so running it on every open makes sure the
        // table is there without failing when it already is.
        db.execSQL(CREATE_TABLE_USER);
    }

    /**
     * Left empty; with the version fixed at 1, no upgrade step runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
