package info.valmelin.zssc.hpm.ui.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat state shared between screens: the user names picked on the choose-friend screen, which
 * the group screens then add to a group.
 */
public class JGApplication {
    public static List<String> selectedUser = new ArrayList<>();

    private JGApplication() {
    }
}
