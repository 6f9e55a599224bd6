/*
 * Shows one order's goods, totals, payment and address, builds an HpmOrderPrint from it, and sends
 * it to printers when the print button is pressed. Each onResume reloads the order through the
 * presenter and fetches the LAN printers. It also rebuilds the Bluetooth target list as the bonded
 * devices whose addresses are saved in the local database. Results come back through the view
 * methods: setOrderDetail fills the screen and mOrderPrint, and setAllLanPrinter replaces the
 * ConnectPrintTool. Pressing print uses whichever of the two target lists is non-empty.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.print.view;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.database.bluetooth.BluetoothDeviceInfo;
import info.valmelin.zssc.database.bluetooth.BluetoothDeviceInfoViewModel;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.print.model.HpmOrderPrintNewModel;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.print.presenter.HpmOrderPrintNewConstract;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.print.presenter.HpmOrderPrintNewPresenter;
import info.valmelin.zssc.hpm.ui.scanDevice.ConnectPrintTool;
import info.valmelin.zssc.hpm.ui.scanDevice.DevicesInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.util.blueTooth.BluetoothMultiPrintTask;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.BluetoothUtils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 打印订单
 */
public class HpmOrderPrintNewActivity extends BaseActivity implements HpmOrderPrintNewConstract.View {
    public static String TAG = "HpmOrderPrintNewActivity";

    //内容
    private RecyclerView mRvOrderPrintGoods;
    private TextView mTvCountPrice;
    private TextView mTvDeliveryMethod;
    private TextView mTvAddress;
    private TextView mTvOrderCode;
    private TextView mTvOrderTime;
    private TextView mTvTransactionType;
    private TextView mTvPay;

    private Button mBtnPrint;
    /**
     * ARGS
     */
    public static String ARG_PRINT_TYPE = "printType";
    public static String ARG_ORDER_ID = "orderId";
    /**
     * Filled from the intent in initData; it is 0 when the extra is missing.
     */
    private Integer mOrderId = 0;
    /**
     * Only TYPE_DISTRIBUTIO and TYPE_TG make setOrderDetail fill mOrderPrint; any other value,
     * null included, leaves mOrderPrint as it was.
     */
    private String mPrintType;

    //请求回调
    private HpmOrderPrintNewConstract.Presenter mPresenter;

    private HpmOrderPrintNewModel mModel;

    private Toolbar mToolbar;

    //内容
    private HpmOrderPrintNewGoodsAdapter mOrderPrintNewGoodsAdapter;
    //打印
    private HpmOrderPrint mOrderPrint = new HpmOrderPrint();
    private List<HpmOrderDetailBean.GoodsBean> mGoodss = new ArrayList<>();
    private BluetoothMultiPrintTask mBluetoothMultiPrintTask;
    private List<BluetoothDeviceInfo> mBluetoothDeviceInfos = new ArrayList<>();
    /**
     * A snapshot of the bonded devices, taken in initData; the LiveData observer matches against
     * this snapshot, not against a fresh query.
     */
    private Set<BluetoothDevice> mPiredBluetoothDevicesSet;
    //异步获取一次性数据LiveData，里面设置了LiveData。
    private BluetoothDeviceInfoViewModel mBluetoothDeviceInfoViewModel;
    private List<BluetoothDevice> mSavedBluetoothDevices = new ArrayList<>();  //保存到数据库的所有蓝牙列表

    //请求局域网打印机设备信息
    private List<HpmPrinterSettingBean> mPrinterSettings = new ArrayList<>();
    //初始化加载设备
    private List<DevicesInfo> mLanPrinterDevicesInfos = new ArrayList<>();
    private ConnectPrintTool mConnectPrintTool;

    //打印类型
    public static final String TYPE_DISTRIBUTIO = "配送单";
    public static final String TYPE_TG = "团购单";
    public static final String TYPE_KITCHEN = "厨房单";

