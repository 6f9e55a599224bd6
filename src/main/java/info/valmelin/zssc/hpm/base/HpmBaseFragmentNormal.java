/*
 * Base fragment that inflates getLayoutId() without attaching it to the container, then calls
 * initView with the view and saved state once the view exists. It matches the click base without
 * the click callback. initLinstener and initData are empty hooks that this class does not call.
 */
package info.valmelin.zssc.hpm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class HpmBaseFragmentNormal extends Fragment{

    protected abstract int getLayoutId();
    protected  abstract void initView(View view,Bundle savedInstanceState);
    protected  void initLinstener(){};
    protected  void initData(){};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(),container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view,Bundle savedInstanceState) {
        initView(view,savedInstanceState);
    }
}
