/*
 * Hands out one shared instance through getInstance. The instance is created on the first call and
 * returned unchanged on every later call.
 */
package info.valmelin.zssc.hpm.ui.chat.contact.net;

import info.valmelin.zssc.model.NetTask;

public class HpmChatManageContactTask implements NetTask<String> {


    private static final String HOST = "";

    private static HpmChatManageContactTask INSTANCE;

    public static HpmChatManageContactTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HpmChatManageContactTask();
        }
        return INSTANCE;
    }

}
