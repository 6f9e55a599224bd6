package info.valmelin.zssc.hpm.ui.businessManageNew.order.print.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.scanDevice.DevicesInfo;

import net.posprinter.service.PrinterConnectionsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * An order is printed on the shop's LAN printer, a socket on this machine standing for it;
 * a printer nobody listens for is reported as not connected.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderPrintNewActivityTest {
    private ServerSocket printer;
    private final ExecutorService accept = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        printer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        ServerSocket gone = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        int goneport = gone.getLocalPort();
        gone.close();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrinterConnectionsService.class),
                Robolectric.buildService(PrinterConnectionsService.class).create().get().onBind(null));
        TestServer.answer("HaiPaiMao/PrintSetting/GetAll", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":1,\"PrintName\":\"Front\",\"PrintAddress\":\"127.0.0.1:" + goneport + "\"},"
                + "{\"Id\":2,\"PrintName\":\"Kitchen\",\"PrintAddress\":\"127.0.0.1:" + printer.getLocalPort() + "\"}]}");
        TestServer.answer("HaiPaiMao/Order/GetDetail/9", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":9,"
                + "\"Total\":\"1000\",\"Freight\":0,\"Goods\":[],\"Payment\":{\"PaymentTime\":\"2026-12-01 10:00\","
                + "\"PaymentTypeText\":\"微信\",\"Price\":1000},\"Business\":{\"Name\":\"Tea House\"}}}");
    }

    @After
    public void tearDown() throws Exception {
        printer.close();
        accept.shutdownNow();
    }

    @Test
    public void theOrderIsWrittenToTheLanPrinter() throws Exception {
        // The printer takes every connection (a reconnect replaces the first); the job's first bytes
        // come on one of them.
        CompletableFuture<byte[]> received = new CompletableFuture<>();
        accept.submit(() -> {
            while (!printer.isClosed()) {
                Socket socket = printer.accept();
                new Thread(() -> {
                    try (Socket s = socket) {
                        InputStream in = s.getInputStream();
                        byte[] head = new byte[2];
                        int n = 0;
                        while (n < 2) {
                            int read = in.read(head, n, 2 - n);
                            if (read < 0) {
                                return;
                            }
                            n += read;
                        }
                        received.complete(head);
                    } catch (Exception ignored) {
                    }
                }).start();
            }
            return null;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderPrintNewActivity.class)
                .putExtra(HpmOrderPrintNewActivity.ARG_ORDER_ID, 9)
                .putExtra(HpmOrderPrintNewActivity.ARG_PRINT_TYPE, HpmOrderPrintNewActivity.TYPE_KITCHEN);
        HpmOrderPrintNewActivity activity = Robolectric.buildActivity(HpmOrderPrintNewActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("PrintSetting/GetAll"));
        List<DevicesInfo> printers = printers(activity);

        // A tap prints on the printers that are connected and connects the others: the user taps
        // again until the slip comes out.
        for (int i = 0; i < 300 && !received.isDone(); i++) {
            if (i % 25 == 0) {
                Tap.tap(activity.findViewById(R.id.btn_print));
                Thread.interrupted();
            }
            settle();
        }
        assertTrue(printers.get(1).getConnect());
        byte[] head = received.get(1, TimeUnit.SECONDS);
        assertEquals(0x1B, head[0]); // ESC @, the printer's reset, opens every job
        assertEquals(0x40, head[1]);

        // Nobody listens at the front printer's port: its connects fail and use up its retries.
        for (int i = 0; i < 100 && printers.get(0).getReconnectionNumber() < 2; i++) {
            settle();
        }
        assertFalse(printers.get(0).getConnect());
        assertTrue(printers.get(0).getReconnectionNumber() >= 2);
    }

    /**
     * The print tool's connect callbacks interrupt the thread they run on, which here is the test's
     * main thread: the flag is cleared so that the waits go on.
     */
    private static void settle() {
        TestServer.settle();
        Thread.interrupted();
    }

    @SuppressWarnings("unchecked")
    private static List<DevicesInfo> printers(HpmOrderPrintNewActivity activity) throws Exception {
        Field field = HpmOrderPrintNewActivity.class.getDeclaredField("mLanPrinterDevicesInfos");
        field.setAccessible(true);
        return (List<DevicesInfo>) field.get(activity);
    }
}