    /**
     * Starts the screen with the order id and print type as extras; initData reads them back on
     * every resume.
     */
    public static void stratAciton(Context mContext, Integer orderId, String printType) {
        Intent intent = new Intent(mContext, HpmOrderPrintNewActivity.class);
        intent.putExtra(ARG_ORDER_ID, orderId);
        intent.putExtra(ARG_PRINT_TYPE, printType);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_print_new);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the order, the Bluetooth
        // targets and the LAN printers.
        initData();
    }

    @Override
    public void initView() {
        //绑定视图控件
        mToolbar = findViewById(R.id.toolbar);
        mRvOrderPrintGoods = findViewById(R.id.rv_order_print_goods);
        mTvCountPrice = findViewById(R.id.tv_count_price);
        mTvDeliveryMethod = findViewById(R.id.tv_delivery_method);
        mTvAddress = findViewById(R.id.tv_address);
        mTvOrderCode = findViewById(R.id.tv_order_code);
        mTvOrderTime = findViewById(R.id.tv_order_time);
        mTvTransactionType = findViewById(R.id.tv_transaction_type);
        mTvPay = findViewById(R.id.tv_pay);
        mBtnPrint = findViewById(R.id.btn_print);
        //设置toolbar
        initActionBarWhiteIcon(mToolbar);
        // The model is built here with this activity as its context, and the presenter receives
        // this activity as its view.
        mModel = new HpmOrderPrintNewModel(getContext());
        mPresenter = new HpmOrderPrintNewPresenter(mModel, this);
        //设置recyclerView
        mRvOrderPrintGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvOrderPrintGoods.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10f)));
        //设置适配器
        mOrderPrintNewGoodsAdapter = new HpmOrderPrintNewGoodsAdapter(getContext(), mGoodss);
        mRvOrderPrintGoods.setAdapter(mOrderPrintNewGoodsAdapter);
    }

    @Override
    public void initListener() {
        mBtnPrint.setOnClickListener(view -> {
            // Each press builds a new task over the current order and print type; when both target
            // lists are empty, a press does nothing.
            if(mSavedBluetoothDevices != null && mSavedBluetoothDevices.size() > 0){
                mBluetoothMultiPrintTask = new BluetoothMultiPrintTask(getContext(), mOrderPrint, mPrintType);
                mBluetoothMultiPrintTask.execute(mSavedBluetoothDevices);
            }

            if(mLanPrinterDevicesInfos != null && mLanPrinterDevicesInfos.size() > 0){
                // mConnectPrintTool is non-null here because setAllLanPrinter creates it whenever
                // it leaves this list non-empty.
                mConnectPrintTool.getAllPosStatusAndPrint();
            }
        });

    }

    @Override
    public void initData() {
        //设置传入的数据
        mOrderId = getIntent().getIntExtra(ARG_ORDER_ID, 0);
        mPrintType = getIntent().getStringExtra(ARG_PRINT_TYPE);



        if (mOrderId != null) {
            mPresenter.getOrderDetail(mOrderId);
        }

        // The bonded devices are read once per resume, before the database lookup starts.
        mPiredBluetoothDevicesSet = BluetoothUtils.sBluetoothAdapter().getBondedDevices();

        //初始化LiveData
        mBluetoothDeviceInfoViewModel = new BluetoothDeviceInfoViewModel(getApplication());
        mBluetoothDeviceInfoViewModel.setOnModelResultCallBack(new BluetoothDeviceInfoViewModel.OnModelResultCallBack() {
            @Override
            public void onFindAllBluetoothDevices(LiveData<List<BluetoothDeviceInfo>> bluetoothDeviceInfo) {
                if (bluetoothDeviceInfo != null) {
                    // The cast works because getContext returns this activity; the observer then
                    // runs for each new list that comes from the database.
                    bluetoothDeviceInfo.observe((LifecycleOwner) getContext(),  listOfBluetoothDeviceInfo -> {
                        // Both lists are cleared on every emission so removed records drop out,
                        // and an empty or null list leaves no Bluetooth targets.
                        mBluetoothDeviceInfos.clear();
                        mSavedBluetoothDevices.clear();
                        if (listOfBluetoothDeviceInfo != null && listOfBluetoothDeviceInfo.size() > 0) {
                            //订阅对应的数据
                            mBluetoothDeviceInfos.addAll(listOfBluetoothDeviceInfo);
                            //获取已保存的蓝牙设备
                            for (BluetoothDevice savedBluetoothDevice : mPiredBluetoothDevicesSet) {
                                for (BluetoothDeviceInfo deviceInfo : mBluetoothDeviceInfos) {
                                    if (savedBluetoothDevice.getAddress().equals(deviceInfo.deviceAddress)) {
                                        mSavedBluetoothDevices.add(savedBluetoothDevice);
                                    }
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFindBluetoothDeviceByAddress(BluetoothDeviceInfo bluetoothDeviceInfo) {

            }

        });
        // Starts the lookup whose result reaches onFindAllBluetoothDevices above.
        mBluetoothDeviceInfoViewModel.findAllBluetoothDevices();

        mPresenter.getAllLanPrinter();
    }

    @Override
    public void setPresenter(HpmOrderPrintNewConstract.Presenter presenter) {
        mPresenter = presenter;
    }

    //设置当前订单bean
    @Override
    public void setOrderDetail(HpmOrderDetailBean orderDetail) {
        // Cleared and refilled in place so the adapter, which holds this same list, shows the new
        // goods.
        mGoodss.clear();
        mGoodss.addAll(orderDetail.getGoods());
        mOrderPrintNewGoodsAdapter.notifyDataSetChanged();

        mTvOrderCode.setText(orderDetail.getId().toString());
        mTvCountPrice.setText(Utils.formatShowDecimal(orderDetail.getTotal()));
        mTvOrderTime.setText(orderDetail.getPayment().getPaymentTime());
        mTvTransactionType.setText(orderDetail.getPayment().getPaymentTypeText());
        // The amount paid is freight plus payment price, for example 5 and 20 give 25 before
        // formatting; the same sum goes into mOrderPrint below.
        mTvPay.setText(Utils.formatClientDecimal(String.valueOf(orderDetail.getFreight() + orderDetail.getPayment().getPrice())));
        //空判断
        if (orderDetail.getAddress() != null) {
            mTvAddress.setText(orderDetail.getAddress().getAddress() + " " + orderDetail.getAddress().getName() + " " + orderDetail.getAddress().getPhone());
        }
        //打印
        if (mPrintType != null) {
            // Delivery slips take the recipient's name, address and phone from the order address,
            // and set them only when an address exists.
            if (mPrintType.equals(HpmOrderPrintNewActivity.TYPE_DISTRIBUTIO)) {
                mOrderPrint.setBusinessName(orderDetail.getBusiness().getName());
                mOrderPrint.setOrderId(String.valueOf(orderDetail.getId()));
                mOrderPrint.setPaymentTime(orderDetail.getPayment().getPaymentTime());
                mOrderPrint.setPaymentTypeText(orderDetail.getPayment().getPaymentTypeText());
                mOrderPrint.setPrice(String.valueOf(orderDetail.getFreight() + orderDetail.getPayment().getPrice()));
                if (orderDetail.getAddress() != null) {
                    mOrderPrint.setUserAddress(orderDetail.getAddress().getAddress());
                    mOrderPrint.setUserName(orderDetail.getAddress().getName());
                    mOrderPrint.setUserPhone(orderDetail.getAddress().getPhone());
                }
                mOrderPrint.setGoods(orderDetail.getGoods());
            } else if (mPrintType.equals(HpmOrderPrintNewActivity.TYPE_TG)) {
                mOrderPrint.setBusinessName(orderDetail.getBusiness().getName());
                mOrderPrint.setOrderId(String.valueOf(orderDetail.getId()));
                mOrderPrint.setPaymentTime(orderDetail.getPayment().getPaymentTime());
                mOrderPrint.setPaymentTypeText(orderDetail.getPayment().getPaymentTypeText());
                mOrderPrint.setPrice(String.valueOf(orderDetail.getFreight() + orderDetail.getPayment().getPrice()));
                mOrderPrint.setUserAddress("");
                mOrderPrint.setUserName(orderDetail.getBuyer().getName());
                mOrderPrint.setUserPhone("");
                mOrderPrint.setGoods(orderDetail.getGoods());
            }
        }


    }

    //获取打印机列表
    @Override
    public void setAllLanPrinter(List<HpmPrinterSettingBean> HpmPrinterSettingBeans) {

        // The previous tool is disconnected and dropped before the new list is built, so only the
        // newest tool is kept.
        if (mConnectPrintTool != null) {
            mConnectPrintTool.disConnect();
            mConnectPrintTool = null;
        }
        mPrinterSettings.clear();
        // The closed tool keeps the old list, so its late callbacks do not index the new one.
        mLanPrinterDevicesInfos = new ArrayList<>();
        // The model passes only non-empty lists here, so each load yields at least one
        // DevicesInfo, and each entry starts as not connected.
        mPrinterSettings.addAll(HpmPrinterSettingBeans);
        for (HpmPrinterSettingBean hpmPrinterSettingBean : mPrinterSettings) {
            //局域网打印机Bean转DevicesInfo
            DevicesInfo devicesInfo = new DevicesInfo();
            devicesInfo.setConnect(false);
            devicesInfo.setPrintAddress(hpmPrinterSettingBean.getPrintAddress());
            devicesInfo.setPrintName(hpmPrinterSettingBean.getPrintName());
            mLanPrinterDevicesInfos.add(devicesInfo);
        }

        // The tool is created only when at least one printer exists, which keeps it non-null
        // whenever the list checked by the print button is non-empty.
        if (mLanPrinterDevicesInfos != null && mLanPrinterDevicesInfos.size() > 0) {
            //获取连接
            mConnectPrintTool = new ConnectPrintTool(getApplicationContext(), mLanPrinterDevicesInfos);
            mConnectPrintTool.connectIPs();
        }
    }

    //关闭页面
    @Override
    protected void onDestroy() {
        // Stops any running Bluetooth print before the activity is torn down. The task exists
        // only once the print button has started one.
        if (mBluetoothMultiPrintTask != null) {
            mBluetoothMultiPrintTask.cancel(true);
        }
        super.onDestroy();
        // The LAN tool is disconnected after the superclass teardown, while the Bluetooth task is
        // cancelled before it.
        if (mConnectPrintTool != null) {
            mConnectPrintTool.disConnect();
        }
    }

    @Override
    public void showLoading() {
        LoadingViewShow();
    }

    @Override
    public void hideLoading() {
        LoadingViewDismiss();
    }

    @Override
    public void showError(String Code, String msg) {
        Log.d(TAG, Code + " " + msg);
        ToastUtil.showToast(getContext(), Code + " " + msg);
    }

    @Override
    public void showTimeOut(String key) {
        Log.d(TAG, key + " " + getString(R.string.requset_time_out));
        ToastUtil.showToast(getContext(), key + " " + getString(R.string.requset_time_out));
    }

    @Override
    public boolean isActived() {
        // Becomes false once finish has been called, which stops the presenter from updating the
        // screen.
        return !isFinishing();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the LifecycleOwner cast in initData relies on.
        return this;
    }
}
