// Stand-in for JPush's JCommonService (JPush SDK, not served by any registry): the service the
// app declares for the push connection. The stand-in keeps no connection, so it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
