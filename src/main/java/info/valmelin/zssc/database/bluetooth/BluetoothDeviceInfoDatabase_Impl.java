/*
 * Tells Room how to create, check and open the tab_bluetooth_device schema, and hands out the
 * single Dao. createOpenHelper wires a RoomOpenHelper delegate whose hooks create the table, drop
 * it, validate its columns and start the invalidation tracker when the file opens. The identity
 * hash written into room_master_table is the same string passed to RoomOpenHelper, and Room
 * compares the two on open. The tracker watches the one table so that Dao LiveData reloads after
 * writes, and clearAllTables empties the table and compacts the file.
 */
package info.valmelin.zssc.database.bluetooth;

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
 * What Room generates for BluetoothDeviceInfoDatabase.
 */
@SuppressWarnings("unchecked")
public final class BluetoothDeviceInfoDatabase_Impl extends BluetoothDeviceInfoDatabase {
  private volatile BluetoothDeviceInfoDao _bluetoothDeviceInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 matches the @Database annotation; RoomOpenHelper compares it with the version
    // stored in the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and AUTOINCREMENT here must agree with onValidateSchema below, or an opened
        // file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_bluetooth_device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `DeviceName` TEXT, `DeviceAddress` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash recorded here is compared with the one passed to RoomOpenHelper each time the
        // file opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0b2f05dac9eea9147331122b9f21c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tab_bluetooth_device`");
        // Callbacks are told after the drop, so they see the table already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker started before user callbacks run, so a callback that
        // queries has a working handle and its writes are tracked.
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
        // Drops Room's full-text sync triggers before a migration; this schema has no full-text
        // table, so none exist.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, type, not-null, primary-key position and default; id is the only key
        // column (position 1), and every column accepts NULL.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columns.put("DeviceName", new TableInfo.Column("DeviceName", "TEXT", false, 0, null, 1));
        _columns.put("DeviceAddress", new TableInfo.Column("DeviceAddress", "TEXT", false, 0, null, 1));
        final TableInfo _info = new TableInfo("tab_bluetooth_device", _columns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "tab_bluetooth_device");
        // TableInfo equality compares columns, foreign keys and indices, so one extra or renamed
        // column fails the check.
        if (! _info.equals(_existing)) {
          // A false result makes Room refuse to open the database, and this text sets what was
          // expected against what was found.
          return new RoomOpenHelper.ValidationResult(false, "tab_bluetooth_device(info.valmelin.zssc.database.bluetooth.BluetoothDeviceInfo).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c0b2f05dac9eea9147331122b9f21c9", "5c0b2f05dac9eea9147331122b9f21c9");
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
    // Only this table is tracked; there are no views or shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_bluetooth_device");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_bluetooth_device`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends; a full checkpoint copies the write-ahead log into the
      // main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The Dao needs no converters, so Room gets an empty list for it.
    _typeConvertersMap.put(BluetoothDeviceInfoDao.class, BluetoothDeviceInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BluetoothDeviceInfoDao BlueteethDeviceDao() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each building a Dao.
    if (_bluetoothDeviceInfoDao != null) {
      return _bluetoothDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_bluetoothDeviceInfoDao == null) {
          _bluetoothDeviceInfoDao = new BluetoothDeviceInfoDao_Impl(this);
        }
        return _bluetoothDeviceInfoDao;
      }
    }
  }
}
