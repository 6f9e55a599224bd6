package info.valmelin.zssc.fragment.mall;

import android.view.View;
import androidx.fragment.app.Fragment;

/** SKELETON */
public class MallHomeCartEmptyFragment extends Fragment {
    public void onClick(View a0) {
    }

    public Object ll_sy;
}
