package info.valmelin.zssc.fragment.member;

import androidx.fragment.app.Fragment;

/** SKELETON */
public class MessageFragment extends Fragment {
}
