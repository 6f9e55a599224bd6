package info.valmelin.zssc.fragment.member;

import androidx.fragment.app.Fragment;

/** SKELETON */
public class AddBankCardFragment extends Fragment {
    public static void newInstance() {
    }
}
