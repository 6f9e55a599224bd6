/*
 * Connects on a background thread to each Bluetooth printer in the list passed to execute, one
 * after another, and writes the same order ticket to each through the static print method. The
 * main thread then shows one toast. Each socket comes from BluetoothUtils.connectDevice, and print
 * closes it in its finally block whether or not the writes succeed. PrintUtils keeps one static
 * output stream, so print calls running at the same time would all write into whichever stream was
 * set last.
 */
package info.valmelin.zssc.util.blueTooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.BluetoothUtils;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.PrintUtils;

import java.util.List;

/**
 * Prints one order on each of the given Bluetooth printers in turn: the business, the order,
 * its goods, the amount and (for deliveries) the customer, headed by the print type. A line whose
 * value the slip does not hold is left out (a kitchen slip holds its goods alone).
 */
public class BluetoothMultiPrintTask extends AsyncTask<List<BluetoothDevice>, Void, Integer> {
    private final Context context;
    private final HpmOrderPrint orderPrint;
    private final String printType;

    public BluetoothMultiPrintTask(Context context, HpmOrderPrint orderPrint, String printType) {
        this.context = context;
        this.orderPrint = orderPrint;
        this.printType = printType;
    }

    @SafeVarargs
    @Override
    protected final Integer doInBackground(List<BluetoothDevice>... lists) {
        // Counts the printers whose whole ticket was written. An empty or missing list returns 0,
        // which shows the failure toast.
        int printed = 0;
        if (lists.length == 0 || lists[0] == null) {
            return printed;
        }
        // Only the first varargs list is read. Devices are handled in order, and each connect
        // blocks until it succeeds or fails. A null device or a failed connect gives a null
        // socket, which print rejects without adding to the count.
        for (BluetoothDevice device : lists[0]) {
            // Cancelling stops before the next device; a ticket already being written is finished.
            if (isCancelled()) {
                break;
            }
            if (print(BluetoothUtils.connectDevice(device), orderPrint, printType)) {
                printed++;
            }
        }
        return printed;
    }

    @Override
    protected void onPostExecute(Integer printed) {
        // One success is enough for the success toast (for example 1 of 3 printers); only a count
        // of 0 shows the failure toast.
        Toast.makeText(context, printed > 0 ? "打印成功" : "打印失败，请检查打印机", Toast.LENGTH_SHORT).show();
    }

    /** Writes the ticket to a connected printer and closes it; false when that fails. */
    static boolean print(BluetoothSocket socket, HpmOrderPrint order, String printType) {
        // A missing socket or order counts as a failure, and nothing is written.
        if (socket == null || order == null) {
            return false;
        }
        try {
            // Points PrintUtils' shared stream at this socket. Every later call in this method
            // writes there, so this must come first.
            PrintUtils.setOutputStream(socket.getOutputStream());
            // The reset clears settings left by an earlier ticket before the centered header is
            // printed.
            PrintUtils.selectCommand(PrintUtils.RESET);
            PrintUtils.selectCommand(PrintUtils.LINE_SPACING_DEFAULT);
            PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
            if (order.getBusinessName() != null) {
                PrintUtils.printText(order.getBusinessName() + "\n");
            }
            // The print type heads the slip on its own line, and that line is blank when the type
            // is null.
            PrintUtils.printText((printType == null ? "" : printType) + "\n");
            // The body goes back to normal size and left alignment for the two-column rows.
            PrintUtils.selectCommand(PrintUtils.NORMAL);
            PrintUtils.selectCommand(PrintUtils.ALIGN_LEFT);
            if (order.getOrderId() != null) {
                // printTwoData pads the line to 32 columns, with the label at the left and the
                // value at the right.
                PrintUtils.printText(PrintUtils.printTwoData("订单号", order.getOrderId()));
            }
            if (order.getPaymentTypeText() != null) {
                PrintUtils.printText(PrintUtils.printTwoData("支付方式", order.getPaymentTypeText()));
            }
            if (order.getPaymentTime() != null) {
                PrintUtils.printText(PrintUtils.printTwoData("支付时间", order.getPaymentTime()));
            }
            PrintUtils.printText("--------------------------------\n");
            if (order.getGoods() != null) {
                for (HpmOrderDetailBean.GoodsBean goods : order.getGoods()) {
                    // Each goods item takes two lines: first its name, then "x" and the count on
                    // the left with the formatted price on the right.
                    PrintUtils.printText(goods.getName() + "\n");
                    PrintUtils.printText(PrintUtils.printTwoData("x" + goods.getCount(),
                            Utils.formatClientDecimal(goods.getPrice())));
                }
            }
            PrintUtils.printText("--------------------------------\n");
            if (order.getPrice() != null) {
                PrintUtils.printText(PrintUtils.printTwoData("合计", Utils.formatClientDecimal(order.getPrice())));
            }
            // Customer lines are printed only when they are non-empty, so a slip without customer
            // data ends at the total.
            if (order.getUserName() != null && !order.getUserName().isEmpty()) {
                PrintUtils.printText(PrintUtils.printTwoData("顾客", order.getUserName()));
            }
            if (order.getUserPhone() != null && !order.getUserPhone().isEmpty()) {
                PrintUtils.printText(PrintUtils.printTwoData("电话", order.getUserPhone()));
            }
            if (order.getUserAddress() != null && !order.getUserAddress().isEmpty()) {
                PrintUtils.printText("地址：" + order.getUserAddress() + "\n");
            }
            // The trailing blank lines feed paper out after the last row.
            PrintUtils.printText("\n\n\n");
            return true;
        } catch (Exception e) {
            // Any write error, such as a link dropped partway through the ticket, is reported as a
            // failure; lines already sent stay printed.
            return false;
        } finally {
            try {
                // A close error is swallowed so it cannot change the result returned above.
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
