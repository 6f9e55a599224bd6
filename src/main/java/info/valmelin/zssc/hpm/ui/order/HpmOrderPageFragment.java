package info.valmelin.zssc.hpm.ui.order;

import android.os.Bundle;

import info.valmelin.zssc.hpm.ui.order.fragment.HpmOrderChildFragment;

/**
 * One tab of HpmOrderFragment: the order list of one status for "User" or "Business", as shown by
 * HpmOrderChildFragment; the order type (e.g. "团购订单") is kept with the arguments.
 */
public class HpmOrderPageFragment extends HpmOrderChildFragment {

    public static HpmOrderPageFragment newInstance(String orderType, String status, String userType) {
        HpmOrderPageFragment fragment = new HpmOrderPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OrderType", orderType);
        bundle.putString("Status", status);
        bundle.putString("UserType", userType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
