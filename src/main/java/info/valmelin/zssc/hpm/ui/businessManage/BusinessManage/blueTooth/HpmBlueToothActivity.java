/*
 * Lets the user pick a Bluetooth printer and prints an order receipt to it. onCreate only asks the
 * system to turn Bluetooth on. When that request returns with a result other than cancel,
 * onActivityResult builds the two device lists, registers the broadcast receiver, starts discovery
 * and loads the bonded devices. Tapping a bonded device runs ConnectBluetoothTask, which opens a
 * socket off the main thread and then writes the receipt for the order passed in through
 * startIntent. Tapping an unbonded device found by discovery starts pairing, and the receiver
 * moves that device into the bonded list once pairing completes.
 */
package info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.blueTooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.util.Log;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmBlueTooth.HpmBlueToothAdapter;
import info.valmelin.zssc.hpm.base.adapter.HpmBlueTooth.HpmBlueToothAllAdapter;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.BlueToothUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.BluetoothUtils;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.CommentUtils;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.PrintUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The device lists, the device field and bluetoothSocket are shared by the click listeners, the
 * broadcast receiver and ConnectBluetoothTask; of these, only doInBackground runs off the main
 * thread.
 */
public class HpmBlueToothActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_All)
    RecyclerView recyclerViewAll;

    @BindView(R.id.title)
    TextView title;

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Bonded devices shown in recyclerView; it is filled by InitData, cleared when a pairing
     * completes, and always changed in place and followed by notifyDataSetChanged.
     */
    private List<BluetoothDevice> list = new ArrayList<>();
    /**
     * Unbonded devices found by discovery, held without repeats and shown in recyclerViewAll.
     */
    private List<BluetoothDevice> allList = new ArrayList<>();
    private HpmBlueToothAdapter adapter;
    private HpmBlueToothAllAdapter allAdapter;
    /**
     * Overwritten by every ACTION_FOUND and ACTION_BOND_STATE_CHANGED broadcast, so it holds only
     * the device from the latest of those broadcasts.
     */
    public BluetoothDevice device;
    /**
     * Socket of the latest connection attempt; ConnectBluetoothTask closes the previous one before
     * replacing it, and onDestroy closes it.
     */
    public BluetoothSocket bluetoothSocket;
    /**
     * Chooses the receipt layout: the value "配送单" adds header and footer lines, and any other
     * value prints only the goods lines.
     */
    private String printType;
    private HpmOrderPrint hpmOrderPrint;
    /**
     * Set only after registerReceiver in InitBlue, which runs only after a non-cancel result.
     * onDestroy checks it because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;

    /**
     * The order and receipt type travel as extras that InitView reads back. FLAG_ACTIVITY_NEW_TASK
     * lets callers start this screen from a Context that is not an Activity.
     */
    public static void startIntent(Context context, HpmOrderPrint hpmOrderPrint, String printType) {
        Intent intent = new Intent(context, HpmBlueToothActivity.class);
        intent.putExtra("HpmOrderPrint", hpmOrderPrint);
        intent.putExtra("PrintType", printType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_blue_tooth);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // The adapters, the receiver and the device lists are set up only when this request
        // returns through onActivityResult.
        openBlue();
        //获取蓝牙列表
        List<BluetoothDevice> list = BlueToothUtils.getBluetoothDevice(this);
        // The local list declared above shadows the field of the same name, so these devices are
        // only logged and never reach the on-screen lists.
        for (BluetoothDevice device : list) {
            Log.d("BluetoothDevice", device.getName());
            Log.d("BluetoothDevice", device.getAddress());
        }
    }

    /**
     * 请求打开蓝牙
     */
    private void openBlue() {
        // The answer comes back through onActivityResult, which checks only the result code and
        // not request code 100.
        Intent enable = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enable, 100);
    }

    /**
     * Must run before InitBlue and InitData, because it assigns bluetoothAdapter and the list
     * adapters that both of them use.
     */
    private void InitView() {
        context = this;
        printType = getIntent().getStringExtra("PrintType");
        hpmOrderPrint = getIntent().getParcelableExtra("HpmOrderPrint");
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        adapter = new HpmBlueToothAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        allAdapter = new HpmBlueToothAllAdapter(context);
        allAdapter.setList(allList);
        recyclerViewAll.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewAll.setAdapter(allAdapter);

        //已有蓝牙
        adapter.setOnItemClickListener(new HpmBlueToothAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BluetoothDevice bluetoothDevice) {
                // The chosen device reaches the connection only through this static field: execute
                // passes no arguments and doInBackground ignores its varargs, so the field has to
                // be set before execute.
                CommentUtils.bluetoothDevice = bluetoothDevice;
                new ConnectBluetoothTask().execute();
                //保存蓝牙地址
                PersistenceUtil.saveBluetoothDeviceAddress(getContext(), bluetoothDevice.getAddress());
            }
        });
        //搜索到的蓝牙
        allAdapter.setOnItemClickListener(new HpmBlueToothAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BluetoothDevice bluetoothDevice) {
                // This only starts pairing. To connect, the user taps the device again once the
                // receiver has moved it into the bonded list.
                connectBound(bluetoothDevice);
                //保存蓝牙地址
                PersistenceUtil.saveBluetoothDeviceAddress(getContext(), bluetoothDevice.getAddress());
            }
        });
    }

    /**
     * 初始化广播接收器，并注册广播
     */
    private void InitBlue() {
        // Discovery starts only after the receiver is registered, so the ACTION_FOUND broadcasts
        // it produces are caught.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);//配对状态变化
        registerReceiver(receiver, intentFilter);
        receiverRegistered = true;
        bluetoothAdapter.startDiscovery();
    }

    /**
     * 初始化已配对的蓝牙设备
     */
    private void InitData() {
        // Appends to list without clearing it; the receiver's BOND_BONDED branch clears the list
        // before calling this again. An empty set adds nothing, but the adapter is still
        // refreshed.
        Set<BluetoothDevice> deviceSet = bluetoothAdapter.getBondedDevices();
        if (deviceSet.size() > 0) {
            list.addAll(deviceSet);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Registered in InitBlue with no handler, so onReceive runs on the main thread and can change
     * the lists and adapters directly.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:  //蓝牙设置的广播信息

                    break;

                case BluetoothDevice.ACTION_FOUND:  //蓝牙的广播信息

                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // BluetoothDevice equality compares hardware addresses, so a device that
                    // discovery reports again is not added twice. Bonded devices are skipped
                    // because they belong in the upper list.
                    if (device.getBondState() != BluetoothDevice.BOND_BONDED && !allList.contains(device)) { //搜索到的设备添加到新的列表中
                        allList.add(device);
                    }
                    allAdapter.notifyDataSetChanged();
                    break;

                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:  //蓝牙搜索结束的广播信息

                    break;

                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:  //配对状态变化的广播信息
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // BOND_NONE, the state after a failed or removed pairing, takes no action.
                    switch (device.getBondState()) {
                        case BluetoothDevice.BOND_BONDING:  //正在配对
                            ToastUtil.showToast(context, "正在配对");
                            break;
                        case BluetoothDevice.BOND_BONDED:  //完成配对
                            //刷新搜索列表和已配对列表
                            list.clear();
                            // Both lists are rebuilt rather than moving just the one device. The
                            // bonded list is reloaded from the adapter, and discovery restarts to
                            // refill the unbonded list, which now leaves out the newly bonded
                            // device.
                            allList.clear();
                            adapter.notifyDataSetChanged();
                            allAdapter.notifyDataSetChanged();
                            InitData();
                            bluetoothAdapter.startDiscovery();
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Static and independent of activity state. It does nothing for a device that is already
     * bonding or bonded. Below KITKAT, createBond is not public API, so it is called by
     * reflection, and any failure is only printed.
     */
    public static void connectBound(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    bluetoothDevice.createBond();
                } else {
                    Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                    createBondMethod.invoke(bluetoothDevice);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is RESULT_CANCELED, and on cancel none of the setup runs, so the screen stays empty.
        // Any other code, including RESULT_OK (-1), runs InitView, InitBlue and InitData in that
        // order.
        if (resultCode != 0) {
            InitView();
            InitBlue();
            InitData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(receiver);//注销广播接收者
            receiverRegistered = false;
        }
        // Closes the connection left by the last ConnectBluetoothTask.
        if (bluetoothSocket != null) {
            try {
                bluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Returns the activity itself for use inside anonymous listeners, where this would refer to
     * the listener.
     */
    public Context getContext() {
        return HpmBlueToothActivity.this;
    }

    /**
     * 连接蓝牙异步任务
     */
    public class ConnectBluetoothTask extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Closes any earlier socket first, so repeated taps do not leave an old connection open.
         * The new socket is stored in the outer field and also returned, and onPostExecute treats
         * a null result as a failed connection.
         */
        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... devices) {

            if (bluetoothSocket != null) {
                try {
                    bluetoothSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bluetoothSocket = BluetoothUtils.connectDevice();
            return bluetoothSocket;

        }

        @Override
        protected void onPostExecute(BluetoothSocket bluetoothSocket) {
            // Runs on the main thread. The parameter and the outer field hold the same socket that
            // doInBackground assigned.
            if (bluetoothSocket != null && bluetoothSocket.isConnected()) {
                try {
                    // The stream is set before any print call below, and those calls pass no
                    // stream of their own.
                    PrintUtils.setOutputStream(HpmBlueToothActivity.this.bluetoothSocket.getOutputStream());
                    // Header only for "配送单": reset the printer, use default line spacing, print a
                    // centered title, then print left-aligned label and value pairs.
                    if (printType.equals("配送单")) {
                        PrintUtils.selectCommand(PrintUtils.RESET);
                        PrintUtils.selectCommand(PrintUtils.LINE_SPACING_DEFAULT);
                        PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
                        PrintUtils.printText("============示例店============" + "\n");
                        PrintUtils.selectCommand(PrintUtils.NORMAL);

                        PrintUtils.selectCommand(PrintUtils.ALIGN_LEFT);
                        String name = hpmOrderPrint.getBusinessName() + "\n";
                        String conTent = "商户名称：";
                        PrintUtils.printText(PrintUtils.printTwoData(conTent, name));
                        String name1 = hpmOrderPrint.getOrderId() + "\n";
                        String conTent1 = "订单编号：";
                        PrintUtils.printText(PrintUtils.printTwoData(conTent1, name1));
                        String name2 = hpmOrderPrint.getPaymentTypeText() + "\n";
                        String conTent2 = "交易类型：";
                        PrintUtils.printText(PrintUtils.printTwoData(conTent2, name2));
                        String name3 = hpmOrderPrint.getPaymentTime() + "\n";
                        String conTent3 = "交易时间：";
                        PrintUtils.printText(PrintUtils.printTwoData(conTent3, name3));
                    }
                    // Goods lines print for every receipt type. Each element of getGoods is cast
                    // to GoodsBean and printed as its name next to its price formatted by
                    // formatShowDecimal.
                    for (int i = 0; i < hpmOrderPrint.getGoods().size(); i++) {
                        String name4 = Utils.formatShowDecimal(((HpmOrderDetailBean.GoodsBean) hpmOrderPrint.getGoods().get(i)).getPrice()) + "\n";
                        String conTent4 = ((HpmOrderDetailBean.GoodsBean) hpmOrderPrint.getGoods().get(i)).getName();
                        PrintUtils.printText(PrintUtils.printTwoData(conTent4, name4));
                    }
                    // Footer for the same type: the total, the delivery details, a separator, a
                    // centered closing line, and blank lines to feed the paper.
                    if (printType.equals("配送单")) {
                        String name5 = Utils.formatClientDecimal(hpmOrderPrint.getPrice()) + "\n";
                        String conTent5 = "金  额：";
                        PrintUtils.printText(PrintUtils.printTwoData(conTent5, name5));
                        String name6 = hpmOrderPrint.getUserAddress() + " " + hpmOrderPrint.getUserName() + " " + hpmOrderPrint.getUserPhone() + "\n";
                        String conTent6 = "配送信息：  ";
                        PrintUtils.printText(PrintUtils.printTwoData(conTent6, name6));
                        PrintUtils.printText("--------------------------------" + "\n");
                        PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
                        PrintUtils.printText("欢迎使用示例店！" + "\n");
                        PrintUtils.printText("\n\n");
                    }

                } catch (IOException e) {
                    // An IOException stops printing at the failing write, and lines already sent
                    // stay printed.
                    e.printStackTrace();
                    ToastUtil.showToast(context, "打印失败");
                }

            } else {
                // Reached when doInBackground returned null or a socket that is not connected.
                ToastUtil.showToast(context, "连接打印机失败");
            }

            super.onPostExecute(bluetoothSocket);
        }
    }
}
