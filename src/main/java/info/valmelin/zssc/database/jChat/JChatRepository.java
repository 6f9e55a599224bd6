/*
 * Wraps the user, friend and group application DAOs of one database behind a single object that
 * JChatViewModel calls. Every change and every lookup except quickFindFriend is handed to a fresh
 * AsyncTask, so the DAO work runs off the calling thread. Writes report nothing back. The lookup
 * tasks pass their row or LiveData to the one OnResultCallBack in onPostExecute, on the main
 * thread. The three full-table LiveData lists are fetched once in the constructor, and the same
 * instances are returned on every later call.
 */
package info.valmelin.zssc.database.jChat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import info.valmelin.zssc.database.friend.Friend;
import info.valmelin.zssc.database.friend.FriendDao;
import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.database.groupApply.GroupApplyDao;
import info.valmelin.zssc.database.user.User;
import info.valmelin.zssc.database.user.UserDo;

import java.util.List;

public class JChatRepository {
    /**
     * Fetched once in the constructor; getAllUsers returns this same LiveData instance on every
     * call, so all observers share one query.
     */
    private LiveData<List<User>> mAllUsers;
    private UserDo mUserDo;

    /**
     * Changed after construction only by closeDataBase, which sets it to null; the DAO fields keep
     * the references taken in the constructor.
     */
    private JChatDatabase jChatDatabase;

    private LiveData<List<Friend>> mAllFriends;
    private FriendDao mFriendDao;

    private LiveData<List<GroupApply>> mAllGroupApplys;
    private GroupApplyDao mGroupApplyDao;


    /**
     * Single listener slot read by the Find*AsyncTask classes when their result arrives; while it
     * is null, results are dropped.
     */
    private OnResultCallBack mOnResultCallBack;

    /**
     * Each method is called from onPostExecute, so on the main thread, and only after the matching
     * find call's background query has finished.
     */
    interface OnResultCallBack {

        void onFindUserReslut(User resultUser);

        void onFindResult(Friend resultfriend);

        /**
         * Receives the LiveData returned by the per-user query, not a ready list; the receiver has
         * to observe it to read the rows.
         */
        void onGroupApplysResult(LiveData<List<GroupApply>> groupApplys);

        void onGroupApplyResult(GroupApply groupApply);
    }

    public JChatRepository(Context application) {

        // The DAO handles and the full-table LiveData lists are all taken from the one database
        // object returned here.
        jChatDatabase       = JChatDatabase.getInstance(application);
        mUserDo             = jChatDatabase.userDao();
        mAllUsers           = mUserDo.doFindAll();
        mFriendDao          = jChatDatabase.friendDao();
        mAllFriends         = mFriendDao.doFindAll();
        mGroupApplyDao      = jChatDatabase.groupApplyDao();
        mAllGroupApplys     = mGroupApplyDao.doFindAll();

    }

    public LiveData<List<User>> getAllUsers() {
        return mAllUsers;
    }

    public LiveData<List<Friend>> getAllFriends() {
        return mAllFriends;
    }

    public LiveData<List<GroupApply>> getAllGroupApplys(){
        return mAllGroupApplys;
    }


    // 插入 user
    void insertUser(User... users) {
        // Returns at once; the insert runs later in doInBackground and no completion is reported.
        // AsyncTask.execute must be called on the main thread, and tasks started this way run one
        // at a time in start order, so an insert followed by a delete of the same row is applied
        // in that order.
        new InsertUserAsyncTask(mUserDo).execute(users);
    }

    // 删除 user
    void deleteUser(User... users) {
        new DeleteUserAsyncTask(mUserDo).execute(users);
    }

    // 更新User
    void updateUser(User... users) {
        new UpdateUserAsyncTask(mUserDo).execute(users);
    }

    // 删除所有User
    void deleteAllUser() {
        // Started with no arguments; the task ignores its params and clears the whole user table.
        new DelAllUserAsyncTask(mUserDo).execute();
    }

