/*
 * Implements UserDo over a RoomDatabase. Each write runs its statement inside a transaction that
 * is marked successful only if the statement did not throw, so a failure rolls the whole batch
 * back. Reads bind their arguments to pooled RoomSQLiteQuery objects and turn cursor rows into
 * User objects through readUser. The adapters built in the constructor hold the SQL and the
 * binding for insert, delete and update, and bindUser fills the three columns in table order for
 * both insert and update.
 */
package info.valmelin.zssc.database.user;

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
 * What Room generates for UserDo: each write in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDo_Impl implements UserDo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDelAllUser;

  public UserDo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, an id that already exists makes the insert throw, and the transaction in
        // insert is then rolled back.
        return "INSERT OR ABORT INTO `tab_user` (`id`,`Username`,`AppKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindUser(stmt, value);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tab_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Only the primary key is bound, so a User is deleted by id alone; a null id binds NULL,
        // and `id` = NULL matches no row.
        bindLong(stmt, 1, value.id);
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tab_user` SET `id` = ?,`Username` = ?,`AppKey` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindUser(stmt, value);
        // Parameter 4 is the WHERE id; the same id is also written to column 1, so the key itself
        // never changes.
        bindLong(stmt, 4, value.id);
      }
    };
    // Compiled once and reused across calls through acquire and release in delAllUser.
    this.__preparedStmtOfDelAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tab_user";
      }
    };
  }

  private static void bindUser(SupportSQLiteStatement stmt, User value) {
    bindLong(stmt, 1, value.id);
    bindString(stmt, 2, value.username);
    bindString(stmt, 3, value.appKey);
  }

  // SQLite needs bindNull for a missing value, and bindLong takes a primitive, so unboxing a null
  // would throw.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final User... users) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction: if any row fails, none of the batch is kept.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllUser() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllUser.release(_stmt);
    }
  }

  @Override
  public User doFind(final String username, final String appKey) {
    final String _sql = "SELECT * FROM tab_user WHERE Username = ? AND AppKey = ?";
    // 2 is the number of bind arguments; the query object is pooled and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds NULL, and Username = NULL is never true in SQL, so a null name or key
    // makes doFind return null.
    if (username == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, username);
    }
    if (appKey == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; with no match the result is null.
      return _cursor.moveToFirst() ? readUser(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<User>> doFindAll() {
    final String _sql = "SELECT * FROM tab_user";
    // Released in the callable's finalize rather than after each query, because the callable
    // re-runs this statement every time tab_user changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches tab_user so the callable runs again and the LiveData emits a fresh list after each
    // write to that table; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tab_user"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; an empty table gives an empty list, not null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readUser(_cursor));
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

  private static User readUser(Cursor _cursor) {
    // Columns are looked up by name, so a missing column throws instead of reading the wrong
    // index.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
    final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKey");
    final User _item = new User();
    _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
    _item.username = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
    _item.appKey = _cursor.isNull(_cursorIndexOfAppKey) ? null : _cursor.getString(_cursorIndexOfAppKey);
    return _item;
  }

  // No type converters are needed, since every column is a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
