/*
 * Gives UI code one AndroidViewModel entry point to JChatRepository, passing each data call
 * straight through. The constructor builds the repository and registers a single relay listener on
 * it. That relay fans the four kinds of find result out to four separate listener slots here, each
 * set on its own. Results arrive on the main thread from the repository's tasks and are dropped
 * when the matching slot is null.
 */
package info.valmelin.zssc.database.jChat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import info.valmelin.zssc.database.friend.Friend;
import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.database.user.User;

import java.util.List;

public class JChatViewModel extends AndroidViewModel {

    /**
     * Built once per view model with the Application, which is handed to JChatDatabase.getInstance
     * inside the repository.
     */
    private JChatRepository mRepository;

    // user result
    private OnUserResultCallBack mOnUserResultCallBack;
    // friend Result
    private OnFriendResultCallBack mOnFriendResultCallBack;
    /**
     * Kept apart from mOnGroupApplysResultCallBack: this one receives the single row from
     * findGroupApply, the other the LiveData from findGroupApplyByUser.
     */
    private OnGroupApplyResultCallBack mOnGroupApplyResultCallBack;
    private OnGroupApplysResultCallBack mOnGroupApplysResultCallBack;

    public JChatViewModel(Application application) {
        super(application);
        mRepository = new JChatRepository(application); // 数据库与表在这里初始化

        // The relay is an anonymous inner class that reads each listener field when a result
        // arrives, so listeners set after construction, or replaced later, take effect without
        // registering again.
        mRepository.setOnResultCallBack(new JChatRepository.OnResultCallBack() {
            @Override
            public void onFindUserReslut(User resultUser) {
                if(mOnUserResultCallBack != null) {
                    mOnUserResultCallBack.onFindUserReslut(resultUser);
                }
            }

            @Override
            public void onFindResult(Friend resultfriend) {

                if(mOnFriendResultCallBack != null) {
                    mOnFriendResultCallBack.onFindFriendResult(resultfriend);
                }
            }

            @Override
            public void onGroupApplysResult(LiveData<List<GroupApply>> groupApplys) {
                if(mOnGroupApplysResultCallBack != null) {
                    mOnGroupApplysResultCallBack.onFindGroupApplyResult(groupApplys);
                }
            }

            @Override
            public void onGroupApplyResult(GroupApply groupApply) {
                if(mOnGroupApplyResultCallBack != null) {
                    mOnGroupApplyResultCallBack.onFindGroupApplyResult(groupApply);
                }
            }
        });
    }

    /**
     * Each call returns the same LiveData instance, fetched once when the repository was built.
     */
    public LiveData<List<User>> getAllUsers() { return mRepository.getAllUsers(); }
    public LiveData<List<Friend>> getAllFriends() { return mRepository.getAllFriends(); }
    public  LiveData<List<GroupApply>> getAllGroupApplys() {return mRepository.getAllGroupApplys();}

    // 插入 user
    public void insertUser(User... users) { mRepository.insertUser(users); }
    // 删除 用户
    public void delUser(User... users) { mRepository.deleteUser(users); }
    // 更新 用户
    public void updateUser(User... users) { mRepository.updateUser(users); }
    // 删除所有用户
    public void delAll() { mRepository.deleteAllUser(); }
    // 查到某用户
    public void findUser(User user) { mRepository.findUser(user); }

    // 插入 friend
    public void insertFriend(Friend... friends) {mRepository.insertFriend(friends);}
    // 删除friend
    public void delFriend(Friend... friends) { mRepository.deleteFriend(friends); }
    // 更新friend
    public void updateFriend(Friend... friends) {mRepository.updateFriend(friends);}
    // 删除所有friend
    public void delAllFriend() { mRepository.delAllFriend(); }
    // 查找某friend
    public void findFriend(String username, String appKey, Long uid) { mRepository.findFriend(username, appKey, uid); }
    // 即刻查找某friend
    public Friend quickFindFriend(String username, String appKey, Long uid) { return mRepository.quickFindFriend(username, appKey, uid); }

    // 插入群申请
    public void insertGroupApply(GroupApply... groupApplys) {mRepository.insertGroupApply(groupApplys);}
    // 删除群申请
    public void delGroupApply(GroupApply... groupApplys) {mRepository.deleteGroupApply(groupApplys);}
    // 更新群申请
    public void updateGroupApply(GroupApply... groupApplys) {mRepository.updateGroupApply(groupApplys);}
    //清空群申请
    public void delAllGroupApply(GroupApply... groupApplys) {mRepository.delAllGroupApply();}
    // 查找群申请
    public void findGroupApply(String toUserName, String appKey, Long uid) {mRepository.findGroupApply(toUserName, appKey, uid);}
    // 查找群申请
    public void findGroupApplyByUser(Long uid) {mRepository.findGroupApplyByUser(uid);}

    /**
     * Each setter replaces the one listener held for that kind of result, so a second caller takes
     * over from the first; null silences that kind.
     */
    public void setOnUserResultCallBack(OnUserResultCallBack OnUserResultCallBack) { mOnUserResultCallBack = OnUserResultCallBack; }
    public void setOnFriendResultCallBack(OnFriendResultCallBack onFriendResultCallBack) { mOnFriendResultCallBack = onFriendResultCallBack;}
    public void setOnGroupApplyResultCallBack(OnGroupApplyResultCallBack onGroupApplyResultCallBack) { mOnGroupApplyResultCallBack = onGroupApplyResultCallBack; }
    public void setOnGroupApplysResultCallBack(OnGroupApplysResultCallBack onGroupApplysResultCallBack) { mOnGroupApplysResultCallBack = onGroupApplysResultCallBack; }

    /**
     * Closes the database used by the repository; once it is closed, further calls do nothing.
     */
    public void closeDataBase() { mRepository.closeDataBase(); }

    public interface OnUserResultCallBack {
        void onFindUserReslut(User user);
    }

    public interface OnFriendResultCallBack {
        void onFindFriendResult(Friend friend);
    }

    public interface OnGroupApplyResultCallBack {
        void onFindGroupApplyResult(GroupApply groupApply);
    }
    /**
     * Receives the LiveData produced by findGroupApplyByUser rather than a list; observe it to
     * read the rows.
     */
    public interface  OnGroupApplysResultCallBack{
        void onFindGroupApplyResult(LiveData<List<GroupApply>> groupApplys);
    }
}
