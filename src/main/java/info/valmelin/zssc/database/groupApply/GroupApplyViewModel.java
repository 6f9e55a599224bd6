/*
 * Gives activities and fragments a lifecycle-scoped handle on GroupApply data. The constructor
 * builds a GroupApplyRepository, and every method forwards straight to it. As a result, writes run
 * asynchronously, and getAllGroupApply returns the repository's single shared LiveData.
 */
package info.valmelin.zssc.database.groupApply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class GroupApplyViewModel extends AndroidViewModel {

    private GroupApplyRepository mGroupApplyRepository;
    public GroupApplyViewModel(@NonNull Application application) {
        super(application);
        // Passes the Application rather than an Activity, so the database reference survives
        // configuration changes without holding on to a screen.
        mGroupApplyRepository = new GroupApplyRepository(application);
    }

    public LiveData<List<GroupApply>> getAllGroupApply(){
        return mGroupApplyRepository.getAllGroupApply();
    }

    public void insertGroupApply(GroupApply... groupApplies){
        mGroupApplyRepository.insertGroupApply(groupApplies);
    }

    public void deleteGroupApply(GroupApply... groupApplies){
        mGroupApplyRepository.deleteGroupApply(groupApplies);
    }

    public void updateGroupApply(GroupApply... groupApplies){
        mGroupApplyRepository.updateGroupApply(groupApplies);
    }

    public void delAllGroupApply(GroupApply... groupApplies){
       mGroupApplyRepository.delAllGroupApply();
    }

}
