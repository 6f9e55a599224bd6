/*
 * Declares the combined Room database, stored in jchat.db, which holds the User, Friend and
 * GroupApply entities at schema version 1. getInstance lazily builds one shared instance. The
 * three abstract DAO accessors are implemented by JChatDatabase_Impl, which Room.databaseBuilder
 * instantiates.
 */
package info.valmelin.zssc.database.jChat;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import info.valmelin.zssc.database.friend.Friend;
import info.valmelin.zssc.database.friend.FriendDao;
import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.database.groupApply.GroupApplyDao;
import info.valmelin.zssc.database.user.User;
import info.valmelin.zssc.database.user.UserDo;

/**
 * tab_user
 * tab_friend
 * tab_group_apply
 */
@Database(entities = {User.class, Friend.class, GroupApply.class}, version = 1, exportSchema = false)
public abstract class JChatDatabase extends RoomDatabase {
    private static JChatDatabase sJChatDatabase;
    private static final String DB_NAME = "jchat.db";

    public static JChatDatabase getInstance(Context context) {
        if (sJChatDatabase == null){
            sJChatDatabase = create(context);
        }
        return sJChatDatabase;
    }

    private static JChatDatabase create(Context context) {
        // No migrations are registered, so the schema stays at version 1. Because exportSchema is
        // false, no schema file is written at build time.
        return Room.databaseBuilder(context,
                JChatDatabase.class, DB_NAME).build();

    }

    public abstract UserDo userDao();
    public abstract FriendDao friendDao();
    public abstract GroupApplyDao groupApplyDao();
}
