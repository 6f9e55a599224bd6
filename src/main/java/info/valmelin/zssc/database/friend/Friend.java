/*
 * Defines one row of tab_friend for each friend; FriendDao reads these columns, sorting the full
 * list by displayName and matching a single friend either by username together with appKey or by
 * uid alone.
 */
package info.valmelin.zssc.database.friend;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 存放到SQLite数据库的好友信息Model：
 * 1.用户id：username
 * 2.应用的AppKey：appKey
 * 3.用户头像：avatar
 * 4.用户显示名字：displayName
 * 5.用户名字首字母：letter
 * 6.昵称：nickName
 * 7.用户id：uid
 */
@Entity(tableName = "tab_friend")
public class Friend {

    /**
     * Room assigns this key on insert when it is left unset, as the full constructor leaves it;
     * with a set value, FriendDao.insert's REPLACE strategy overwrites the row that has that key.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Long fId;

    @ColumnInfo(name = "username")
    public String username;
    @ColumnInfo(name = "noteName")
    public String noteName;
    @ColumnInfo(name = "nickName")
    public String nickName;
    @ColumnInfo(name = "appKey")
    public String appKey;
    @ColumnInfo(name = "avatar")
    public String avatar;
    @ColumnInfo(name = "displayName")
    public String displayName;
    @ColumnInfo(name = "letter")
    public String letter;
    @ColumnInfo(name = "uid")
    public Long uid;

    //构造方法
    public Friend(){}
    @Ignore
    public Friend(String username,String noteName,String nickName,String appKey,String avatar,String displayName,String letter,Long uid) {
        this.username = username;
        this.appKey = appKey;
        this.avatar = avatar;
        this.displayName = displayName;
        this.letter = letter;
        this.nickName = nickName;
        this.noteName = noteName;
        this.uid = uid;
    }
}
