package info.valmelin.zssc.fragment.member;

import info.valmelin.zssc.model.BusinessCardBean;
import androidx.fragment.app.Fragment;

/** SKELETON */
public class BusinessCardChangeViewFragment extends Fragment {
    public static void newInstance(BusinessCardBean a0) {
    }
}
