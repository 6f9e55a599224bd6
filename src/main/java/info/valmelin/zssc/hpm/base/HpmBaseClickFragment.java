/*
 * Base fragment that inflates the subclass layout from getLayoutId() and then passes the new view
 * and saved state to initView. Subclasses must also handle click callbacks, which arrive as an id
 * plus a position. initLinstener and initData are empty hooks that this class never calls itself.
 */
package info.valmelin.zssc.hpm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 */
public abstract class HpmBaseClickFragment extends Fragment{

    protected abstract int getLayoutId();
    protected  abstract void initView(View view,Bundle savedInstanceState);
    protected  void initLinstener(){};
    protected  void initData(){};
    public abstract void OnClickListener(int id,int position);
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(),container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view,Bundle savedInstanceState) {
        initView(view,savedInstanceState);
    }
}
