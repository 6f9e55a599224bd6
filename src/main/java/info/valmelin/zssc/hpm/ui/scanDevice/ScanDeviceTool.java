package info.valmelin.zssc.hpm.ui.scanDevice;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Looks for network printers on the phone's own local network: every host of its /24 subnet is
 * probed on the raw printing port 9100 in the background. scan() returns at once with an ArrayList
 * (HpmScanPrinterDevicesActivity.startIntent casts to it) that fills while the probes answer: 64 at
 * a time, each giving up after 300 ms, so all are done in about 1.2 s, before the caller reads the
 * list after 3 s.
 */
public class ScanDeviceTool {
    private static final int PRINTER_PORT = 9100;
    private static final int TIMEOUT_MS = 300;

    public List<PrinterDevicesInfo> scan() {
        List<PrinterDevicesInfo> found = new ArrayList<>();
        String prefix = localSubnetPrefix();
        if (prefix == null) {
            return found;
        }
        ExecutorService pool = Executors.newFixedThreadPool(64);
        for (int host = 1; host < 255; host++) {
            String address = prefix + host;
            pool.execute(() -> {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(address, PRINTER_PORT), TIMEOUT_MS);
                    PrinterDevicesInfo info = new PrinterDevicesInfo();
                    info.setPrintAddress(address);
                    synchronized (found) {
                        found.add(info);
                    }
                } catch (Exception ignored) {
                }
            });
        }
        pool.shutdown();
        return found;
    }

    /** "a.b.c." of the first site-local IPv4 address of this device, or null without one. */
    private static String localSubnetPrefix() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        String ip = address.getHostAddress();
                        return ip.substring(0, ip.lastIndexOf('.') + 1);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
