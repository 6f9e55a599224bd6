/*
 * Runs each FriendDao call as SQL on tab_friend. Each write binds the nine Friend fields through
 * bindFriend and commits in its own transaction, so a batch lands whole or not at all. The two
 * list queries share liveList, which gives Room's invalidation tracker a callable that reruns
 * after any write to tab_friend. doFind runs once, on the calling thread. readFriend turns one
 * cursor row into a Friend by looking each column up by name.
 */
package info.valmelin.zssc.database.friend;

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
 * What Room generates for FriendDao over tab_friend: each write in its own transaction, insert
 * replacing a row with the same key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDao_Impl implements FriendDao {
  private final RoomDatabase __db;

  // Built once; its OR REPLACE insert deletes any row with the same fId before writing the new
  // one, and a null fId takes the next key.
  private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;

  private final EntityDeletionOrUpdateAdapter<Friend> __deletionAdapterOfFriend;

  private final EntityDeletionOrUpdateAdapter<Friend> __updateAdapterOfFriend;

  // Shared between delAllFriend calls; acquire and release bracket each use.
  private final SharedSQLiteStatement __preparedStmtOfDelAllFriend;

  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tab_friend` (`fId`,`Username`,`AppKey`,`Avatar`,`DisplayName`,`Letter`,`NickName`,`NoteName`,`Uid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        bindFriend(stmt, value);
      }
    };
    this.__deletionAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tab_friend` WHERE `fId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        // Only fId is bound; a null fId matches nothing, since a comparison with NULL is never
        // true.
        bindLong(stmt, 1, value.fId);
      }
    };
    this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure undoes this statement; an fId not in the table updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `tab_friend` SET `fId` = ?,`Username` = ?,`AppKey` = ?,`Avatar` = ?,`DisplayName` = ?,`Letter` = ?,`NickName` = ?,`NoteName` = ?,`Uid` = ? WHERE `fId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        bindFriend(stmt, value);
        // Slot 10 is the WHERE key after the nine SET values, so friend fId 3 binds SET fId = 3,
        // ... WHERE fId = 3.
        bindLong(stmt, 10, value.fId);
      }
    };
    this.__preparedStmtOfDelAllFriend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tab_friend";
      }
    };
  }

  // Slot order follows the column lists of the INSERT and UPDATE above, from 1 fId to 9 Uid.
  // Editing either list means editing these indices.
  private static void bindFriend(SupportSQLiteStatement stmt, Friend value) {
    bindLong(stmt, 1, value.fId);
    bindString(stmt, 2, value.username);
    bindString(stmt, 3, value.appKey);
    bindString(stmt, 4, value.avatar);
    bindString(stmt, 5, value.displayName);
    bindString(stmt, 6, value.letter);
    bindString(stmt, 7, value.nickName);
    bindString(stmt, 8, value.noteName);
    bindLong(stmt, 9, value.uid);
  }

  // Keeps a null Long from being unboxed into the primitive parameter of bindLong.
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
  public void delAllFriend() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released after it, so the shared statement is never reused
    // while running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllFriend.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllFriend.release(_stmt);
    }
  }

  @Override
  public void delete(final Friend... friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per friend; the count of removed rows is dropped.
      __deletionAdapterOfFriend.handleMultiple(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Friend... friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFriend.handleMultiple(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Friend... friend) {
    // Guards against calling this blocking write from inside one of Room's suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back every
      // row in this call.
      __insertionAdapterOfFriend.insert(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Friend>> doFindAll() {
    // Rows are sorted by display name, ascending. Rows with a NULL display name come first,
    // because SQLite sorts NULL lowest.
    return liveList(RoomSQLiteQuery.acquire("SELECT * FROM tab_friend ORDER BY displayName ASC", 0));
  }

  @Override
  public LiveData<List<Friend>> doFindByName(final String username) {
    // Substring match: 'al' finds 'alice' and 'sal'. SQLite LIKE ignores ASCII case, and a % or _
    // inside the argument acts as a wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tab_friend WHERE username LIKE '%' || ? || '%'", 1);
    // A null username makes the whole pattern NULL, so no row matches and the LiveData holds an
    // empty list.
    if (username == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, username);
    }
    return liveList(_statement);
  }

  @Override
  public Friend doFind(final String username, final String appKey, final Long uid) {
    // Matches on the username and app key pair or on uid alone; with uid null only the pair can
    // match. The lowercase names still reach Username, AppKey and Uid, because SQLite identifiers
    // ignore case.
    final String _sql = "SELECT * FROM tab_friend WHERE (username =? AND appKey =?) OR (uid =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (uid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; when the two conditions hit different rows, SQLite decides
      // which row comes first.
      return _cursor.moveToFirst() ? readFriend(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The statement stays with the callable for the LiveData's whole life and is released in
  // finalize, so each rerun reuses the same bound arguments.
  private LiveData<List<Friend>> liveList(final RoomSQLiteQuery _statement) {
    // false means the query runs without a transaction; the callable reruns on Room's executor
    // while the LiveData is observed and tab_friend changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tab_friend"}, false, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result gives an empty list, not null.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readFriend(_cursor));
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

  private static Friend readFriend(Cursor _cursor) {
    final Friend _item = new Friend();
    // Each column is looked up by name for every row, so a missing column throws
    // IllegalArgumentException on the first row read.
    _item.fId = getLong(_cursor, "fId");
    _item.username = getString(_cursor, "Username");
    _item.appKey = getString(_cursor, "AppKey");
    _item.avatar = getString(_cursor, "Avatar");
    _item.displayName = getString(_cursor, "DisplayName");
    _item.letter = getString(_cursor, "Letter");
    _item.nickName = getString(_cursor, "NickName");
    _item.noteName = getString(_cursor, "NoteName");
    _item.uid = getLong(_cursor, "Uid");
    return _item;
  }

  // Cursor.getLong cannot report NULL, so isNull is checked first to keep absent values null.
  private static Long getLong(Cursor _cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(index) ? null : _cursor.getLong(index);
  }

  private static String getString(Cursor _cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  // Every column maps directly to a Long or a String, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
