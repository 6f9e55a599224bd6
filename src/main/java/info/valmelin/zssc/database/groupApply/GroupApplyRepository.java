/*
 * Wraps GroupApplyDao for the UI layer. The constructor fetches the shared GroupApplyDataBase,
 * keeps its DAO and asks it once for the LiveData list of all rows. Reads go through that single
 * LiveData. Insert, delete, update and delete-all each start a new AsyncTask whose doInBackground
 * calls the matching DAO method off the main thread. This matters because Room rejects queries on
 * the main thread unless the builder allows them, and GroupApplyDataBase's builder does not.
 */
package info.valmelin.zssc.database.groupApply;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public class GroupApplyRepository {
    private GroupApplyDao mGroupApplyDao;
    private LiveData<List<GroupApply>> mAllGroupApply;

    public GroupApplyRepository(Context context){
        GroupApplyDataBase db = GroupApplyDataBase.getInstance(context);
        mGroupApplyDao = db.GroupApplyDao();
        // The list is queried once here, so every getAllGroupApply call returns this same LiveData
        // and all observers share it.
        mAllGroupApply = mGroupApplyDao.doFindAll();
    }

    public LiveData<List<GroupApply>> getAllGroupApply(){
        return mAllGroupApply;
    }

    void insertGroupApply(GroupApply... groupApply){
        // The varargs array becomes doInBackground's parameter. The write finishes later on a
        // background thread, so callers cannot assume the rows are stored when this method
        // returns.
        new InsertAsyncTask(mGroupApplyDao).execute(groupApply);
    }

    void deleteGroupApply(GroupApply... groupApply){
        new DeleteAsyncTask(mGroupApplyDao).execute(groupApply);
    }
    void updateGroupApply(GroupApply... groupApply){
        new UpdateAsyncTask(mGroupApplyDao).execute(groupApply);
    }

    void delAllGroupApply() {
        new DelAllAsyncTask(mGroupApplyDao).execute();
    }

    static class InsertAsyncTask extends AsyncTask<GroupApply,Void,Void> {
        GroupApplyDao mGroupApplyDao;
        InsertAsyncTask(GroupApplyDao groupApplyDao){
            mGroupApplyDao = groupApplyDao;
        }

        @Override
        protected Void doInBackground(GroupApply... groupApplies) {
            mGroupApplyDao.insert(groupApplies);
            return null;
        }
    }

    static class DeleteAsyncTask extends AsyncTask<GroupApply, Void, Void> {
        GroupApplyDao mGroupApplyDao;
        DeleteAsyncTask(GroupApplyDao groupApplyDao){
            mGroupApplyDao=groupApplyDao;
        }

        @Override
        protected Void doInBackground(GroupApply... apps) {
            mGroupApplyDao.delete(apps);
            return null;
        }
    }

    static class UpdateAsyncTask extends AsyncTask<GroupApply, Void, Void> {
        GroupApplyDao mGroupApplyDao;
        UpdateAsyncTask(GroupApplyDao groupApplyDao){
            mGroupApplyDao=groupApplyDao;
        }

        @Override
        protected Void doInBackground(GroupApply... apps) {
            mGroupApplyDao.update(apps);
            return null;
        }
    }

    static class DelAllAsyncTask extends AsyncTask<GroupApply, Void, Void> {
        GroupApplyDao mGroupApplyDao;
        DelAllAsyncTask(GroupApplyDao groupApplyDao){
            mGroupApplyDao=groupApplyDao;
        }

        @Override
        protected Void doInBackground(GroupApply... apps) {
            mGroupApplyDao.delAllGroupApply();
            return null;
        }
    }
}
