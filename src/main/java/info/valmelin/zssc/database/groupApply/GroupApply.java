/*
 * Room maps this class to one tab_group_apply row; id stays null until insert so that SQLite
 * assigns it.
 */
package info.valmelin.zssc.database.groupApply;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 存放到SQLite数据库的入群申请：申请人与被申请人、群、理由、处理状态及原始事件JSON。
 */
@Entity(tableName = "tab_group_apply")
public class GroupApply {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @ColumnInfo(name = "FromUsername")
    public String fromUsername;
    @ColumnInfo(name = "ToUsername")
    public String toUsername;
    @ColumnInfo(name = "AppKey")
    public String appKey;
    @ColumnInfo(name = "Avatar")
    public String Avatar;
    @ColumnInfo(name = "FromDisplayName")
    public String fromDisplayName;
    @ColumnInfo(name = "toDisplayName")
    public String toDisplayName;
    @ColumnInfo(name = "Reason")
    public String reason;
    @ColumnInfo(name = "State")
    public String state;
    @ColumnInfo(name = "EventJson")
    public String eventJson;
    @ColumnInfo(name = "GroupName")
    public String groupName;
    /**
     * A boxed Long, so the UserId column accepts NULL.
     */
    @ColumnInfo(name = "UserId")
    public Long userId;
    /**
     * A primitive int, so the column is NOT NULL, and a new object starts at 0.
     */
    @ColumnInfo(name = "BtnState")
    public int btnState;
    /**
     * Also NOT NULL, and also 0 in a fresh object, unlike the nullable userId.
     */
    @ColumnInfo(name = "GroupType")
    public int groupType;
}
