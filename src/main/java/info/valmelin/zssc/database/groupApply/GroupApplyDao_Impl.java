/*
 * Implements the group-apply data-access interface on a RoomDatabase by turning each call into SQL
 * against tab_group_apply. Writes go through adapters and a shared statement built once in the
 * constructor. Each adapter binds a GroupApply's fields to numbered placeholders in one fixed
 * column order, and each write runs inside a begin/succeed/end transaction so a failure partway
 * rolls back the whole batch. Reads bind their arguments to a pooled query, walk the cursor and
 * copy each column back into a new GroupApply. The two list reads return LiveData that reruns the
 * same query whenever the table changes.
 */
package info.valmelin.zssc.database.groupApply;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupApplyDao_Impl implements GroupApplyDao {
  // Database that owns every statement, transaction and invalidation tracker used here; set once
  // in the constructor and never replaced.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement; its 14 bind positions follow the column list in its
  // query.
  private final EntityInsertionAdapter<GroupApply> __insertionAdapterOfGroupApply;

  // Deletes by primary key only, so it binds nothing but id.
  private final EntityDeletionOrUpdateAdapter<GroupApply> __deletionAdapterOfGroupApply;

  // Rewrites every column of a row matched by id, binding 15 values: the 14 columns plus the id
  // again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<GroupApply> __updateAdapterOfGroupApply;

  // Holds the parameterless wipe statement so it is compiled once and reused; each use must pair
  // acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDelAllGroupApply;

  // Only prepares the adapters and the shared statement; no SQL runs until one of the DAO methods
  // below is called.
  public GroupApplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupApply = new EntityInsertionAdapter<GroupApply>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a repeated id, fail this statement with an
        // exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `tab_group_apply` (`id`,`FromUsername`,`ToUsername`,`AppKey`,`Avatar`,`FromDisplayName`,`toDisplayName`,`Reason`,`State`,`EventJson`,`GroupName`,`UserId`,`BtnState`,`GroupType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupApply value) {
        // Boxed fields may be null and are bound as SQL NULL. Each position must match the column
        // at the same place in the INSERT list; for example, fromUsername is the second column, so
        // it goes to position 2.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.fromUsername == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fromUsername);
        }
        if (value.toUsername == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.toUsername);
        }
        if (value.appKey == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appKey);
        }
        if (value.Avatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Avatar);
        }
        if (value.fromDisplayName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fromDisplayName);
        }
        if (value.toDisplayName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.toDisplayName);
        }
        if (value.reason == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.reason);
        }
        if (value.state == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.state);
        }
        if (value.eventJson == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.eventJson);
        }
        if (value.groupName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.groupName);
        }
        if (value.userId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.userId);
        }
        // btnState and groupType are primitives, so they are bound as numbers with no null branch.
        stmt.bindLong(13, value.btnState);
        stmt.bindLong(14, value.groupType);
      }
    };
    this.__deletionAdapterOfGroupApply = new EntityDeletionOrUpdateAdapter<GroupApply>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tab_group_apply` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupApply value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes no
        // row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfGroupApply = new EntityDeletionOrUpdateAdapter<GroupApply>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, so the row is found by its current id and that same
        // id is written back.
        return "UPDATE OR ABORT `tab_group_apply` SET `id` = ?,`FromUsername` = ?,`ToUsername` = ?,`AppKey` = ?,`Avatar` = ?,`FromDisplayName` = ?,`toDisplayName` = ?,`Reason` = ?,`State` = ?,`EventJson` = ?,`GroupName` = ?,`UserId` = ?,`BtnState` = ?,`GroupType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupApply value) {
        // Positions 1 to 14 are bound exactly as in the insert adapter, so the SET order must stay
        // aligned with the INSERT column order.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.fromUsername == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fromUsername);
        }
        if (value.toUsername == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.toUsername);
        }
        if (value.appKey == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appKey);
        }
        if (value.Avatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Avatar);
        }
        if (value.fromDisplayName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fromDisplayName);
        }
        if (value.toDisplayName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.toDisplayName);
        }
        if (value.reason == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.reason);
        }
        if (value.state == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.state);
        }
        if (value.eventJson == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.eventJson);
        }
        if (value.groupName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.groupName);
        }
        if (value.userId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.userId);
        }
        stmt.bindLong(13, value.btnState);
        stmt.bindLong(14, value.groupType);
        // Position 15 feeds WHERE id = ?. For id 7, positions 1 and 15 both get 7, so only row 7
        // changes; a null id matches no row and the update changes nothing.
        if (value.id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.id);
        }
      }
    };
    // Shared so repeated wipes reuse one compiled statement instead of compiling a new one on each
    // call.
    this.__preparedStmtOfDelAllGroupApply = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tab_group_apply";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GroupApply... friends) {
    // Room throws here if a blocking call is made while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted
    // in this call.
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once per entity in array order; an empty array inserts
      // nothing but still opens and commits a transaction.
      __insertionAdapterOfGroupApply.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on every path; it commits only if the success
      // flag was set above.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GroupApply... friends) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity; the affected-row count it returns is
      // dropped, so a call that matched nothing is not reported.
      __deletionAdapterOfGroupApply.handleMultiple(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GroupApply... friends) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same per-entity loop as delete, with the UPDATE adapter; the changed-row count is
      // discarded here too.
      __updateAdapterOfGroupApply.handleMultiple(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllGroupApply() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally, so the shared statement is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllGroupApply.acquire();
    __db.beginTransaction();
    try {
      // Removes rows for all users; the table change invalidates the LiveData queries below, which
      // then rerun and post their new lists.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllGroupApply.release(_stmt);
    }
  }

  @Override
  public GroupApply doFind(final String toUsername, final String appKey, final Long uid) {
    // Uses the interface's WHERE clause with its named parameters turned into positional ones 1 to
    // 3, in declaration order.
    final String _sql = "SELECT * FROM tab_group_apply WHERE ToUsername = ? AND AppKey = ? AND UserId = ?";
    // Takes a statement from Room's shared pool with 3 bind slots; the finally block below returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds NULL, and ToUsername = NULL is never true, so a null toUsername,
    // appKey or uid makes this method return null.
    if (toUsername == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUsername);
    }
    _argIndex = 2;
    if (appKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appKey);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with maybeCopy false and no cancellation signal, so the cursor is
    // read directly and cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of silently filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "FromUsername");
      final int _cursorIndexOfToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ToUsername");
      final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKey");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "FromDisplayName");
      final int _cursorIndexOfToDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "toDisplayName");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
      final int _cursorIndexOfEventJson = CursorUtil.getColumnIndexOrThrow(_cursor, "EventJson");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfBtnState = CursorUtil.getColumnIndexOrThrow(_cursor, "BtnState");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final GroupApply _result;
      // Only the first row is read. If several rows match the three keys, the rest are ignored,
      // and with no ORDER BY, which row comes first is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new GroupApply();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUsername)) {
          _result.fromUsername = null;
        } else {
          _result.fromUsername = _cursor.getString(_cursorIndexOfFromUsername);
        }
        if (_cursor.isNull(_cursorIndexOfToUsername)) {
          _result.toUsername = null;
        } else {
          _result.toUsername = _cursor.getString(_cursorIndexOfToUsername);
        }
        if (_cursor.isNull(_cursorIndexOfAppKey)) {
          _result.appKey = null;
        } else {
          _result.appKey = _cursor.getString(_cursorIndexOfAppKey);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.Avatar = null;
        } else {
          _result.Avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _result.fromDisplayName = null;
        } else {
          _result.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfToDisplayName)) {
          _result.toDisplayName = null;
        } else {
          _result.toDisplayName = _cursor.getString(_cursorIndexOfToDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _result.reason = null;
        } else {
          _result.reason = _cursor.getString(_cursorIndexOfReason);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfEventJson)) {
          _result.eventJson = null;
        } else {
          _result.eventJson = _cursor.getString(_cursorIndexOfEventJson);
        }
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _result.groupName = null;
        } else {
          _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        // Primitive fields are read without a null check.
        _result.btnState = _cursor.getInt(_cursorIndexOfBtnState);
        _result.groupType = _cursor.getInt(_cursorIndexOfGroupType);
      } else {
        // An empty result yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GroupApply>> doFindByUser(final Long uid) {
    // A null uid binds NULL, which UserId = ? never matches, so the LiveData then holds an empty
    // list.
    final String _sql = "SELECT * FROM tab_group_apply WHERE  UserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, uid);
    }
    // Watches tab_group_apply; a write to it makes Room rerun this callable on its query executor
    // and post the new list. inTransaction is false, so each run is a plain read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tab_group_apply"}, false, new Callable<List<GroupApply>>() {
      @Override
      public List<GroupApply> call() throws Exception {
        // Every rerun reuses the statement bound once above, so it is not released after each
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "FromUsername");
          final int _cursorIndexOfToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ToUsername");
          final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKey");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "FromDisplayName");
          final int _cursorIndexOfToDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "toDisplayName");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfEventJson = CursorUtil.getColumnIndexOrThrow(_cursor, "EventJson");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfBtnState = CursorUtil.getColumnIndexOrThrow(_cursor, "BtnState");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
          // Presized to the row count; an empty result gives an empty list, never null.
          final List<GroupApply> _result = new ArrayList<GroupApply>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in cursor
          // order.
          while(_cursor.moveToNext()) {
            final GroupApply _item;
            _item = new GroupApply();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfFromUsername)) {
              _item.fromUsername = null;
            } else {
              _item.fromUsername = _cursor.getString(_cursorIndexOfFromUsername);
            }
            if (_cursor.isNull(_cursorIndexOfToUsername)) {
              _item.toUsername = null;
            } else {
              _item.toUsername = _cursor.getString(_cursorIndexOfToUsername);
            }
            if (_cursor.isNull(_cursorIndexOfAppKey)) {
              _item.appKey = null;
            } else {
              _item.appKey = _cursor.getString(_cursorIndexOfAppKey);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _item.Avatar = null;
            } else {
              _item.Avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
              _item.fromDisplayName = null;
            } else {
              _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfToDisplayName)) {
              _item.toDisplayName = null;
            } else {
              _item.toDisplayName = _cursor.getString(_cursorIndexOfToDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _item.reason = null;
            } else {
              _item.reason = _cursor.getString(_cursorIndexOfReason);
            }
            if (_cursor.isNull(_cursorIndexOfState)) {
              _item.state = null;
            } else {
              _item.state = _cursor.getString(_cursorIndexOfState);
            }
            if (_cursor.isNull(_cursorIndexOfEventJson)) {
              _item.eventJson = null;
            } else {
              _item.eventJson = _cursor.getString(_cursorIndexOfEventJson);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.btnState = _cursor.getInt(_cursorIndexOfBtnState);
            _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement lives as long as this callable and returns to the pool only when
        // the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupApply>> doFindAll() {
    final String _sql = "SELECT * FROM tab_group_apply";
    // With no arguments, the pool is asked for a statement with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Returns rows for every user; refresh on table change works as in doFindByUser.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tab_group_apply"}, false, new Callable<List<GroupApply>>() {
      @Override
      public List<GroupApply> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "FromUsername");
          final int _cursorIndexOfToUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ToUsername");
          final int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "AppKey");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "FromDisplayName");
          final int _cursorIndexOfToDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "toDisplayName");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "Reason");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final int _cursorIndexOfEventJson = CursorUtil.getColumnIndexOrThrow(_cursor, "EventJson");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfBtnState = CursorUtil.getColumnIndexOrThrow(_cursor, "BtnState");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<GroupApply> _result = new ArrayList<GroupApply>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupApply _item;
            _item = new GroupApply();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfFromUsername)) {
              _item.fromUsername = null;
            } else {
              _item.fromUsername = _cursor.getString(_cursorIndexOfFromUsername);
            }
            if (_cursor.isNull(_cursorIndexOfToUsername)) {
              _item.toUsername = null;
            } else {
              _item.toUsername = _cursor.getString(_cursorIndexOfToUsername);
            }
            if (_cursor.isNull(_cursorIndexOfAppKey)) {
              _item.appKey = null;
            } else {
              _item.appKey = _cursor.getString(_cursorIndexOfAppKey);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _item.Avatar = null;
            } else {
              _item.Avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
              _item.fromDisplayName = null;
            } else {
              _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfToDisplayName)) {
              _item.toDisplayName = null;
            } else {
              _item.toDisplayName = _cursor.getString(_cursorIndexOfToDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _item.reason = null;
            } else {
              _item.reason = _cursor.getString(_cursorIndexOfReason);
            }
            if (_cursor.isNull(_cursorIndexOfState)) {
              _item.state = null;
            } else {
              _item.state = _cursor.getString(_cursorIndexOfState);
            }
            if (_cursor.isNull(_cursorIndexOfEventJson)) {
              _item.eventJson = null;
            } else {
              _item.eventJson = _cursor.getString(_cursorIndexOfEventJson);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.btnState = _cursor.getInt(_cursorIndexOfBtnState);
            _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only once the LiveData's callable is garbage-collected, as
        // in doFindByUser.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps straight to a Long, String or int field and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
