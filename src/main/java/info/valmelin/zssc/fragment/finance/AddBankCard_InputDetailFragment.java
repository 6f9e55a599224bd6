package info.valmelin.zssc.fragment.finance;

import androidx.fragment.app.Fragment;

/** SKELETON */
public class AddBankCard_InputDetailFragment extends Fragment {
    public static void newInstance(String a0) {
    }
}
