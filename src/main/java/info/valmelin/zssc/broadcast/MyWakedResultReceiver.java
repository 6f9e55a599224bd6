/*
 * Receives JPush wake-up results and passes each one unchanged to the base class handling.
 */
package info.valmelin.zssc.broadcast;

import android.content.Context;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
    @Override
    public void onWake(Context context, int wakeType) {
        super.onWake(context, wakeType);
    }
}
