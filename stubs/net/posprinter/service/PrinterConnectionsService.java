// Stand-in for the POS printer SDK's PrinterConnectionsService (net.posprinter, a vendor jar no
// registry serves): the service holding the LAN printer connections. connectNetPort opens a TCP
// socket to the printer's "ip:port" (port 9100, the raw printing port, when none is given);
// checkLinkedState tells whether that socket is still open, writeDataByYouself writes the bytes to
// it, and disconnectAll closes every socket. A connect or a write that fails is told as a failure.
// The network work runs on one background thread, in call order; outcomes are told on the main
// thread.
package net.posprinter.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.posprinter.posprinterface.PrinterBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

public class PrinterConnectionsService extends Service {
    private static final int DEFAULT_PORT = 9100;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private static void tell(UiExecute execute, boolean ok) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                execute.onsucess();
            } else {
                execute.onfailed();
            }
        });
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static class PrinterBinderImpl extends Binder implements PrinterBinder {
        private final Map<String, Socket> sockets = new HashMap<>();
        private final ExecutorService worker = Executors.newSingleThreadExecutor();

        @Override
        public void connectNetPort(String address, UiExecute execute) {
            worker.execute(() -> {
                Socket socket = new Socket();
                try {
                    String host = address;
                    int port = DEFAULT_PORT;
                    int colon = address.lastIndexOf(':');
                    if (colon >= 0) {
                        host = address.substring(0, colon);
                        port = Integer.parseInt(address.substring(colon + 1).trim());
                    }
                    socket.connect(new InetSocketAddress(host.trim(), port), CONNECT_TIMEOUT_MS);
                } catch (IOException | RuntimeException e) {
                    close(socket);
                    tell(execute, false);
                    return;
                }
                Socket old = sockets.put(address, socket);
                if (old != null) {
                    close(old);
                }
                tell(execute, true);
            });
        }

        @Override
        public void checkLinkedState(String address, UiExecute execute) {
            worker.execute(() -> {
                Socket socket = sockets.get(address);
                tell(execute, socket != null && socket.isConnected() && !socket.isClosed()
                        && !socket.isOutputShutdown());
            });
        }

        @Override
        public void writeDataByYouself(String address, UiExecute execute, ProcessData data) {
            worker.execute(() -> {
                Socket socket = sockets.get(address);
                if (socket == null || socket.isClosed()) {
                    tell(execute, false);
                    return;
                }
                try {
                    OutputStream out = socket.getOutputStream();
                    for (byte[] bytes : data.processDataBeforeSend()) {
                        out.write(bytes);
                    }
                    out.flush();
                } catch (IOException e) {
                    sockets.remove(address);
                    close(socket);
                    tell(execute, false);
                    return;
                }
                tell(execute, true);
            });
        }

        @Override
        public void disconnectAll(UiExecute execute) {
            worker.execute(() -> {
                for (Socket socket : sockets.values()) {
                    close(socket);
                }
                sockets.clear();
                tell(execute, true);
            });
        }
    }

    private final PrinterBinderImpl binder = new PrinterBinderImpl();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
