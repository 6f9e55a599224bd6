/*
 * Turns each BluetoothDeviceInfoDao call into SQL on tab_bluetooth_device. Writes go through
 * adapters built once in the constructor, and each write call opens and commits its own
 * transaction, so a multi-row insert lands all or nothing. The address lookup runs a cursor on the
 * calling thread, then closes it and releases the statement. doFindAll hands Room's invalidation
 * tracker a query that reruns whenever the table is written, and readDevice is where a cursor row
 * becomes an object.
 */
package info.valmelin.zssc.database.bluetooth;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What Room generates for BluetoothDeviceInfoDao: each write in its own transaction, insert replacing a row with the same key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BluetoothDeviceInfoDao_Impl implements BluetoothDeviceInfoDao {
  // Shared by every adapter and query; the database builder does not allow main-thread queries, so
  // every call here must run off the main thread.
  private final RoomDatabase __db;

  // Compiled once and reused; its bind fills all three columns, so the REPLACE sees the id.
  private final EntityInsertionAdapter<BluetoothDeviceInfo> __insertionAdapterOfDevice;

  private final EntityDeletionOrUpdateAdapter<BluetoothDeviceInfo> __deletionAdapterOfDevice;

  private final EntityDeletionOrUpdateAdapter<BluetoothDeviceInfo> __updateAdapterOfDevice;

  // One statement shared between calls, taken with acquire and given back with release around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public BluetoothDeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<BluetoothDeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row whose id is already in the table is deleted and written anew, and a
        // null id gets a fresh key.
        return "INSERT OR REPLACE INTO `tab_bluetooth_device` (`id`,`DeviceName`,`DeviceAddress`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothDeviceInfo value) {
        bindDevice(stmt, value);
      }
    };
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<BluetoothDeviceInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tab_bluetooth_device` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothDeviceInfo value) {
        // Only the id is bound; with a null id the WHERE compares against NULL, which is never
        // true, so nothing is deleted.
        bindLong(stmt, 1, value.id);
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<BluetoothDeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure stops this statement and undoes its changes; an id not in
        // the table updates nothing and raises no error.
        return "UPDATE OR ABORT `tab_bluetooth_device` SET `id` = ?,`DeviceName` = ?,`DeviceAddress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothDeviceInfo value) {
        bindDevice(stmt, value);
        // Slots 1 to 3 hold the new values and slot 4 the WHERE key, so device id 7 binds SET id =
        // 7, ... WHERE id = 7.
        bindLong(stmt, 4, value.id);
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tab_bluetooth_device";
      }
    };
  }

  // Binds in the order of the INSERT and UPDATE column lists: 1 id, 2 name, 3 address. Changing
  // either list means changing these indices.
  private static void bindDevice(SupportSQLiteStatement stmt, BluetoothDeviceInfo value) {
    bindLong(stmt, 1, value.id);
    bindString(stmt, 2, value.deviceName);
    bindString(stmt, 3, value.deviceAddress);
  }

  // bindLong takes a primitive, so a null Long goes through bindNull instead of being unboxed.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Null strings are bound as SQL NULL rather than passed to bindString.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final BluetoothDeviceInfo... devices) {
    // Guards against calling this blocking write from inside one of Room's suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share the one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every row back.
      __insertionAdapterOfDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BluetoothDeviceInfo... devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the delete once per device; the count of removed rows is dropped.
      __deletionAdapterOfDevice.handleMultiple(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BluetoothDeviceInfo... devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as delete; devices whose id is not present are passed over silently.
      __updateAdapterOfDevice.handleMultiple(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllBlueteethDevice() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released only after it ends, so no other caller reuses the
    // statement while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped; after commit, LiveData from doFindAll reloads to an
      // empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public BluetoothDeviceInfo doFindByAddress(final String deviceAddress) {
    final String _sql = "SELECT * FROM tab_bluetooth_device WHERE DeviceAddress = ?";
    // Borrowed from Room's statement pool with room for one argument and returned in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null address makes the test DeviceAddress = NULL, which is never true, so the lookup
    // returns null.
    if (deviceAddress == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceAddress);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread; false means the cursor is not copied into memory
    // first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // There is no ORDER BY and no unique index on DeviceAddress, so when addresses repeat, the
      // first row SQLite yields wins.
      return _cursor.moveToFirst() ? readDevice(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BluetoothDeviceInfo>> doFindAll() {
    final String _sql = "SELECT * FROM tab_bluetooth_device";
    // Acquired once and kept by the callable; each rerun reuses this statement, and finalize
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches tab_bluetooth_device, and false means the query needs no transaction. The callable
    // reruns off the main thread while an observer is active and the table has changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tab_bluetooth_device"}, false, new Callable<List<BluetoothDeviceInfo>>() {
      @Override
      public List<BluetoothDeviceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<BluetoothDeviceInfo> _result = new ArrayList<BluetoothDeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readDevice(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static BluetoothDeviceInfo readDevice(Cursor _cursor) {
    // Looked up by name for every row; a cursor lacking one of these columns throws
    // IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceAddress");
    final BluetoothDeviceInfo _item = new BluetoothDeviceInfo();
    // getLong cannot report NULL, so isNull is checked first to keep a missing id null rather than
    // a number.
    _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.deviceName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.deviceAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
    return _item;
  }

  // No type converters are needed, since every column maps directly to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
