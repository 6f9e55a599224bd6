/*
 * Declares the Room data-access contract for tab_group_apply. It covers batch insert, delete and
 * update of GroupApply rows, a wipe of the whole table, and a single-row lookup by recipient
 * username, app key and user id. It also provides per-user and full-table lists as LiveData.
 */
package info.valmelin.zssc.database.groupApply;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GroupApplyDao {

    /**
     * Accepts any number of entities in one call; under Room's default conflict rule a clashing
     * key aborts the insert.
     */
    @Insert
    void insert(GroupApply... friends);

    /**
     * 删除指定申请
     *
     * @param friends GroupApply
     */
    @Delete
    void delete(GroupApply... friends);

    /**
     * 更新指定申请
     *
     * @param friends GroupApply
     */
    @Update
    void update(GroupApply... friends);

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM tab_group_apply")
    void delAllGroupApply();

    /**
     * 查找单个
     */
    @Query("SELECT * FROM tab_group_apply WHERE ToUsername = :toUsername AND AppKey = :appKey AND UserId = :uid")
    GroupApply doFind(String toUsername, String appKey, Long uid);


    /**
     * 按用户查询 返回LiveData对象 可观察
     */
    @Query("SELECT * FROM tab_group_apply WHERE  UserId = :uid")
    LiveData<List<GroupApply>> doFindByUser(Long uid);

    /**
     * 查询所有 返回LiveData对象 可观察
     */
    @Query("SELECT * FROM tab_group_apply")
    LiveData<List<GroupApply>> doFindAll();
}
