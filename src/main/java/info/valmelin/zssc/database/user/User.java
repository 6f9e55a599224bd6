/*
 * Room entity for tab_user rows. Room reads rows through the no-arg constructor, while the
 * two-argument constructor, hidden from Room by @Ignore, builds new rows whose id is left null.
 */
package info.valmelin.zssc.database.user;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 存放到SQLite数据库的当前IM用户：用户名 username 与应用 appKey。
 */
@Entity(tableName = "tab_user")
public class User {
    /**
     * Boxed so a new User can leave it null; the insert then binds NULL and SQLite assigns the
     * next id.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @ColumnInfo(name = "Username")
    public String username;
    @ColumnInfo(name = "AppKey")
    public String appKey;

    public User() {
    }

    @Ignore
    public User(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }
}
