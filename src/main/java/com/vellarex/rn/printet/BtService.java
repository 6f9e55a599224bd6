/*
 * As an IntentService, each intent is handled on one worker thread, one after another.
 * onHandleIntent chooses the entity type by action, builds a PrintOrderDataMaker with it, its
 * number or code, and a title, then takes the byte chunks for the paper width. send opens a fresh
 * RFCOMM socket for every job, writes all chunks, and closes it; any failure is only logged, with
 * no result sent back to the caller.
 */
package com.vellarex.rn.printet;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.vellarex.rn.printet.base.AppInfo;
import com.vellarex.rn.printet.entity.OrderInfoEntity;
import com.vellarex.rn.printet.entity.TgOrderEntity;
import com.vellarex.rn.printet.printutil.PrintDataMaker;
import com.vellarex.rn.printet.printutil.PrintOrderDataMaker;

import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

/**
 * Prints an order on the bound Bluetooth printer (AppInfo.btAddress), over the serial port
 * profile, one job at a time. Actions: ACTION_PRINT_ORDER_STATUS with the OrderInfoEntity
 * extra, ACTION_PRINT_TG_ORDER with the TgOrderEntity extra; 58 mm paper.
 */
public class BtService extends IntentService {
    /**
     * Senders must use these exact action and extra keys; anything else is dropped without
     * printing.
     */
    public static final String ACTION_PRINT_ORDER_STATUS = "action_print_exec_order_status";
    public static final String EXTRA_ORDER_STATUS_ENTITY = "action_print_order_status_entity";
    public static final String ACTION_PRINT_TG_ORDER = "action_print_exec_tg_order";
    public static final String EXTRA_TG_ORDER_ENTITY = "action_print_order_entity";

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String TAG = "BtService";
    private static final int PAPER_WIDTH = 58;
    /** Image width in dots and rows per image chunk. */
    private static final int PAGE_WIDTH = 384;
    private static final int PAGE_HEIGHT = 240;

    public BtService() {
        super("BtService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, an unknown action or a missing extra ends the job before any connection
        // is made.
        if (intent == null) return;
        PrintDataMaker maker;
        if (ACTION_PRINT_ORDER_STATUS.equals(intent.getAction())) {
            OrderInfoEntity entity = intent.getParcelableExtra(EXTRA_ORDER_STATUS_ENTITY);
            if (entity == null) return;
            maker = new PrintOrderDataMaker(this, entity.getOrder_number(), PAGE_WIDTH, PAGE_HEIGHT, "订单状态订单", entity);
        } else if (ACTION_PRINT_TG_ORDER.equals(intent.getAction())) {
            TgOrderEntity entity = intent.getParcelableExtra(EXTRA_TG_ORDER_ENTITY);
            if (entity == null) return;
            maker = new PrintOrderDataMaker(this, entity.getCode(), PAGE_WIDTH, PAGE_HEIGHT, "团购订单", entity);
        } else {
            return;
        }
        // A null or empty result opens no socket.
        List<byte[]> data = maker.getPrintData(PAPER_WIDTH);
        if (data != null && !data.isEmpty()) send(data);
    }

    @SuppressLint("MissingPermission")
    private void send(List<byte[]> data) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The address comes from AppInfo, which BluetoothController.init fills; an empty value
        // means no printer is bound.
        if (adapter == null || !adapter.isEnabled() || TextUtils.isEmpty(AppInfo.btAddress)) {
            Log.e(TAG, "no bound printer");
            return;
        }
        BluetoothSocket socket = null;
        try {
            socket = adapter.getRemoteDevice(AppInfo.btAddress).createRfcommSocketToServiceRecord(SPP_UUID);
            // Discovery is cancelled before connecting because an active scan slows Bluetooth
            // connections.
            adapter.cancelDiscovery();
            socket.connect();
            OutputStream out = socket.getOutputStream();
            // All chunks go out in list order over the one connection, with no pause between them.
            for (byte[] chunk : data) {
                out.write(chunk);
            }
            out.flush();
        } catch (Exception e) {
            Log.e(TAG, "print failed: " + e);
        } finally {
            // The socket is closed whether or not writing succeeded; errors while closing are
            // ignored.
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
