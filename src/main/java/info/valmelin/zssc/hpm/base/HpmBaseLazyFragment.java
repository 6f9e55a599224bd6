/*
 * Runs lazyInit once per view, and only after two things happen in either order: the subclass
 * reports its view through initLazyData, and the page is marked visible. onDestroyView resets the
 * created and loaded flags, so a recreated view triggers lazyInit again.
 */
package info.valmelin.zssc.hpm.base;

import android.os.Bundle;
import android.view.View;

public abstract class HpmBaseLazyFragment extends HpmBaseFragment {

    private boolean hasLoaded = false;
    private boolean isCreated = false;
    private boolean isVisibleToUser = false;
    private View view;


    /**
     * Subclasses must call this once their view exists. It is the only place where isCreated
     * becomes true and the view is stored.
     */
    protected void initLazyData(View view, Bundle savedInstanceState) {
        isCreated = true;
        this.view = view;
        lazyLoad(view, savedInstanceState);
    }

    private void lazyLoad(View view, Bundle savedInstanceState) {
        if (isVisibleToUser && !hasLoaded && isCreated) {
            lazyInit(view, savedInstanceState);
            hasLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Passes the stored view and a null Bundle, because the saved state is only available on
        // the initLazyData path.
        lazyLoad(view, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreated = false;
        hasLoaded = false;
    }

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    /**
     * Overridden as empty, so subclasses that use lazyInit need nothing here.
     */
    @Override
    protected void initData() {

    }
}
