/*
 * Implements JChatDatabase for Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the tables tab_user, tab_friend and tab_group_apply, then
 * hands that delegate to the configured SQLite open helper factory. createInvalidationTracker
 * watches the same tables so that observers hear of changes. clearAllTables empties all three in
 * one transaction. Each DAO accessor lazily builds one DAO per database under a lock. The table
 * names and column lists must stay identical across creation, validation, tracking and clearing.
 */
package info.valmelin.zssc.database.jChat;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import info.valmelin.zssc.database.friend.FriendDao;
import info.valmelin.zssc.database.friend.FriendDao_Impl;
import info.valmelin.zssc.database.groupApply.GroupApplyDao;
import info.valmelin.zssc.database.groupApply.GroupApplyDao_Impl;
import info.valmelin.zssc.database.user.UserDo;
import info.valmelin.zssc.database.user.UserDo_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class JChatDatabase_Impl extends JChatDatabase {
  /**
   * The field is volatile so that a DAO published inside userDao's synchronized block is seen
   * fully built by threads that read it without locking. The other two DAO fields follow the same
   * pattern.
   */
  private volatile UserDo _userDo;

  private volatile FriendDao _friendDao;

  private volatile GroupApplyDao _groupApplyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version, 1, must match the @Database version. RoomOpenHelper compares the two
    // hash strings passed at the end of this call with the hash stored in room_master_table to
    // tell whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database file is new. The primary keys use AUTOINCREMENT, so ids of
        // deleted rows are never handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Username` TEXT, `AppKey` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_friend` (`fId` INTEGER PRIMARY KEY AUTOINCREMENT, `Username` TEXT, `AppKey` TEXT, `Avatar` TEXT, `DisplayName` TEXT, `Letter` TEXT, `NickName` TEXT, `NoteName` TEXT, `Uid` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_group_apply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `FromUsername` TEXT, `ToUsername` TEXT, `AppKey` TEXT, `Avatar` TEXT, `FromDisplayName` TEXT, `toDisplayName` TEXT, `Reason` TEXT, `State` TEXT, `EventJson` TEXT, `GroupName` TEXT, `UserId` INTEGER, `BtnState` INTEGER NOT NULL, `GroupType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0689ec256ef6496140182560df40655')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration. Only the three entity tables are dropped, and then
        // each registered callback is told about the drop.
        _db.execSQL("DROP TABLE IF EXISTS `tab_user`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_friend`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_group_apply`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs when the file is first created and lets each registered callback act on the new
        // database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection on the RoomDatabase and sets up the invalidation tracker on
        // it before any callback receives the database.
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
        // Removes full-text-search sync triggers before migrating. This schema has no FTS tables,
        // as the empty shadow map in createInvalidationTracker also shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, checking the user, friend and group-apply tables in that order. The first
        // mismatch returns false with both shapes in the message, and RoomOpenHelper then fails
        // the open rather than reading misshaped rows.
        final HashMap<String, TableInfo.Column> _columnsTabUser = new HashMap<String, TableInfo.Column>(3);
        // The first five Column arguments are name, SQL type, notNull, primary-key position and
        // default value. For example, id has position 1 as the sole key column, while ordinary
        // columns use 0.
        _columnsTabUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTabUser.put("Username", new TableInfo.Column("Username", "TEXT", false, 0, null, 1));
        _columnsTabUser.put("AppKey", new TableInfo.Column("AppKey", "TEXT", false, 0, null, 1));
        // tab_user declares no foreign keys or indices, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabUser = new TableInfo("tab_user", _columnsTabUser, _foreignKeysTabUser, _indicesTabUser);
        final TableInfo _existingTabUser = TableInfo.read(_db, "tab_user");
        if (! _infoTabUser.equals(_existingTabUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_user(info.valmelin.zssc.database.user.User).\n"
                  + " Expected:\n" + _infoTabUser + "\n"
                  + " Found:\n" + _existingTabUser);
        }
        final HashMap<String, TableInfo.Column> _columnsTabFriend = new HashMap<String, TableInfo.Column>(9);
        _columnsTabFriend.put("fId", new TableInfo.Column("fId", "INTEGER", false, 1, null, 1));
        _columnsTabFriend.put("Username", new TableInfo.Column("Username", "TEXT", false, 0, null, 1));
        _columnsTabFriend.put("AppKey", new TableInfo.Column("AppKey", "TEXT", false, 0, null, 1));
        _columnsTabFriend.put("Avatar", new TableInfo.Column("Avatar", "TEXT", false, 0, null, 1));
        _columnsTabFriend.put("DisplayName", new TableInfo.Column("DisplayName", "TEXT", false, 0, null, 1));
        _columnsTabFriend.put("Letter", new TableInfo.Column("Letter", "TEXT", false, 0, null, 1));
        _columnsTabFriend.put("NickName", new TableInfo.Column("NickName", "TEXT", false, 0, null, 1));
        _columnsTabFriend.put("NoteName", new TableInfo.Column("NoteName", "TEXT", false, 0, null, 1));
        _columnsTabFriend.put("Uid", new TableInfo.Column("Uid", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabFriend = new TableInfo("tab_friend", _columnsTabFriend, _foreignKeysTabFriend, _indicesTabFriend);
        final TableInfo _existingTabFriend = TableInfo.read(_db, "tab_friend");
        if (! _infoTabFriend.equals(_existingTabFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_friend(info.valmelin.zssc.database.friend.Friend).\n"
                  + " Expected:\n" + _infoTabFriend + "\n"
                  + " Found:\n" + _existingTabFriend);
        }
        // These fourteen entries mirror the tab_group_apply CREATE statement in createAllTables,
        // so the two lists must be edited together.
        final HashMap<String, TableInfo.Column> _columnsTabGroupApply = new HashMap<String, TableInfo.Column>(14);
        _columnsTabGroupApply.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTabGroupApply.put("FromUsername", new TableInfo.Column("FromUsername", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("ToUsername", new TableInfo.Column("ToUsername", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("AppKey", new TableInfo.Column("AppKey", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("Avatar", new TableInfo.Column("Avatar", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("FromDisplayName", new TableInfo.Column("FromDisplayName", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("toDisplayName", new TableInfo.Column("toDisplayName", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("Reason", new TableInfo.Column("Reason", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("EventJson", new TableInfo.Column("EventJson", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0, null, 1));
        _columnsTabGroupApply.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, 1));
        // BtnState and GroupType are the only columns with notNull true, matching their NOT NULL
        // in the CREATE statement.
        _columnsTabGroupApply.put("BtnState", new TableInfo.Column("BtnState", "INTEGER", true, 0, null, 1));
        _columnsTabGroupApply.put("GroupType", new TableInfo.Column("GroupType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabGroupApply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabGroupApply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabGroupApply = new TableInfo("tab_group_apply", _columnsTabGroupApply, _foreignKeysTabGroupApply, _indicesTabGroupApply);
        final TableInfo _existingTabGroupApply = TableInfo.read(_db, "tab_group_apply");
        if (! _infoTabGroupApply.equals(_existingTabGroupApply)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_group_apply(info.valmelin.zssc.database.groupApply.GroupApply).\n"
                  + " Expected:\n" + _infoTabGroupApply + "\n"
                  + " Found:\n" + _existingTabGroupApply);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d0689ec256ef6496140182560df40655", "2074b0f0002ded20226d02041d160815");
    // configuration.name is the file name passed to Room.databaseBuilder in JChatDatabase, which
    // is jchat.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the helper that opens the actual SQLite file when
    // a database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the three named tables
    // are watched. A write to any of them notifies queries that read that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_user","tab_friend","tab_group_apply");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure leaves no table half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_user`");
      _db.execSQL("DELETE FROM `tab_friend`");
      _db.execSQL("DELETE FROM `tab_group_apply`");
      super.setTransactionSuccessful();
    } finally {
      // This block runs even on failure. Ending the transaction without setTransactionSuccessful
      // rolls the deletes back. A full WAL checkpoint then copies logged pages into the main file,
      // and its cursor is closed immediately.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is therefore skipped when a caller's outer
      // transaction is still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the type converter classes its implementation requires.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDo.class, UserDo_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendDao.class, FriendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupApplyDao.class, GroupApplyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDo userDao() {
    // Uses double-checked locking. The unlocked read handles the common case, and the second null
    // check inside the lock stops two threads that both saw null from each building a DAO.
    if (_userDo != null) {
      return _userDo;
    } else {
      synchronized(this) {
        if(_userDo == null) {
          _userDo = new UserDo_Impl(this);
        }
        return _userDo;
      }
    }
  }

  @Override
  public FriendDao friendDao() {
    // Uses the same lazy, locked construction as userDao, giving one FriendDao_Impl per database
    // instance.
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public GroupApplyDao groupApplyDao() {
    // Uses the same lazy, locked construction as userDao, giving one GroupApplyDao_Impl per
    // database instance.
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
