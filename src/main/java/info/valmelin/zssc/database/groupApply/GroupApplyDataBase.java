/*
 * Keeps a single Room database, stored in group_apply.db, whose one entity is GroupApply, and
 * exposes that table's DAO through GroupApplyDao().
 */
package info.valmelin.zssc.database.groupApply;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {GroupApply.class}, version = 1, exportSchema = false)
public abstract class GroupApplyDataBase extends RoomDatabase {
    private static final String DB_NAME = "group_apply.db";
    public static GroupApplyDataBase sGroupApplyDataBase;
    public static GroupApplyDataBase getInstance(Context context){
        // The database is built only on the first call. Later calls return the cached object, so
        // every caller shares one database instance.
        if (sGroupApplyDataBase == null){
            sGroupApplyDataBase = create(context);
        }
        return sGroupApplyDataBase;
    }

    private static GroupApplyDataBase create(Context context) {
       return Room.databaseBuilder(context,
               GroupApplyDataBase.class, DB_NAME).build();
    }

    public abstract GroupApplyDao GroupApplyDao();
}
