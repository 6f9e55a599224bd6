// Stand-in for JPush's WakedResultReceiver (JPush SDK, not served by any registry): told when
// the app was woken by another app; the stand-in's onWake does nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(context, intent.getIntExtra("wakeType", 0));
    }

    public void onWake(Context context, int wakeType) {
    }
}
