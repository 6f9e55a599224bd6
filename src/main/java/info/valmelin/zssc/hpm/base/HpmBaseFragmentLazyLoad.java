/*
 * Base fragment for ViewPager pages that delays initData until two things are true: the view has
 * been inflated and the page is visible. Both setUserVisibleHint and onActivityCreated try the
 * load, so whichever comes last starts it. mIsDataLoaded keeps it to one load per view.
 * onDestroyView clears the view and loaded flags, so a recreated view loads its data again.
 */
package info.valmelin.zssc.hpm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class HpmBaseFragmentLazyLoad extends Fragment{

    /**
     * UI是否加载完成
     */
    private boolean mIsViewCreatetd = false;

    /**
     * 用户可见状态
     */
    private boolean mIsVisibleToUser = false;

    /**
     * 避免重复加载数据
     */
    private boolean mIsDataLoaded = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before onCreateView. In that case lazyLoad returns
        // without loading, and onActivityCreated tries again once the view exists.
        mIsVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(),container,false);
        initView(view);
        // This is set only after initView returns, so initData never runs against a view that has
        // not been bound yet.
        mIsViewCreatetd = true;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //对于ViewPage+Fragment, 右滑动的时候，Fragment会提前加载，此时UI还么有加载完成
        if (mIsVisibleToUser && !mIsDataLoaded){
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsViewCreatetd = false;
        mIsDataLoaded   = false;
    }

    protected void lazyLoad(){
        // An example order is hint true first, which is skipped because there is no view, then the
        // view is created, then onActivityCreated calls initData once. Later true hints are
        // skipped because the data is already loaded.
        if (mIsViewCreatetd && mIsVisibleToUser && !mIsDataLoaded){
            initData();
            // The flag is set only after initData returns. If initData throws, the flag stays
            // false and the next trigger tries again.
            mIsDataLoaded = true;
        }
    }
    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void initData();
}
