package info.valmelin.zssc;

import android.app.Application;
import android.content.Context;

import info.valmelin.zssc.auto.HttpManager;

/**
 * The application: keeps the application context that HttpManager and others read, and hands
 * HttpManager to the daren module as its IHttp.
 */
public class MainApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        com.elbezo.daren.Utils.init(new HttpManager());
    }
}
