// Stand-in for the POS printer SDK's PrinterConnectionsService (net.posprinter, a vendor jar no
// registry serves): the service holding the LAN printer connections. The stand-in opens no
// socket: an address counts as connected once connectNetPort was called for it (until
// disconnectAll), checkLinkedState reports that, and the bytes written to a connected address are
// kept in WRITTEN. Outcomes are told on the main thread.
package net.posprinter.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.posprinter.posprinterface.PrinterBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

public class PrinterConnectionsService extends Service {
    public static final Set<String> CONNECTED = new HashSet<>();
    public static final Map<String, ByteArrayOutputStream> WRITTEN = new HashMap<>();

    private static void tell(UiExecute execute, boolean ok) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                execute.onsucess();
            } else {
                execute.onfailed();
            }
        });
    }

    private static class PrinterBinderImpl extends Binder implements PrinterBinder {
        @Override
        public void connectNetPort(String address, UiExecute execute) {
            boolean ok = address != null && !address.isEmpty();
            synchronized (CONNECTED) {
                if (ok) {
                    CONNECTED.add(address);
                }
            }
            tell(execute, ok);
        }

        @Override
        public void checkLinkedState(String address, UiExecute execute) {
            synchronized (CONNECTED) {
                tell(execute, CONNECTED.contains(address));
            }
        }

        @Override
        public void writeDataByYouself(String address, UiExecute execute, ProcessData data) {
            synchronized (CONNECTED) {
                if (!CONNECTED.contains(address)) {
                    tell(execute, false);
                    return;
                }
                ByteArrayOutputStream out = WRITTEN.get(address);
                if (out == null) {
                    WRITTEN.put(address, out = new ByteArrayOutputStream());
                }
                for (byte[] bytes : data.processDataBeforeSend()) {
                    out.write(bytes, 0, bytes.length);
                }
            }
            tell(execute, true);
        }

        @Override
        public void disconnectAll(UiExecute execute) {
            synchronized (CONNECTED) {
                CONNECTED.clear();
            }
            tell(execute, true);
        }
    }

    private final PrinterBinderImpl binder = new PrinterBinderImpl();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
