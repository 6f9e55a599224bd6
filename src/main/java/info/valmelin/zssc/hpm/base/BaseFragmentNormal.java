package info.valmelin.zssc.hpm.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Older name of HpmBaseFragmentNormal, kept for the pages that extend it. Unlike the Hpm base it
 * calls initData and initLinstener itself, after initView: its pages don't call them.
 */
public abstract class BaseFragmentNormal extends HpmBaseFragmentNormal {
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initLinstener();
    }
}
