/*
 * Connects to a set of network printers through a bound PrinterConnectionsService, retries failed
 * connections, checks link state and prints a fixed sample receipt to each connected printer. The
 * constructor binds the service, and onServiceConnected stores the binder in the static mMyBinder,
 * which every later call goes through. connectIPs queues connect tasks on a small thread pool, and
 * getAllPosStatusAndPrint checks each device, printing when it is linked and reconnecting when it
 * is not. Connection results pass through the shared mConnectCallBack field, which marks
 * DevicesInfo entries connected or raises their reconnection count. disConnect closes all links
 * through the binder and records the outcome in the static ISCONNECT flag.
 */
package info.valmelin.zssc.hpm.ui.scanDevice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.download.StringUtils;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.posprinter.posprinterface.PrinterBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.service.PrinterConnectionsService;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class ConnectPrintTool {
    public static final String TAG = "ScanConnectPrint";

    /**
     * context 上下文
     */
    private Context         context;

    /**
     * 连接端口类型
     */
    private int           portType   = 0;


    /**
     * 设备集合
     */
    private List<DevicesInfo> mDevicesInfos = new ArrayList<>();
    /**
     * 连接线程池
     */
    private ThreadPoolExecutor mThreadPoolExecutor;
    /**
     * 核心线程数量大小, 1个核心线程
     */
    private static final int            CORE_POOL_SIZE = 1;


    /**
     * 连接返回状态
     */
    public static boolean      ISCONNECT      = false;
    /**
     * 单个连接状态
     */
    public static boolean  SINGLE_ISCONNECT = false;


    /**
     * pos 连接回调
     */
    private ConnectCallBack mConnectCallBack;

    /**
     * IBinder连接
     */
    public static PrinterBinder mMyBinder;

    /**
     * Keeps the caller's list object itself, so flags and counts written here show up in the
     * caller's list. Binding starts at once, but the binder arrives later, so calls made before
     * onServiceConnected find mMyBinder null.
     */
    public ConnectPrintTool(Context context, List<DevicesInfo> devicesInfos) {
        this.context = context;
        this.mDevicesInfos = devicesInfos;
        init();
    }

    /**
     * IBinder连接
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is static, so every instance shares the last connected one;
            // singleConnectNet and getPosStatus only log until this has run.
            mMyBinder = (PrinterBinder) service;
            Log.d(TAG, "binder connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Once the service drops, the null checks in singleConnectNet and getPosStatus send
            // nothing until a new connection sets the binder again.
            mMyBinder = null;
            Log.e(TAG, "disbinder disconnected");
        }
    };


    public void init() {
        //绑定服务
        Intent intent = new Intent(context, PrinterConnectionsService.class);
        // BIND_AUTO_CREATE starts the service if needed; the connection is reported later, through
        // mServiceConnection.
        context.bindService(intent, mServiceConnection, context.BIND_AUTO_CREATE);
    }

    /**
     * 使用connectNetPort  循环连接
     */
    public void connectIPs() {

        //核心线程数量大小 CORE_POOL_SIZE , 最大线程数量, 空闲线程维持时间 , 时间单位
        //最大线程数量 mDevicesInfos.size()
        mThreadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, mDevicesInfos.size(), 2000, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<>(CORE_POOL_SIZE));
        //从下标 1 开始提交连接任务
        for (int i = 1; i < mDevicesInfos.size(); i++) {
            // Tasks are made for indexes 1 to size-1 only, so index 0 gets no task here; with 4
            // devices, 3 tasks run. The pool has 1 core thread, a queue of 1 and up to size
            // threads, so n-1 tasks never exceed its n+1 capacity. An empty list gives a maximum
            // pool size of 0, which ThreadPoolExecutor rejects with IllegalArgumentException.
            SingleConnectNetRunnable runnable = new SingleConnectNetRunnable(i);
            //任务入任务队列, 核心线程池数量1
            mThreadPoolExecutor.execute(runnable);
        }
        // shutdown refuses new tasks but lets submitted and queued ones finish; a later connectIPs
        // builds a fresh pool.
        mThreadPoolExecutor.shutdown();
    }


    /**
     * 通过网口连接单个设备, 结果交给 mConnectCallBack
     *
     * @param devicesInfo
     */
    private void singleConnectNet(DevicesInfo devicesInfo, int position) {

        // The request is skipped only when the address is null and ISCONNECT is true; with
        // ISCONNECT false, a null address still goes to connectNetPort.
        if (devicesInfo.getPrintAddress() == null && ISCONNECT) {
            Log.d(TAG, "ip: [" + devicesInfo.getPrintAddress() + "] " + context.getString(R.string.con_failed));
        } else {
            // Without a binder nothing is sent and no callback fires, so the retry count does not
            // move.
            if (mMyBinder != null) {
                // 连接网口方法如下，其中params为连接wifi ip和端口号（ip+“：”+端口号）
                mMyBinder.connectNetPort(devicesInfo.getPrintAddress(), new UiExecute() {
                    @Override
                    public void onsucess() {
                        //链接成功逻辑处理
                        if (mConnectCallBack != null) {
                            // mConnectCallBack is read when the result arrives, not when the
                            // request is made, so the result goes to whichever callback was
                            // assigned last. If none has been assigned yet, the result is dropped.
                            mConnectCallBack.onSuccess(devicesInfo, position);
                        }
                    }

                    @Override
                    public void onfailed() {
                        //链接失败逻辑处理
                        if (mConnectCallBack != null) {
                            mConnectCallBack.onFailed(devicesInfo, position);
                        }
                    }
                });

            } else {
                Log.e(TAG, "disbinder not connect");
            }
        }
    }

    /**
     * 自定义ConnectCallBack连接回调接口，方便调用
     */
    public interface ConnectCallBack {
        /**
         *  链接成功
         * @param devicesInfo
         * @param position
         */
        void onSuccess(DevicesInfo devicesInfo, int position);

        /**
         *  链接失败
         * @param devicesInfo
         * @param position
         */
        void onFailed(DevicesInfo devicesInfo, int position);
    }



    /**
     * 任务处理
     */
    public class SingleConnectNetRunnable implements Runnable {
        private int index;

        public SingleConnectNetRunnable(int index) {
            this.index = index;
        }

        @Override
        public void run() {
            // The pool thread is captured so the callbacks can interrupt it after a final success
            // or after the last failed attempt.
            final Thread worker = Thread.currentThread();
            singleConnectNet(mDevicesInfos.get(index), index);
            // Assigned after the connect request is sent, and it replaces the field shared by all
            // tasks. Every later result from singleConnectNet, including those started by
            // getPosStatus, is then handled here, and the position argument picks the entry to
            // update.
            mConnectCallBack = new ConnectCallBack() {

                @Override
                public void onSuccess(DevicesInfo devicesInfo, int position) {
                    // Marking the shared entry lets print send to this device and lets disConnect
                    // see a live link.
                    mDevicesInfos.get(position).setConnect(true);
                    Log.d(TAG, "ip: [" + devicesInfo.getPrintAddress() + "] " + context.getString(R.string.con_success) + "第" + mDevicesInfos.get(position).getReconnectionNumber() + "次连接");
                    Log.d(TAG, "[" + position + "] 设备[" + devicesInfo.getPrintAddress() + "]连接成功" + ", 当前线程已中断!!!");
                    //连接成功后, 中断线程
                    worker.interrupt();
                }

                @Override
                public void onFailed(DevicesInfo devicesInfo, int position) {
                    // Once an entry is marked connected, later failures for it are ignored and its
                    // count is left as it is.
                    if (!mDevicesInfos.get(position).getConnect()) {
                        //如果连接次数 < 4则继续重连,否则中断
                        int connectNumber = mDevicesInfos.get(position).getReconnectionNumber() + 1;
                        //设置连接次数
                        mDevicesInfos.get(position).setReconnectionNumber(connectNumber);
                        // reconnectionNumber starts at 1, so the first two failures raise it to 2
                        // and 3 and each retries at once. The third failure reaches 4 and stops,
                        // giving three attempts in all. Nothing here resets the count.
                        if (connectNumber < 4) {
                            singleConnectNet(devicesInfo, position);
                            Log.d(TAG, "ip:[" + devicesInfo.getPrintAddress() + "] " + context.getString(R.string.con_failed) + "第" + connectNumber + "次连接");
                        } else {
                            Log.d(TAG, "设备[" + devicesInfo.getPrintAddress() + "]重连失败，请检查设备!, 当前线程已中断!!!");
                            //重连次数用完,则中断线程
                            worker.interrupt();
                        }
                    }
                }
            };
        }
    }


    /**
     * 获取设备状态 -> 已连接则打印, 未连接则重连
     * @param devicesInfo
     * @param index
     */
    public void getPosStatus(DevicesInfo devicesInfo, int index) {
        if (mMyBinder != null) {
            // The device is read from mDevicesInfos by index. A linked result leads to print; an
            // unlinked one leads to singleConnectNet, whose result then goes through
            // mConnectCallBack and its retry limit.
            mMyBinder.checkLinkedState(mDevicesInfos.get(index).getPrintAddress(), new UiExecute() {
                @Override
                public void onsucess() {
                    Log.d(TAG, "ip:[" + mDevicesInfos.get(index).getPrintAddress() + "]已连接");
                    // The flag is set before print because print only sends to entries marked
                    // connected.
                    mDevicesInfos.get(index).setConnect(true);
                    //print
                    print(mDevicesInfos.get(index));
                }

                @Override
                public void onfailed() {
                    Log.d(TAG, "ip:[" + mDevicesInfos.get(index).getPrintAddress() + "]未连接,请求重连");
                    mDevicesInfos.get(index).setConnect(false);
                    // Clearing the flag first lets a later failure callback pass its connected
                    // check and count toward the retry limit.
                    singleConnectNet(mDevicesInfos.get(index), index);
                }
            });
        } else {
            Log.e(TAG, "mMyBinder 为 null");
        }
    }

    public void getAllPosStatusAndPrint(){
        // Runs from index 0, so this also checks the first device, which connectIPs gives no task.
        for (int i = 0; i < mDevicesInfos.size(); i++) {
            getPosStatus(mDevicesInfos.get(i), i);
        }
    }


    /**
     * pos 打印
     * @param devicesInfo
     */
    public void print(DevicesInfo devicesInfo) {
        //printAndFeedLine()---打印并换行
        if (!devicesInfo.getConnect()) {
            // Entries not marked connected are only logged; nothing is written to them.
            Log.d(TAG, "扫描到的ip但是未连接成功" + devicesInfo.getPrintAddress());
        } else {
            // Writes the byte chunks returned by processDataBeforeSend to the printer at this
            // address; UiExecute reports the outcome, with a toast on success.
            mMyBinder.writeDataByYouself(
                    devicesInfo.getPrintAddress(), new UiExecute() {
                        @Override
                        public void onsucess() {
                            Log.d(TAG, devicesInfo.getPrintAddress() + " " + context.getString(R.string.print_success));
                            ToastUtil.showToast(context, "打印成功");
                        }

                        @Override
                        public void onfailed() {
                            Log.d(TAG, devicesInfo.getPrintAddress() + " " + context.getString(R.string.print_failed));
                        }
                    }, new ProcessData() {
                        @Override
                        public List<byte[]> processDataBeforeSend() {

                            // Each entry is one printer command or one text chunk from
                            // StringUtils.strTobytes, added in receipt order: shop name and table
                            // number, a separator, column titles, three items with quantities,
                            // notes and diner count, a closing separator, then a cut.
                            List<byte[]> dataToSend = new ArrayList<byte[]>();
                            //initializePrinter()- 打印机初始化
                            dataToSend.add(DataForSendToPrinterPos80.initializePrinter());
                            //设置打印位置和字符大小
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(180, 0));
                            dataToSend.add(DataForSendToPrinterPos80.selectCharacterSize(17));
                            dataToSend.add(StringUtils.strTobytes("自家店铺"));

                            //printAndFeedLine() - 打印并换行
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());


                            //台号
                            dataToSend.add(DataForSendToPrinterPos80.initializePrinter());
                            //设置打印位置和字符大小
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(180, 0));
                            dataToSend.add(DataForSendToPrinterPos80.selectCharacterSize(17));
                            dataToSend.add(StringUtils.strTobytes("桌号 33"));

                            //printAndFeedLine() - 打印并换行
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());

                            //实线
                            dataToSend.add(DataForSendToPrinterPos80.initializePrinter());
                            dataToSend.add(StringUtils.strTobytes("------------------------------------------------"));
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());

                            //商品
                            dataToSend.add(DataForSendToPrinterPos80.selectCharacterSize(17));
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 0));
                            dataToSend.add(StringUtils.strTobytes("商品"));

                            //数量
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 1));
                            dataToSend.add(StringUtils.strTobytes("数量"));

                            //换行
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());
                            // The second feed adds a blank line between the column titles and the
                            // first item.
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());

                            //商品1
                            dataToSend.add(DataForSendToPrinterPos80.initializePrinter());
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 0));
                            dataToSend.add(StringUtils.strTobytes("黄焖鸡"));

                            //商品数量
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 1));
                            dataToSend.add(StringUtils.strTobytes("1"));

                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());


                            //商品2
                            dataToSend.add(DataForSendToPrinterPos80.initializePrinter());
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 0));
                            dataToSend.add(StringUtils.strTobytes("黄焖鸡呀"));

                            //商品数量
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 1));
                            dataToSend.add(StringUtils.strTobytes("2"));

                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());


                            //商品3
                            dataToSend.add(DataForSendToPrinterPos80.initializePrinter());
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 0));
                            dataToSend.add(StringUtils.strTobytes("黄焖鸡"));

                            //商品数量
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 1));
                            dataToSend.add(StringUtils.strTobytes("3"));

                            //换行
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());


                            // This block ends in a feed with no text, which adds a blank line
                            // before the notes.
                            dataToSend.add(DataForSendToPrinterPos80.initializePrinter());
                            dataToSend.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(0, 0));
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());

                            //商品口味
                            dataToSend.add(StringUtils.strTobytes("口味:不要香菜，不要辣，不要葱"));
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());

                            //就餐人数
                            dataToSend.add(StringUtils.strTobytes("就餐人数：1"));
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());

                            //实线
                            dataToSend.add(StringUtils.strTobytes("------------------------------------------------"));
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());
                            dataToSend.add(DataForSendToPrinterPos80.printAndFeedLine());

                            //切纸
                            dataToSend.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 1));
                            // The cut is the last command, so it follows the two feeds after the
                            // closing separator.
                            return dataToSend;
                        }
                    });
        }
    }

    /**
     * 关闭连接方法  以供其它地方调用
     * 有设备处于连接状态时, 断开所有连接
     */
    public void disConnect() {
        // ISCONNECT is only raised here, never cleared, so a true value left by an earlier failed
        // disconnect still leads to disconnectAll when no entry is marked connected.
        for (DevicesInfo devicesInfo : mDevicesInfos) {
            if (devicesInfo.getConnect()) {
                ISCONNECT = true;
                break;
            }
        }

        if (ISCONNECT) {
            //DisconnectAll()	单次断开所有
            mMyBinder.disconnectAll(new UiExecute() {
                @Override
                public void onsucess() {
                    // ISCONNECT is cleared only on success; a failure keeps it true, so the next
                    // disConnect tries again.
                    ISCONNECT = false;
                    Log.d(TAG, "disconnect ok");
                }

                @Override
                public void onfailed() {
                    ISCONNECT = true;
                    Log.d(TAG, "disconnect ok");
                }
            });
        }
    }

    /**
     * Returns the live list, so changes made through it are seen by queued tasks and callbacks.
     */
    public List<DevicesInfo> getDevicesInfos() {
        return mDevicesInfos;
    }

    public void setDevicesInfos(List<DevicesInfo> devicesInfos) {
        // Queued tasks read this field when they run, so after a swap they use their old indexes
        // on the new list.
        mDevicesInfos = devicesInfos;
    }
}