    // 查询某user
    void findUser(User user) {
        // The user must be non-null, because the task reads params[0]; only its username and
        // appKey are used as the key, and the match is delivered through onFindUserReslut.
        new FindUserAsyncTask(mUserDo).execute(user);
    }

    // 插入 friend
    void insertFriend(Friend... friends) {
        new InsertFriendAsyncTask(mFriendDao).execute(friends);
    }

    // 删除friend
    void deleteFriend(Friend... friends) {
        new DeleteFriendAsyncTask(mFriendDao).execute(friends);
    }

    // 更新friend
    void updateFriend(Friend... friends) {
        new UpdateFriendAsyncTask(mFriendDao).execute(friends);
    }

    // 删除所有 friend
    void delAllFriend() {
        new DelAllFriendAsyncTask(mFriendDao).execute();
    }

    // 查找某friend
    void findFriend(String username, String appKey, Long uid) {
        // The three keys are stored in the task's fields rather than passed to execute, which gets
        // no arguments.
        new FindFriendAsyncTask(mFriendDao, username, appKey, uid).execute();
    }

    // 即时查找某friend
    Friend quickFindFriend(String username, String appKey, Long uid) {
        // Unlike findFriend, this queries the DAO directly on the calling thread and blocks until
        // it returns, so the result comes back without the callback.
        return mFriendDao.doFind(username, appKey, uid);
    }

    // 插入群申请
    void insertGroupApply(GroupApply... groupApplys) {
        new InsertGroupApplyAsyncTask(mGroupApplyDao).execute(groupApplys);
    }

    // 删除群申请
    void deleteGroupApply(GroupApply... groupApplys) {
        new DeleteGroupApplyAsyncTask(mGroupApplyDao).execute(groupApplys);
    }

    // 更新群申请
    void updateGroupApply(GroupApply... groupApplys) {
        new UpdateGroupApplyAsyncTask(mGroupApplyDao).execute(groupApplys);
    }

    //清空群申请
    void delAllGroupApply(){
        new DelAllGroupApplyAsyncTask(mGroupApplyDao).execute();
    }

    // 查找某群申请
    void findGroupApply(String toUserName, String appKey, Long uid) {
        // The result goes to onGroupApplyResult; findGroupApplyByUser below reports to
        // onGroupApplysResult instead.
        new FindGroupApplyAsyncTask(mGroupApplyDao, toUserName, appKey, uid).execute();
    }
    void findGroupApplyByUser(Long uid) {
        new FindGroupApplyByUserAsyncTask(mGroupApplyDao, uid).execute();
    }

    public void closeDataBase() {
        // The null check makes a second call a no-op once the field has been cleared, and isOpen
        // skips a database that is already closed.
        if(jChatDatabase != null && jChatDatabase.isOpen()) {
            jChatDatabase.close();
            jChatDatabase = null;
        }
    }

    // user AsyncTask
    static class InsertUserAsyncTask extends AsyncTask<User, Void, Void> {

        private UserDo userDo;

        InsertUserAsyncTask(UserDo userDo) {
            this.userDo = userDo;
        }

        @Override
        protected Void doInBackground(final User... params) {
            // The varargs array from execute is passed through unchanged, so several users are
            // inserted in one DAO call.
            userDo.insert(params);
            return null;
        }

    }

    static class DeleteUserAsyncTask extends AsyncTask<User, Void, Void> {

        private UserDo userDo;

        DeleteUserAsyncTask(UserDo userDo) {
            this.userDo = userDo;
        }

        @Override
        protected Void doInBackground(final User... params) {
            userDo.delete(params);
            return null;
        }

    }

    static class UpdateUserAsyncTask extends AsyncTask<User, Void, Void> {

        private UserDo userDo;

        UpdateUserAsyncTask(UserDo userDo) {
            this.userDo = userDo;
        }

        @Override
        protected Void doInBackground(final User... params) {
            userDo.update(params);
            return null;
        }

    }

    public static class DelAllUserAsyncTask extends AsyncTask<User, Void, Void> {

