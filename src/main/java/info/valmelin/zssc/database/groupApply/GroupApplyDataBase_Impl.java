/*
 * Tells Room how to build, check and open tab_group_apply, and hands out one GroupApplyDao. The
 * RoomOpenHelper delegate creates the fourteen-column table, drops it on destructive migration,
 * validates the columns it finds against the expected set and starts change tracking when the file
 * opens. The identity hash stored in room_master_table is the one passed to RoomOpenHelper, and
 * Room compares the two on every open. clearAllTables empties the table, checkpoints the log and
 * compacts the file.
 */
package info.valmelin.zssc.database.groupApply;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room generates for GroupApplyDataBase: tab_group_apply alone, in group_apply.db.
 */
@SuppressWarnings("unchecked")
public final class GroupApplyDataBase_Impl extends GroupApplyDataBase {
  private volatile GroupApplyDao _groupApplyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 1 with the version stored in the file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // BtnState and GroupType are NOT NULL because GroupApply holds them as int; every other
        // column accepts NULL. This text must agree with onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_group_apply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `FromUsername` TEXT, `ToUsername` TEXT, `AppKey` TEXT, `Avatar` TEXT, `FromDisplayName` TEXT, `toDisplayName` TEXT, `Reason` TEXT, `State` TEXT, `EventJson` TEXT, `GroupName` TEXT, `UserId` INTEGER, `BtnState` INTEGER NOT NULL, `GroupType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the hash that RoomOpenHelper checks against the one passed below on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97eedaa3776d42d10fe4ef4a5468c3da')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tab_group_apply`");
        // Callbacks run after the drop, so they see the table already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Reached only when the file is first created, after createAllTables has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and the tracker are ready before user callbacks run, so a callback
        // may query and its writes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before a migration; tab_group_apply is not a
        // full-text table, so there are none to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 14, one slot per column.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(14);
        // Arguments are name, type, not-null, primary-key position and default; id alone holds key
        // position 1.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columns.put("FromUsername", new TableInfo.Column("FromUsername", "TEXT", false, 0, null, 1));
        _columns.put("ToUsername", new TableInfo.Column("ToUsername", "TEXT", false, 0, null, 1));
        _columns.put("AppKey", new TableInfo.Column("AppKey", "TEXT", false, 0, null, 1));
        _columns.put("Avatar", new TableInfo.Column("Avatar", "TEXT", false, 0, null, 1));
        _columns.put("FromDisplayName", new TableInfo.Column("FromDisplayName", "TEXT", false, 0, null, 1));
        _columns.put("toDisplayName", new TableInfo.Column("toDisplayName", "TEXT", false, 0, null, 1));
        _columns.put("Reason", new TableInfo.Column("Reason", "TEXT", false, 0, null, 1));
        _columns.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, 1));
        _columns.put("EventJson", new TableInfo.Column("EventJson", "TEXT", false, 0, null, 1));
        _columns.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0, null, 1));
        _columns.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, 1));
        // true: these two columns must be NOT NULL in the file to match the int fields, and a file
        // where they accept NULL fails validation.
        _columns.put("BtnState", new TableInfo.Column("BtnState", "INTEGER", true, 0, null, 1));
        _columns.put("GroupType", new TableInfo.Column("GroupType", "INTEGER", true, 0, null, 1));
        final TableInfo _info = new TableInfo("tab_group_apply", _columns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the columns, foreign keys and indices that SQLite now reports for the table.
        final TableInfo _existing = TableInfo.read(_db, "tab_group_apply");
        // Any difference fails the check, such as a column missing from a file built with an older
        // layout.
        if (! _info.equals(_existing)) {
          // A false result stops Room from opening the database, and the message sets what was
          // expected against what was found.
          return new RoomOpenHelper.ValidationResult(false, "tab_group_apply(info.valmelin.zssc.database.groupApply.GroupApply).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97eedaa3776d42d10fe4ef4a5468c3da", "97eedaa3776d42d10fe4ef4a5468c3da");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tab_group_apply is watched, so LiveData from the Dao reloads when this table is
    // written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_group_apply");
  }

  @Override
  public void clearAllTables() {
    // Blocking work: the delete, the checkpoint and VACUUM all run on the caller's thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Empties the table inside a transaction, so observers see one change.
      _db.execSQL("DELETE FROM `tab_group_apply`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction; a full checkpoint moves logged pages into the main file before
      // VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The Dao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(GroupApplyDao.class, GroupApplyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GroupApplyDao GroupApplyDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under the lock keeps two threads from each building a Dao.
    if (_groupApplyDao != null) {
      return _groupApplyDao;
    } else {
      synchronized(this) {
        if(_groupApplyDao == null) {
          _groupApplyDao = new GroupApplyDao_Impl(this);
        }
        return _groupApplyDao;
      }
    }
  }
}
