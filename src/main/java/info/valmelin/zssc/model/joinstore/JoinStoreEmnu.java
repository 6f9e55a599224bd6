package info.valmelin.zssc.model.joinstore;

import info.valmelin.zssc.fragment.joinstore.JoinStoreListFragment;

/**
 * The three states of a request to join a store, each with the tab text the join-store lists
 * tell them apart by.
 */
public enum JoinStoreEmnu {
    Appring, Agree, Reject;

    public static String getTabText(JoinStoreEmnu emnu) {
        switch (emnu) {
            case Agree:
                return JoinStoreListFragment.agree;
            case Reject:
                return JoinStoreListFragment.rejuect;
            default:
                return JoinStoreListFragment.appring;
        }
    }
}
