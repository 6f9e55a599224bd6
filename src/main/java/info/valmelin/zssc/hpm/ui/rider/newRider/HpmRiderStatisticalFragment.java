/*
 * Fragment for the statistics tab that inflates its layout; its setup hooks and login callbacks
 * are empty.
 */
package info.valmelin.zssc.hpm.ui.rider.newRider;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseNewFragment;

public class HpmRiderStatisticalFragment extends LoadingViewBaseNewFragment{

    /**
     * Called from showStatisticalFragment on the first statistics tab click, then the instance is
     * reused.
     */
    public static HpmRiderStatisticalFragment newInstance(){
        return new HpmRiderStatisticalFragment();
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
        // Unlike the order tab, this does not call the base onCreateView; the inflated layout, not
        // attached to the container, is the whole view.
        return inflater.inflate(R.layout.fragment_hpm_rider_statistical, container, false);
    }
}
