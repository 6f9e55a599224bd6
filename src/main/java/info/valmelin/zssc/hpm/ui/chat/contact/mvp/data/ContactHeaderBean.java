/*
 * Holds two counts, one of friend verifications and one of group verifications, as an item in a
 * multi-layout list, with plain accessors.
 */
package info.valmelin.zssc.hpm.ui.chat.contact.mvp.data;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

public class ContactHeaderBean extends MultiLayoutBean {

    /**
     * These are boxed Integers, so an unset count reads as null rather than zero.
     */
    private Integer FriendVerificationNum;
    private Integer GroupVerificationNum;

    public Integer getFriendVerificationNum() {
        return FriendVerificationNum;
    }

    public void setFriendVerificationNum(Integer friendVerificationNum) {
        FriendVerificationNum = friendVerificationNum;
    }

    public Integer getGroupVerificationNum() {
        return GroupVerificationNum;
    }

    public void setGroupVerificationNum(Integer groupVerificationNum) {
        GroupVerificationNum = groupVerificationNum;
    }
}
