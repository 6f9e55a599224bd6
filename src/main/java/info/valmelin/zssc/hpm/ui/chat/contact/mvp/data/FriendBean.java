package info.valmelin.zssc.hpm.ui.chat.contact.mvp.data;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * Friend row of the multi-layout contact list: the name the list shows.
 */
public class FriendBean extends MultiLayoutBean {
    public String displayName;
}