        private UserDo userDo;

        DelAllUserAsyncTask(UserDo userDo) {
            this.userDo = userDo;
        }

        @Override
        protected Void doInBackground(final User... params) {
            userDo.delAllUser();
            return null;
        }

    }

    /**
     * Non-static, unlike the write tasks, so onPostExecute can reach mOnResultCallBack; the lint
     * suppression covers the implicit repository reference this creates.
     */
    @SuppressLint("StaticFieldLeak")
    class FindUserAsyncTask extends AsyncTask<User, Void, User> {

        private UserDo userDo;
        FindUserAsyncTask(UserDo userDo) {
            this.userDo = userDo;
        }

        @Override
        protected User doInBackground(final User... params) {
            // Only the first element is looked up: with execute(a, b), a is found and b is
            // ignored.
            return userDo.doFind(params[0].username, params[0].appKey);
        }

        @Override
        protected void onPostExecute(User user) {
            super.onPostExecute(user);

            // The listener is read when the result arrives, not when the task started, so one set
            // after findUser but before completion still receives the result.
            if(mOnResultCallBack != null) {
                mOnResultCallBack.onFindUserReslut(user);
            }

        }
    }

    // friends ASyncTask
    static class InsertFriendAsyncTask extends AsyncTask<Friend, Void, Void> {

        private FriendDao mFriendDao;
        InsertFriendAsyncTask(FriendDao friendDao) {
            this.mFriendDao = friendDao;
        }

        @Override
        protected Void doInBackground(final Friend... params) {
            mFriendDao.insert(params);
            return null;
        }

    }

    static class DeleteFriendAsyncTask extends AsyncTask<Friend, Void, Void> {

        private FriendDao mFriendDao;

        DeleteFriendAsyncTask(FriendDao friendDao) {
            this.mFriendDao = friendDao;
        }

        @Override
        protected Void doInBackground(final Friend... params) {
            mFriendDao.delete(params);
            return null;
        }

    }

    static class UpdateFriendAsyncTask extends AsyncTask<Friend, Void, Void> {

        private FriendDao mFriendDao;

        UpdateFriendAsyncTask(FriendDao friendDao) {
            this.mFriendDao = friendDao;
        }

        @Override
        protected Void doInBackground(final Friend... params) {
            mFriendDao.update(params);
            return null;
        }

    }

    /**
     * Declared with raw AsyncTask types, so doInBackground takes and returns Object; delAllFriend
     * calls execute() with no arguments and the array goes unused.
     */
    static class DelAllFriendAsyncTask extends AsyncTask {

