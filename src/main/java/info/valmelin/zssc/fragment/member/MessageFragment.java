package info.valmelin.zssc.fragment.member;

import androidx.fragment.app.Fragment;

/**
 * The headless fragment the message center adds (tag "message_blue"). It has no view and is not
 * on the back stack, so Back leaves the screen at once.
 */
public class MessageFragment extends Fragment {
}
