/*
 * Declares the view and presenter pair for managing chat contacts. The view receives a group-apply
 * result, shows errors, shows and hides a loading state, and reports whether it is still active.
 * The presenter requests group applies by an id string.
 */
package info.valmelin.zssc.hpm.ui.chat.contact.mvp;

import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.hpm.base.BaseView;

public interface HpmChatManageContactContract {

    /**
     * BaseView is parameterised with the Presenter type declared below, which links each view to
     * its presenter type.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 申请列表返回
         *
         * @param rows rows
         */
        void setGroupApplays(GroupApply rows);

        /**
         * 提示错误
         *
         * @param errorMsg errorMsg
         */
        void showError(String errorMsg);

        /**
         * 加载提示
         */
        void showLoading();

        /**
         * 隐藏加载
         */
        void hideLoading();

        /**
         * 状态
         *
         * @return boolean
         */
        boolean isActive();
    }

    interface Presenter {


        void getGroupApplays(String ids);
    }
}
