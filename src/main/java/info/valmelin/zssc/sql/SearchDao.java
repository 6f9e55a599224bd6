/*
 * Reads and writes search keywords in the records table through one RecordSQLiteOpenHelper, asking
 * it for a database on each call.
 */
package info.valmelin.zssc.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import info.valmelin.zssc.util.RecordSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history kept in the records table of RecordSQLiteOpenHelper.
 */
public class SearchDao {
    private final RecordSQLiteOpenHelper helper;

    public SearchDao(Context context) {
        helper = new RecordSQLiteOpenHelper(context);
    }

    /** The stored keyword equal to name, or null. */
    public String queryName(String name) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // The name is bound as an argument, the cursor is closed by try-with-resources, and only
        // the first matching row is read.
        try (Cursor cursor = db.rawQuery("select name from records where name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The stored keywords, the newest first. */
    public List<String> queryHistory() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("select name from records order by id desc", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    public void addHistory(String name) {
        // There is no duplicate check here, so the same keyword can be stored twice; queryName
        // lets a caller test first.
        helper.getWritableDatabase().execSQL("insert into records(name) values(?)", new Object[]{name});
    }

    public void deleteHistory(String name) {
        // Removes every row with this name, so duplicates go at once.
        helper.getWritableDatabase().execSQL("delete from records where name = ?", new Object[]{name});
    }
}
