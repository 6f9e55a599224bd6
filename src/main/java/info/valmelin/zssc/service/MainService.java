/*
 * A bound service that keeps lists of ServiceCallback objects under string names. A client binds,
 * gets MainBinder from onBind and calls getMainService to reach this instance, then adds, looks up
 * or removes callbacks directly. The map is the only shared state and lasts as long as the
 * service, while the lifecycle overrides only log or pass through to Service.
 */
package info.valmelin.zssc.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import info.valmelin.zssc.event.ServiceCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MainService extends Service {
    /**
     * A name's list is created on its first add and stays in the map even after every callback in
     * it has been removed.
     */
    private Map<String, List<ServiceCallback>> serviceCallbackMap = new HashMap<>();
    /**
     * The same binder instance is handed to every client that binds.
     */
    private MainBinder mainBinder = new MainBinder();


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("view", "testtestMainservice oncreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("view", "testtestMainservice OnStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("view", "testtestMainservice onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mainBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    /**
     * Gives bound clients the service object itself, so they call its methods directly.
     */
    public class MainBinder extends Binder {
        public MainService getMainService() {
            return MainService.this;
        }
    }


    /**
     * 获取回调列表
     */
    public List<ServiceCallback> getCallBack(String name) {
        // A name that was never added yields null rather than an empty list; for a known name the
        // map's own list is returned, so a caller's changes to it show up in the map.
        List<ServiceCallback>  list =null;
        if (serviceCallbackMap.containsKey(name)){
            list = serviceCallbackMap.get(name);
        }
        return list;
    }

    public void addCallBack(String name ,ServiceCallback serviceCallback){
        // Duplicates are kept: adding one callback twice under the same name stores it twice.
        if (serviceCallbackMap.containsKey(name)){
            serviceCallbackMap.get(name).add(serviceCallback);
        }else {
            List<ServiceCallback>  list = new ArrayList<>();
            list.add(serviceCallback);
            serviceCallbackMap.put(name , list);
        }

    }

    /**
     * 移除监听
     */
    public void removeCallback(String name , ServiceCallback serviceCallback){
        if(serviceCallback==null){
            return;
        }
        if (serviceCallbackMap.containsKey(name)){
            List<ServiceCallback>  list = serviceCallbackMap.get(name);
            Iterator<ServiceCallback> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Matches by reference rather than equals and keeps scanning, so every copy of
                // that exact object under the name is removed; removing through the iterator
                // avoids a ConcurrentModificationException.
                if (iterator.next() == serviceCallback) {
                    iterator.remove();
                }
            }
        }
    }

}
