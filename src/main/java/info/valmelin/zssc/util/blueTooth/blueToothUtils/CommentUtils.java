package info.valmelin.zssc.util.blueTooth.blueToothUtils;

import android.bluetooth.BluetoothDevice;

/**
 * The printer the screens chose last, shared between them.
 */
public class CommentUtils {
    public static BluetoothDevice bluetoothDevice;
}
