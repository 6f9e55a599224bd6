/*
 * Runs the Bluetooth printer settings screen against Robolectric shadows of the default adapter
 * and its devices. Bonded devices are set on the adapter's shadow before setup, so the paired list
 * is filled as soon as the screen opens. Found devices arrive through ACTION_FOUND broadcasts that
 * the activity sends to itself. The other tests cover several cases: the private scan thread is
 * read by reflection and must end without an uncaught exception, the screen closes with no
 * permission, rows are clicked to save or remove a printer, a bond-state change unpairs a device,
 * and the home menu item is clicked.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The Bluetooth printer screen lists each paired and found printer, paired ones as soon as it opens; leaving it
 * ends its scan; the toolbar's arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessPrinterConfigOfBluetoothActivityTest {

    /**
     * Even on this small screen, every row of both lists must be laid out, because getChildCount
     * counts only rows that are attached.
     */
    @Test
    @Config(qualifiers = "w320dp-h500dp") // a short screen: the found list starts just above its bottom
    public void everyPrinterHasARowOnAShortScreen() {
        TestServer.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        // Three bonded devices, addresses ending 01 to 03 and named Paired-1 to Paired-3. The
        // LinkedHashSet keeps them in that order.
        for (int i = 1; i <= 3; i++) bonded.add(device("00:11:22:33:44:0" + i, "Paired-" + i));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);

        HpmBusinessPrinterConfigOfBluetoothActivity activity =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup().get();
        for (int i = 1; i <= 2; i++) {
            // Each broadcast carries a new shadow device in EXTRA_DEVICE, the way a discovery
            // result is delivered.
            activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:55:0" + i, "Found-" + i)));
        }
        TestServer.settle();
        // runToEndOfTasks runs the list updates posted by the receivers and the layout passes
        // before any rows are counted.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        RecyclerView paired = activity.findViewById(R.id.rv_pired_bluetooth_device);
        RecyclerView found = activity.findViewById(R.id.rv_useful_equipment_bluetooth_device);
        // Counting children rather than adapter items shows that each device got a visible row.
        // Found-2 at child 1 shows that found devices keep the order they arrived in.
        assertEquals(3, paired.getChildCount());
        assertEquals(2, found.getChildCount());
        assertEquals("Found-2", ((TextView) found.getChildAt(1).findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void leavingTheScreenEndsItsScanWithNoError() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH");
        ActivityController<HpmBusinessPrinterConfigOfBluetoothActivity> controller =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup();
        // mSearchDeviceThread is private, so it is read by reflection right after setup. If that
        // field is renamed, this test breaks.
        Field field = HpmBusinessPrinterConfigOfBluetoothActivity.class.getDeclaredField("mSearchDeviceThread");
        field.setAccessible(true);
        Thread scan = (Thread) field.get(controller.get());
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The handler records any exception the scan thread throws, so a crash in the background
        // fails the test instead of going unseen.
        scan.setUncaughtExceptionHandler((thread, e) -> error.set(e));

        // finish comes before pause, stop and destroy, as when a user leaves the screen.
        controller.get().finish();
        controller.pause().stop().destroy();
        // join waits at most 5 seconds, so the thread must have ended within that time for isAlive
        // to be false.
        scan.join(5000);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(scan.isAlive());
        assertNull(error.get());
    }

    @Test
    public void withoutThePermissionTheScreenStillCloses() {
        // No permission is granted here, so setup and teardown take the path without Bluetooth
        // permission. The test only requires destroy to complete.
        ActivityController<HpmBusinessPrinterConfigOfBluetoothActivity> controller =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup();

        controller.get().finish();
        controller.pause().stop().destroy();

        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void aRemovedPrinterStaysUnsavedWhenTheListIsFolded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH");
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        for (int i = 1; i <= 2; i++) bonded.add(device("00:11:22:33:66:0" + i, "Printer-" + i));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
        ActivityController<HpmBusinessPrinterConfigOfBluetoothActivity> controller =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup();
        HpmBusinessPrinterConfigOfBluetoothActivity activity = controller.get();
        RecyclerView paired = activity.findViewById(R.id.rv_pired_bluetooth_device);

        // The first click on row 0 saves Printer-1, the first click on row 1 saves Printer-2, and
        // the second click on row 1 removes Printer-2 again.
        for (int row : new int[] {0, 1, 1}) { // save both, then remove the second
            paired.getChildAt(row).findViewById(R.id.cl_device).performClick();
            // After each click, the test waits about a second: twenty 50 ms sleeps, each followed
            // by an idle of the main looper, so work from other threads can post back.
            for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        }
        // After the fold, the status view is read from each row. Visible means Printer-1 is saved,
        // and gone means Printer-2 is not.
        activity.findViewById(R.id.ll_more_hide).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, paired.getChildAt(0).findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.GONE, paired.getChildAt(1).findViewById(R.id.tv_status).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aSavedPrinterStaysSavedWhenAPrinterAboveItIsUnpaired() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH");
        BluetoothDevice first = device("00:11:22:33:77:01", "Printer-1");
        BluetoothDevice second = device("00:11:22:33:77:02", "Printer-2");
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        bonded.add(first);
        bonded.add(second);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
        ActivityController<HpmBusinessPrinterConfigOfBluetoothActivity> controller =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup();
        HpmBusinessPrinterConfigOfBluetoothActivity activity = controller.get();
        RecyclerView paired = activity.findViewById(R.id.rv_pired_bluetooth_device);
        paired.getChildAt(1).findViewById(R.id.cl_device).performClick(); // save the second
        for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }

        // The bond-state broadcast with BOND_NONE is how the screen hears that Printer-1 was
        // unpaired.
        bonded.remove(first); // the first is unpaired
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, first).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
        shadowOf(Looper.getMainLooper()).idle();
        // Printer-2 moves from position 1 to position 0. It must still be the only row and still
        // be marked saved after the list is folded and shown again, so the saved mark follows the
        // device and not its old position.
        activity.findViewById(R.id.ll_more_hide).performClick(); // fold the list
        activity.findViewById(R.id.ll_more_hide).performClick(); // and unfold it
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, paired.getChildCount());
        assertEquals("Printer-2", ((TextView) paired.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals(View.VISIBLE, paired.getChildAt(0).findViewById(R.id.tv_status).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void theToolbarArrowClosesTheScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH");
        ActivityController<HpmBusinessPrinterConfigOfBluetoothActivity> controller =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup();

        // clickMenuItem with android.R.id.home sends the item through the activity's options-item
        // handling, which must call finish.
        shadowOf(controller.get()).clickMenuItem(android.R.id.home); // what the toolbar's arrow sends

        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Builds a shadow Bluetooth device with the given address and name. The name is what each row
     * shows in tv_device_name.
     */
    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }
}
