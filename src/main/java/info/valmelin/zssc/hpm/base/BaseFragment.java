package info.valmelin.zssc.hpm.base;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.LoadingView;

/**
 * Older name of HpmBaseFragment, kept for the pages that extend it; adds the shared loading dialog.
 */
public abstract class BaseFragment extends HpmBaseFragment {
    private LoadingView loadingView;

    public void LoadingViewShow() {
        // Built once and reused; nothing is shown while the activity is finishing.
        if (loadingView == null && getActivity() != null && !getActivity().isFinishing()) {
            loadingView = new LoadingView(getContext());
            loadingView.setMessage(getString(R.string.label_loading));
        }
        if (loadingView != null && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    public void LoadingViewDismiss() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }
}
