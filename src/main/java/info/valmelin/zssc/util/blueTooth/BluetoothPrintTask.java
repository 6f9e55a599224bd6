/*
 * Prints one order ticket on the printer stored in CommentUtils.bluetoothDevice by reusing
 * BluetoothMultiPrintTask.print, then shows a success or failure toast on the main thread.
 */
package info.valmelin.zssc.util.blueTooth;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.BluetoothUtils;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.CommentUtils;

/**
 * Prints one order on the printer in CommentUtils.bluetoothDevice.
 */
public class BluetoothPrintTask extends AsyncTask<Void, Void, Boolean> {
    private final Context context;
    private final HpmOrderPrint orderPrint;
    private final String printType;

    public BluetoothPrintTask(Context context, HpmOrderPrint orderPrint, String printType) {
        this.context = context;
        this.orderPrint = orderPrint;
        this.printType = printType;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // The shared device is read when the task runs, not when it is built. A null device gives
        // a null socket, and the task reports false.
        BluetoothSocket socket = BluetoothUtils.connectDevice(CommentUtils.bluetoothDevice);
        return BluetoothMultiPrintTask.print(socket, orderPrint, printType);
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        Toast.makeText(context, ok ? "打印成功" : "打印失败，请检查打印机", Toast.LENGTH_SHORT).show();
    }
}
