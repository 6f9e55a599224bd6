/*
 * Forwards a network task's load callbacks to the contract's view. The view and the task are both
 * supplied through the constructor. Every forwarding callback first checks isActive: start shows
 * loading, success hands over the result, and finish hides loading. Failure shows the error and
 * also hides loading itself.
 */
package info.valmelin.zssc.hpm.ui.chat.contact.mvp;

import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.hpm.ui.chat.contact.net.HpmChatManageContactTask;
import info.valmelin.zssc.model.LoadTaskCallBack;

public class HpmChatManageContactPresenter implements HpmChatManageContactContract.Presenter, LoadTaskCallBack<GroupApply> {

    /**
     * 网络交互任务
     */
    private HpmChatManageContactTask mChatManageContactTask;
    /**
     * mView
     */
    private HpmChatManageContactContract.View mView;


    public HpmChatManageContactPresenter(HpmChatManageContactContract.View view,HpmChatManageContactTask task) {
        mView = view;
        mChatManageContactTask = task;
    }

    @Override
    public void getGroupApplays(String ids) {

    }

    @Override
    public void onSuccess(GroupApply groupApply) {
        // The isActive guard keeps a result that arrives after the view has gone inactive from
        // touching it.
        if (mView.isActive()) {
            mView.setGroupApplays(groupApply);
        }

    }

    @Override
    public void onStart() {
        if (mView.isActive()) {
            mView.showLoading();
        }
    }

    @Override
    public void onFailed(String failMsg) {
        if (mView.isActive()) {
            // The error is shown first, then loading is hidden, so failure leaves no spinner even
            // without a later onFinish.
            mView.showError(failMsg);
            mView.hideLoading();
        }
    }

    @Override
    public void onFinish() {
        if (mView.isActive()) {
            mView.hideLoading();
        }

    }

    @Override
    public void onTimeOut() {

    }
}