        private FriendDao mFriendDao;
        DelAllFriendAsyncTask(FriendDao friendDao) {
            this.mFriendDao = friendDao;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            mFriendDao.delAllFriend();
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    class FindFriendAsyncTask extends AsyncTask<Friend, Void, Friend> {
        private FriendDao friendDao;
        private String mUsername;
        private String mAppKey;
        private Long mUid;


        FindFriendAsyncTask(FriendDao friendDao, String username, String appKey, Long uid) {
            this.friendDao = friendDao;
            this.mUsername = username;
            this.mAppKey = appKey;
            this.mUid = uid;
        }

        @Override
        protected Friend doInBackground(final Friend... params) {
            // params is empty because findFriend calls execute() with nothing; all three keys come
            // from the constructor.
            return friendDao.doFind(mUsername, mAppKey, mUid);
        }

        @Override
        protected void onPostExecute(Friend friend) {
            super.onPostExecute(friend);
            // Delivered on the main thread; with no listener set, the found friend is discarded.
            if(mOnResultCallBack != null) {
                mOnResultCallBack.onFindResult(friend);
            }
        }
    }

    // Group Apply
    static class InsertGroupApplyAsyncTask extends AsyncTask<GroupApply, Void, Void> {

        GroupApplyDao mGroupApplyDao;

        InsertGroupApplyAsyncTask(GroupApplyDao groupApplyDao) {
            this.mGroupApplyDao = groupApplyDao;
        }

        @Override
        protected Void doInBackground(final GroupApply... params) {
            mGroupApplyDao.insert(params);
            return null;
        }

    }

    static class DeleteGroupApplyAsyncTask extends AsyncTask<GroupApply, Void, Void> {

        GroupApplyDao mGroupApplyDao;

        DeleteGroupApplyAsyncTask(GroupApplyDao groupApplyDao) {
            this.mGroupApplyDao = groupApplyDao;
        }

        @Override
        protected Void doInBackground(final GroupApply... params) {
            mGroupApplyDao.delete(params);
            return null;
        }

    }

    static class UpdateGroupApplyAsyncTask extends AsyncTask<GroupApply, Void, Void> {

        GroupApplyDao mGroupApplyDao;

        UpdateGroupApplyAsyncTask(GroupApplyDao groupApplyDao) {
            this.mGroupApplyDao = groupApplyDao;
        }

        @Override
        protected Void doInBackground(final GroupApply... params) {
            mGroupApplyDao.update(params);
            return null;
        }

    }

    static class DelAllGroupApplyAsyncTask extends AsyncTask<GroupApply, Void, Void> {

        GroupApplyDao mGroupApplyDao;

        DelAllGroupApplyAsyncTask(GroupApplyDao groupApplyDao) {
            this.mGroupApplyDao = groupApplyDao;
        }

        @Override
        protected Void doInBackground(final GroupApply... params) {
            // Clears every group application; params is ignored.
            mGroupApplyDao.delAllGroupApply();
            return null;
        }
    }

    /**
     * Non-static so that onPostExecute can report the row through mOnResultCallBack. The keys
     * are fixed at construction.
     */
    @SuppressLint("StaticFieldLeak")
    class FindGroupApplyAsyncTask extends AsyncTask<GroupApply, Void, GroupApply> {
        GroupApplyDao mGroupApplyDao;
        String mToUserName;
        String mAppKey;
        Long mUid;

        FindGroupApplyAsyncTask(GroupApplyDao groupApplyDao, String toUserName, String appKey, Long uid) {
            this.mGroupApplyDao = groupApplyDao;
            this.mToUserName = toUserName;
            this.mAppKey = appKey;
            this.mUid = uid;
        }

        @Override
        protected GroupApply doInBackground(final GroupApply... params) {
            return mGroupApplyDao.doFind(mToUserName, mAppKey, mUid);
        }

        @Override
        protected void onPostExecute(GroupApply groupApply) {
            super.onPostExecute(groupApply);
            if(mOnResultCallBack != null) {
                mOnResultCallBack.onGroupApplyResult(groupApply);
            }
        }
    }

    /**
     * Unlike the other find tasks, the result is the LiveData returned by doFindByUser, handed to
     * onGroupApplysResult as it is.
     */
    @SuppressLint("StaticFieldLeak")
    class FindGroupApplyByUserAsyncTask extends AsyncTask<Void, Void, LiveData<List<GroupApply>>> {
        GroupApplyDao mGroupApplyDao;
        Long mUid;

        FindGroupApplyByUserAsyncTask(GroupApplyDao groupApplyDao, Long uid) {
            this.mGroupApplyDao = groupApplyDao;
            this.mUid = uid;
        }

        @Override
        protected LiveData<List<GroupApply>> doInBackground(final Void... voids) {
            return mGroupApplyDao.doFindByUser(mUid);
        }

        @Override
        protected void onPostExecute(LiveData<List<GroupApply>> groupApplys) {
            super.onPostExecute(groupApplys);
            if(mOnResultCallBack != null) {
                mOnResultCallBack.onGroupApplysResult(groupApplys);
            }
        }
    }


    /**
     * Replaces any earlier listener; passing null stops delivery of all find results.
     * JChatViewModel sets it once in its constructor.
     */
    void setOnResultCallBack(OnResultCallBack onResultCallBack) {
        mOnResultCallBack = onResultCallBack;
    }
}
