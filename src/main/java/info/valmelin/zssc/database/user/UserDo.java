/*
 * Room DAO over tab_user: batch insert, delete and update by primary key, clear the whole table,
 * look up one user by username and appKey, and observe every row as LiveData.
 */
package info.valmelin.zssc.database.user;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Access to tab_user.
 */
@Dao
public interface UserDo {
    @Insert
    void insert(User... users);

    @Delete
    void delete(User... users);

    @Update
    void update(User... users);

    @Query("DELETE FROM tab_user")
    void delAllUser();

    /**
     * Returns null when no row matches; when several rows match, only the first returned one is
     * read.
     */
    @Query("SELECT * FROM tab_user WHERE Username = :username AND AppKey = :appKey")
    User doFind(String username, String appKey);

    @Query("SELECT * FROM tab_user")
    LiveData<List<User>> doFindAll();
}
