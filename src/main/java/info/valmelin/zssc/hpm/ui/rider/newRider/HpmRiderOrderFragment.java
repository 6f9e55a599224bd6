/*
 * Fragment for the order tab that inflates its layout and returns it; its setup hooks and login
 * callbacks are empty.
 */
package info.valmelin.zssc.hpm.ui.rider.newRider;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseNewFragment;

public class HpmRiderOrderFragment extends LoadingViewBaseNewFragment {

    /**
     * showOrderFragment calls this while its field is null and then reuses that instance.
     */
    public static HpmRiderOrderFragment newInstance(){
        return new HpmRiderOrderFragment();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_rider_order_new, container, false);
        // The base onCreateView is called after inflating, but its result is discarded; the view
        // inflated here is what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }
}
