package info.valmelin.zssc.database.friend;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 针对SQLite数据库的操作接口:
 *   1.删除所有的数据
 *   2.删除指定好友用户（按照ID删除）
 *   3.更新指定好友用户
 *   4.插入指定好友用户
 *   5.获取所有好友用户
 *   6.获取指定好友用户
 */

@Dao
public interface FriendDao {
    //删除所有的数据
    @Query("DELETE FROM tab_friend")
    void delAllFriend();
    //删除指定好友用户（按照ID删除）
    @Delete
    void delete(Friend ... friend);
    //更新指定好友用户
    @Update
    void update(Friend ... friend);
    //插入指定好友用户
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Friend ... friend);
    //获取所有好友用户
    @Query("SELECT * FROM tab_friend ORDER BY displayName ASC")
    LiveData<List<Friend>> doFindAll();
    //获取指定好友用户
    @Query("SELECT * FROM tab_friend WHERE username LIKE '%' || :username || '%'")
    LiveData<List<Friend>> doFindByName(String username);
    //获取指定好友用户
    @Query("SELECT * FROM tab_friend " +
            "WHERE (username =:username AND appKey =:appKey) " +
            "OR (uid =:uid)")
    Friend doFind(String username, String appKey, Long uid);
}
