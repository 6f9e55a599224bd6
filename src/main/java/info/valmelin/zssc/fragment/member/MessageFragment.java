package info.valmelin.zssc.fragment.member;

import androidx.fragment.app.Fragment;

/**
 * The headless fragment the message center puts on the back stack (tag "message_blue"), so that
 * Back first pops it before leaving the screen. It has no view.
 */
public class MessageFragment extends Fragment {
}
