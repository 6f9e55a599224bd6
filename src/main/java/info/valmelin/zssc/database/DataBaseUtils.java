package info.valmelin.zssc.database;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import info.valmelin.zssc.database.user.User;

/**
 * The local database's view of the signed-in IM user.
 */
public class DataBaseUtils {

    /** The signed-in JMessage user as a tab_user row (username and app key), or null. */
    public static User getMyUser() {
        UserInfo myInfo = JMessageClient.getMyInfo();
        return myInfo == null ? null : new User(myInfo.getUserName(), myInfo.getAppKey());
    }
}
