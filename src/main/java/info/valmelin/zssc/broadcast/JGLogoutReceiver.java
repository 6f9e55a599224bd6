/*
 * Reacts to a repeat-login broadcast by showing a toast and opening the login screen.
 */
package info.valmelin.zssc.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.ToastUtil;

public class JGLogoutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ToastUtil.showToast(context, context.getString(R.string.label_repeat_login));

        Intent i = new Intent(context, UserLoginActivity.class);
        // A receiver's context is not an activity, so the new activity needs its own task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
