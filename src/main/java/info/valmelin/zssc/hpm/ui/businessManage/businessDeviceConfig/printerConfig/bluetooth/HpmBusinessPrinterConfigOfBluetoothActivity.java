/*
 * Lists the phone's bonded Bluetooth devices and newly discovered unbonded ones, and lets the user
 * pair, unpair and mark bonded devices as saved printers. The flow runs onCreate, then initView,
 * which builds both lists, registers the broadcast receiver and checks the permission; with the
 * permission granted, initData loads the bonded devices and a background thread re-requests
 * discovery every three seconds. Discovery broadcasts append unbonded devices to the available
 * list, and bond-state broadcasts move devices between the two lists. The saved state is read from
 * BluetoothDeviceInfoViewModel into a row-keyed map shared with the bonded-list adapter, so the
 * view model must exist before setDeviceList runs.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.database.bluetooth.BluetoothDeviceInfo;
import info.valmelin.zssc.database.bluetooth.BluetoothDeviceInfoViewModel;
import info.valmelin.zssc.model.CallBack;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

/*
* 打印机设置
* */

public class HpmBusinessPrinterConfigOfBluetoothActivity extends BaseActivity {
    private AVLoadingIndicatorView mAvlivScaning;
    private BluetoothAdapter mBluetoothAdapter;
    private HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter mPiredBluetoothDeviceAdapter;
    private HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter mUsefulEquipmentBluetoothDeviceAdapter;
    /**
     * Every bonded device, in the order getBondedDevices iterates them;
     * mLimitPiredBluetoothDevices holds the first LIMIT_SHOW_NUM of them for the collapsed view.
     */
    private List<BluetoothDevice> mAllPiredBluetoothDevices = new ArrayList<>();
    private int mPriority;
    private final int MSG_UPDATA_ITEM = 0X100;
    private final String KEY_DEVICE_ADDRESS = "DeviceAddress";
    /**
     * Number of bonded rows shown while collapsed; with 5 bonded devices the collapsed view shows
     * the first 3.
     */
    public static final int LIMIT_SHOW_NUM = 3;
    public static String TAG = "BusinessPrinterConfigOfBluetooth";
    private Toolbar mToolbar;
    private TextView mTitle;
    private LinearLayout mLlPiredBluetoothDevice;
    private LinearLayout mLlMoreHide;
    private TextView mTvMoreHide;
    private ImageView mIvSelectorMoreHide;
    private LinearLayout mLlUsefulEquipmentBluetoothDevice;
    private RecyclerView mRvPiredBluetoothDevice;
    private RecyclerView mRvUsefulEquipmentBluetoothDevice;
    /**
     * True while the bonded list shows only mLimitPiredBluetoothDevices. It starts false, so the
     * full list is used until the more/hide row is tapped.
     */
    private volatile boolean isLimitShow = false;
    private List<BluetoothDevice> mLimitPiredBluetoothDevices = new ArrayList<>();
    /**
     * Discovered devices that are named and not bonded, in discovery order and unique by address.
     * This same list instance is given to the available-device adapter.
     */
    private volatile List<BluetoothDevice> mUsefulEquipmentBluetoothDevices = new ArrayList<>();
    /**
     * mCurpositionOfUseful is set on each tap of an available device, while mCurpositionOfPired is
     * only logged.
     */
    private int mCurpositionOfPired = -1;
    private int mCurpositionOfUseful = -1;
    /**
     * Loop condition of SearchDeviceThread; the loop ends once onDestroy clears it.
     */
    private volatile boolean isStartSearchDevice = true;
    private List<BluetoothDeviceInfo> mBluetoothDeviceInfos = new ArrayList<>();
    private BluetoothDeviceInfoViewModel mBluetoothDeviceInfoViewModel;
    /**
     * Maps a row position in whichever bonded list is displayed to the saved device at that row.
     * The adapter receives this map instance in initView, so rebuilding it here changes what the
     * adapter sees.
     */
    private Map<Integer, BluetoothDevice> mHasSavedBluetoothDevicesMap = new HashMap<>();
    private static final int TYPE_CREATE_BOND = 0;
    private static final int TYPE_REMOVE_BOND = 1;
    private SearchDeviceThread mSearchDeviceThread;
    /**
     * Set just before a lookup by address so that onFindBluetoothDeviceByAddress knows the lookup
     * is for a deletion; it is reset only after a record has been deleted.
     */
    private volatile Boolean mIsDel = false;
    /**
     * Row in the available list whose pairing spinner is hidden on its next convert callback; -1
     * means no row is pending.
     */
    private int mCurUsefulPotsition = -1;
    private HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter.ViewHolder mVHUseful;

    public static void startIntent(Context mContext) {
        mContext.startActivity(new Intent(mContext, HpmBusinessPrinterConfigOfBluetoothActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_printer_config_of_bluetooth);
        // The views and adapters are created before initListener runs, because initListener
        // attaches its handlers to those adapters.
        initView();
        initListener();
    }

    @Override
    public Context getContext() {
        return HpmBusinessPrinterConfigOfBluetoothActivity.this;
    }

    @Override
    public Activity getActivity() {
        return HpmBusinessPrinterConfigOfBluetoothActivity.this;
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mLlPiredBluetoothDevice = (LinearLayout) findViewById(R.id.ll_pired_bluetooth_device);
        mRvPiredBluetoothDevice = (RecyclerView) findViewById(R.id.rv_pired_bluetooth_device);
        mLlMoreHide = (LinearLayout) findViewById(R.id.ll_more_hide);
        mTvMoreHide = (TextView) findViewById(R.id.tv_more_hide);
        mIvSelectorMoreHide = (ImageView) findViewById(R.id.iv_selector_more_hide);
        mLlUsefulEquipmentBluetoothDevice = (LinearLayout) findViewById(R.id.ll_useful_equipment_bluetooth_device);
        mAvlivScaning = (AVLoadingIndicatorView) findViewById(R.id.avliv_scaning);
        mRvUsefulEquipmentBluetoothDevice = (RecyclerView) findViewById(R.id.rv_useful_equipment_bluetooth_device);

        initActionBarWhiteIcon(mToolbar);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // This manager refuses vertical scrolling, so the bonded list does not scroll by itself.
        mRvPiredBluetoothDevice.setLayoutManager(invailScrollVerllMng);
        mRvPiredBluetoothDevice.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        // The adapter starts on the collapsed list object, but setLimitedView, setAllView and the
        // saved-device observer later swap in the list that is displayed.
        mPiredBluetoothDeviceAdapter = new HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter(getContext(), mLimitPiredBluetoothDevices, mHasSavedBluetoothDevicesMap);
        mRvPiredBluetoothDevice.setAdapter(mPiredBluetoothDeviceAdapter);

        mRvUsefulEquipmentBluetoothDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvUsefulEquipmentBluetoothDevice.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        mUsefulEquipmentBluetoothDeviceAdapter = new HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter(getContext(), mUsefulEquipmentBluetoothDevices);
        mRvUsefulEquipmentBluetoothDevice.setAdapter(mUsefulEquipmentBluetoothDeviceAdapter);

        // The receiver is registered before the permission check. On a grant the check at once
        // loads devices and starts scanning, and the adapters above must already exist for that.
        registeBluetoothBroadcast();
        checkAndOpenBluetoothPermission();
    }

    @Override
    public void initListener() {
        mLlMoreHide.setOnClickListener(v -> {
            // The tap switches modes: from collapsed it expands to all bonded devices, otherwise
            // it collapses to the first LIMIT_SHOW_NUM.
            if (isLimitShow) {
                setAllView();
            } else {
                setLimitedView();
            }
        });
        mPiredBluetoothDeviceAdapter.setOnItemClick(new HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter.ViewHolder viewHolder = (HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter.ViewHolder) holder;
                BluetoothDevice device = null;
                // Position is resolved against the list currently displayed, so the same index can
                // name different devices in the two modes.
                if (isLimitShow) {
                    device = mLimitPiredBluetoothDevices.get(position);
                } else {
                    device = mAllPiredBluetoothDevices.get(position);
                }
                BluetoothDeviceInfo bluetoothDeviceInfo = new BluetoothDeviceInfo();
                bluetoothDeviceInfo.deviceAddress = device.getAddress();
                bluetoothDeviceInfo.deviceName = device.getName();
                // The status label's visibility is the saved flag for the row. GONE means not
                // saved, so the address is written to preferences and inserted through the view
                // model, and the row is marked "已保存".
                if (viewHolder.mTvStatus.getVisibility() == View.GONE) {
                    Log.d(TAG, "CurpositionOfPired CallBack:" + mCurpositionOfPired + " position:" + position);
                    PersistenceUtil.saveBluetoothDeviceAddress(getContext(), device.getAddress());
                    mBluetoothDeviceInfoViewModel.insertBluetoothDevice(bluetoothDeviceInfo);
                    viewHolder.mTvDeviceName.setTextColor(getColor(R.color.blue_100));
                    viewHolder.mTvStatus.setVisibility(View.VISIBLE);
                    viewHolder.mTvStatus.setText("已保存");
                    Log.d(TAG, "CallBack-Curposition:" + mCurpositionOfPired);
                    Log.d(TAG, "Add Device Address :" + bluetoothDeviceInfo.deviceAddress + " Device Name :" + bluetoothDeviceInfo.deviceName);
                } else {
                    // Deletion takes two steps: mIsDel marks the lookup, and
                    // onFindBluetoothDeviceByAddress deletes the record and clears the row in the
                    // adapter once the view model returns it.
                    mIsDel = true;
                    mBluetoothDeviceInfoViewModel.findBluetoothDeviceByAddress(bluetoothDeviceInfo);
                    viewHolder.mTvDeviceName.setTextColor(getColor(R.color.black_333));
                    viewHolder.mTvStatus.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUnbind(int position) {
                // Only the unbond is started here. The list updates later, when
                // ACTION_BOND_STATE_CHANGED reports BOND_NONE and deviceBoundNone runs.
                if (isLimitShow) {
                    BluetoothDevice device = mLimitPiredBluetoothDevices.get(position);
                    Log.d(TAG, "device name: " + device.getName() + " 开始解绑......");
                    createOrRemoveBond(TYPE_REMOVE_BOND, device);
                } else {
                    BluetoothDevice device = mAllPiredBluetoothDevices.get(position);
                    Log.d(TAG, "device name:  " + device.getName() + " 开始解绑......");
                    createOrRemoveBond(TYPE_REMOVE_BOND, device);
                }
            }
        });
        mUsefulEquipmentBluetoothDeviceAdapter.setOnItemClick((position, holder) -> {
            // After the pairing request the clicked row's spinner is shown. Its hiding waits for a
            // BOND_NONE broadcast, while a BOND_BONDED broadcast removes the row from the
            // available list.
            mCurpositionOfUseful = position;
            mUsefulEquipmentBluetoothDeviceAdapter.notifyDataSetChanged();
            BluetoothDevice device = mUsefulEquipmentBluetoothDevices.get(position);
            Log.d(TAG, "device name:  " + device.getName() + " 开始配对......");
            createOrRemoveBond(TYPE_CREATE_BOND, device);
            holder.mAvlivBounding.setVisibility(View.VISIBLE);
            holder.mAvlivBounding.show();

        });
        mUsefulEquipmentBluetoothDeviceAdapter.setOnCallBack(new CallBack() {
            @Override
            public <T> void convert(RecyclerView.ViewHolder holder, T bean, int position) {
                mVHUseful = (HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter.ViewHolder) holder;
                if (position == mCurUsefulPotsition) {
                    mVHUseful.mAvlivBounding.hide();
                    BluetoothDevice device = (BluetoothDevice) bean;
                    Log.d(TAG, device.getName() + " 隐藏动画");
                    mCurUsefulPotsition = -1;
                }
            }
        });
    }

    /**
     * Rebuilds both bonded lists from the adapter's current bond set; setDeviceList only appends,
     * which is why both lists are cleared first. Then it notifies a change over the rows of the
     * displayed list.
     */
    private void refreshPiredDevices() {
        mAllPiredBluetoothDevices.clear();
        mLimitPiredBluetoothDevices.clear();
        setDeviceList();
        if (isLimitShow) {
            mPiredBluetoothDeviceAdapter.notifyItemRangeChanged(0, mLimitPiredBluetoothDevices.size());
        } else {
            mPiredBluetoothDeviceAdapter.notifyItemRangeChanged(0, mAllPiredBluetoothDevices.size());
        }
    }

    /**
     * Collapsed mode: both sections and both lists wrap their content, and the adapter is pointed
     * at the first LIMIT_SHOW_NUM devices.
     */
    private void setLimitedView() {
        isLimitShow = true;
        mTvMoreHide.setText("更多");
        mIvSelectorMoreHide.setSelected(false);
        LinearLayout.LayoutParams layoutParamsPiredBluetoothDevice = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlPiredBluetoothDevice.setLayoutParams(layoutParamsPiredBluetoothDevice);
        mLlUsefulEquipmentBluetoothDevice.setLayoutParams(layoutParamsPiredBluetoothDevice);
        LinearLayout.LayoutParams layoutParamsListNormal = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRvPiredBluetoothDevice.setLayoutParams(layoutParamsListNormal);
        mRvUsefulEquipmentBluetoothDevice.setLayoutParams(layoutParamsListNormal);
        mPiredBluetoothDeviceAdapter.setList(mLimitPiredBluetoothDevices);
        mPiredBluetoothDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Expanded mode: the bonded list gets weight 1 so it can take the spare height of its parent
     * LinearLayout, and the adapter is pointed at all bonded devices.
     */
    private void setAllView() {
        isLimitShow = false;
        mTvMoreHide.setText("收起");
        mIvSelectorMoreHide.setSelected(true);
        LinearLayout.LayoutParams layoutParamsPiredBluetoothDevice1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlPiredBluetoothDevice.setLayoutParams(layoutParamsPiredBluetoothDevice1);
        LinearLayout.LayoutParams layoutParamsListFull = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsListFull.weight = 1;
        mRvPiredBluetoothDevice.setLayoutParams(layoutParamsListFull);
        LinearLayout.LayoutParams layoutParamsPiredBluetoothDevice2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlUsefulEquipmentBluetoothDevice.setLayoutParams(layoutParamsPiredBluetoothDevice2);
        mPiredBluetoothDeviceAdapter.setList(mAllPiredBluetoothDevices);
        mPiredBluetoothDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Runs only from checkAndOpenBluetoothPermission, once the permission is held.
     */
    @Override
    public void initData() {
        initPiredBluttoothDevice();
    }

    private void initPiredBluttoothDevice() {
        // The view model is created here, ahead of setDeviceList, which reads it; the order cannot
        // be reversed.
        mBluetoothDeviceInfoViewModel = new BluetoothDeviceInfoViewModel(getApplication());
        mBluetoothDeviceInfoViewModel.setOnModelResultCallBack(new BluetoothDeviceInfoViewModel.OnModelResultCallBack() {
            @Override
            public void onFindAllBluetoothDevices(LiveData<List<BluetoothDeviceInfo>> blueteethDeviceInfos) {

            }

            @Override
            public void onFindBluetoothDeviceByAddress(BluetoothDeviceInfo bluetoothDeviceInfo) {
                // Acts only for a lookup started by a tap on a saved row. A null result leaves
                // mIsDel set, and the record is deleted before the matching row is cleared.
                if (mIsDel) {
                    if (bluetoothDeviceInfo != null) {
                        mBluetoothDeviceInfoViewModel.delBluetoothDevice(bluetoothDeviceInfo);
                        // Finds the row key whose device has the deleted address and lets the
                        // adapter clear that row. The loop stops at the first match, because a
                        // device address occupies one row.
                        for (Map.Entry entrySet : mHasSavedBluetoothDevicesMap.entrySet()) {

                            if (((BluetoothDevice)entrySet.getValue()).getAddress().equals(bluetoothDeviceInfo.deviceAddress)) {
                                mPiredBluetoothDeviceAdapter.delUnSaveDevice((Integer)entrySet.getKey());
                                Log.d(TAG, "Remove Device Address :" + ((BluetoothDevice)entrySet.getValue()).getAddress() + " Device Name :" + ((BluetoothDevice)entrySet.getValue()).getName() + " remove success");
                                break;
                            }
                        }
                        mIsDel = false;
                    }
                }
            }
        });
        setDeviceList();
        mPiredBluetoothDeviceAdapter.notifyDataSetChanged();
    }

    //把配过对的蓝牙设备放入List
    private void setDeviceList() {
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                mAllPiredBluetoothDevices.add(device);
            }
            for (int i = 0; i < LIMIT_SHOW_NUM && i < mAllPiredBluetoothDevices.size(); i++) {
                mLimitPiredBluetoothDevices.add(mAllPiredBluetoothDevices.get(i));
            }
        }
        if (mBluetoothDeviceInfoViewModel.getAllBluetoothDeviceInfo() != null) {
            // getContext() returns this activity, which is cast to LifecycleOwner so the observer
            // follows the activity's lifecycle.
            mBluetoothDeviceInfoViewModel.getAllBluetoothDeviceInfo().observe((LifecycleOwner) getContext(), new Observer<List<BluetoothDeviceInfo>>() {
                @Override
                public void onChanged(List<BluetoothDeviceInfo> bluetoothDeviceInfos) {
                    // An empty or null saved list leaves mBluetoothDeviceInfos and the map
                    // unchanged, and only the adapter's list and the toggle text are set.
                    if (bluetoothDeviceInfos != null && bluetoothDeviceInfos.size() > 0) {
                        mBluetoothDeviceInfos.clear();
                        mBluetoothDeviceInfos.addAll(bluetoothDeviceInfos);
                        mHasSavedBluetoothDevicesMap.clear();
                        // Keys are row indexes in the displayed list. With saved addresses A and C
                        // and displayed rows [A, B, C], the map becomes {0: A, 2: C}.
                        if (isLimitShow) {
                            for (int i = 0; i < mBluetoothDeviceInfos.size(); i++) {
                                for (int j = 0; j < mLimitPiredBluetoothDevices.size(); j++) {
                                    if (mBluetoothDeviceInfos.get(i).deviceAddress.equals(mLimitPiredBluetoothDevices.get(j).getAddress())) {
                                        mHasSavedBluetoothDevicesMap.put(j, mLimitPiredBluetoothDevices.get(j));
                                    }
                                }
                            }
                        } else {
                            for (int i = 0; i < mBluetoothDeviceInfos.size(); i++) {
                                for (int j = 0; j < mAllPiredBluetoothDevices.size(); j++) {
                                    if (mBluetoothDeviceInfos.get(i).deviceAddress.equals(mAllPiredBluetoothDevices.get(j).getAddress())) {
                                        mHasSavedBluetoothDevicesMap.put(j, mAllPiredBluetoothDevices.get(j));
                                    }
                                }
                            }
                        }
                    }
                    // The adapter's list and the toggle text ("更多" when collapsed, "收起" when
                    // expanded) are set again on every change, so they match the current mode.
                    if (isLimitShow) {
                        mPiredBluetoothDeviceAdapter.setList(mLimitPiredBluetoothDevices);
                        mTvMoreHide.setText("更多");
                        mIvSelectorMoreHide.setSelected(false);
                    } else {
                        mPiredBluetoothDeviceAdapter.setList(mAllPiredBluetoothDevices);
                        mTvMoreHide.setText("收起");
                        mIvSelectorMoreHide.setSelected(true);
                    }
                }
            });
        }
    }

    //重新加载蓝牙设备列表
    public void resetDeviceList() {
        if (mAllPiredBluetoothDevices != null) {
            if (mAllPiredBluetoothDevices.size() > 0) {
                mAllPiredBluetoothDevices.clear();
            }
        }
        if (mLimitPiredBluetoothDevices != null) {
            if (mLimitPiredBluetoothDevices.size() > 0) {
                mLimitPiredBluetoothDevices.clear();
            }
        }
        setDeviceList();
    }

    public void registeBluetoothBroadcast() {
        IntentFilter filter = new IntentFilter();
        // All five actions go to mBluetoothBraodcast. onDestroy unregisters it, which pairs with
        // this call from initView.
        filter.addAction(BluetoothDevice.ACTION_FOUND);//用来接收搜索到的蓝牙设备的广播
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);//搜索开始的广播
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);//用来接收搜索结束的广播
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//蓝牙开关状态改变的广播
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);//配对状态改变的广播
        mPriority = 1000;
        registerReceiver(mBluetoothBraodcast, filter);
    }

    private void checkAndOpenBluetoothPermission() {

        // With the permission missing, a request is made with code 104, and nothing is loaded or
        // scanned on this path.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.BLUETOOTH)) {
            EasyPermissions.requestPermissions(HpmBusinessPrinterConfigOfBluetoothActivity.this, "请求申请蓝牙权限", 104, Manifest.permission.BLUETOOTH);
        } else {
            initData();
            mSearchDeviceThread = new SearchDeviceThread();
            mSearchDeviceThread.start();
        }
    }

    private BroadcastReceiver mBluetoothBraodcast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    Log.d(TAG, "ACTION_STATE_CHANGED");
                    break;

                // Discovery result: devices without a name or already bonded are ignored, and the
                // rest are added unless their address is already in the available list.
                case BluetoothDevice.ACTION_FOUND:
                    // 发现设备
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (TextUtils.isEmpty(bluetoothDevice.getName())) {
                        return;
                    }
                    if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {//排除已配对的设备
                        boolean isExsit = false;
                        // An empty list cannot hold a duplicate, so the device is added without
                        // the address scan.
                        if (mUsefulEquipmentBluetoothDevices.size() > 0) {
                            for (BluetoothDevice bluetoothDeviceAlreadyExsit : mUsefulEquipmentBluetoothDevices) {
                                if (bluetoothDevice.getAddress().equals(bluetoothDeviceAlreadyExsit.getAddress())) {
                                    isExsit = true;
                                    break;
                                }
                            }
                            if (!isExsit) {
                                addUserfulDeviceToList(bluetoothDevice);
                            }
                        } else {
                            addUserfulDeviceToList(bluetoothDevice);
                        }
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    //搜索设备开始
                    Log.d(TAG, "正在扫描......");
                    break;

                // Logs only a summary of the available and bonded lists; no list is changed here.
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    //搜索设备结束
                    Log.d(TAG, "扫描完成，点击列表中的设备来尝试连接");
                    String usefulDevicesLog = "所有设备(共 "+ mUsefulEquipmentBluetoothDevices.size() + " 个)：";
                    for (BluetoothDevice usefulDevice : mUsefulEquipmentBluetoothDevices) {
                        usefulDevicesLog +=usefulDevice.getName() + ",";
                    }
                    Log.d(TAG, usefulDevicesLog);
                    String pairedDevicesLog = "所有已配对设备(共 "+ mAllPiredBluetoothDevices.size() + " 个)：";
                    for (BluetoothDevice pairedDevice : mAllPiredBluetoothDevices) {
                        pairedDevicesLog +=pairedDevice.getName() + ",";
                    }
                    Log.d(TAG, pairedDevicesLog);

                    break;

                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    //配对状态改变
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    final String deviecAddress = device.getAddress();
                    final String deviecName = device.getName();
                    Log.d(TAG, "ACTION_BOND_STATE_CHANGED" + " device name: " + deviecName);

                    // A missing extra gives -1, which matches no case, so the broadcast is
                    // ignored.
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    switch (bondState) {
                        // BOND_BONDING goes to deviceBounding, which does nothing. BOND_BONDED
                        // moves the device into the bonded list, and BOND_NONE removes it and
                        // stops the pairing spinner.
                        case BluetoothDevice.BOND_BONDING:
                            Log.d(TAG, "device name: " + deviecName + " " + "BOND_BONDING" + " " + "正在配对");
                            deviceBounding(deviecAddress);
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            Log.d(TAG, "device name: " + deviecName + " " + "BOND_BONDED" + " " + "配对成功");
                            deviceBounded(deviecAddress);
                            break;
                        case BluetoothDevice.BOND_NONE:
                            Log.d(TAG, "device name: " + deviecName + " " + "BOND_NONE" + " " + "配对失败");
                            deviceBoundNone(deviecAddress);
                            break;
                    }
                    break;
            }
        }
    };

    private void addUserfulDeviceToList(BluetoothDevice bluetoothDevice) {
        // The size taken before the add is the new row's index; with 2 devices present, the new
        // one is inserted at position 2.
        int position = mUsefulEquipmentBluetoothDevices.size();
        mUsefulEquipmentBluetoothDevices.add(bluetoothDevice);
        mUsefulEquipmentBluetoothDeviceAdapter.notifyItemInserted(position);
        mUsefulEquipmentBluetoothDeviceAdapter.setList(mUsefulEquipmentBluetoothDevices);
    }


    private void startSearchDevice() {
        // The guard keeps the thread's calls every three seconds from restarting a discovery that
        // is still running.
        if (!mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    public void cancelSearchDevice() {
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
    }

    // 通过反射调用隐藏的 createBond / removeBond 方法
    private int createOrRemoveBond(int type, BluetoothDevice device) {
        int status = type;
        switch (type) {
            case TYPE_CREATE_BOND:
                try {
                    Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                    createBondMethod.invoke(device);
                } catch (NoSuchMethodException e) {
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
                break;
            case TYPE_REMOVE_BOND:
                try {
                    Method removeBondMethod = BluetoothDevice.class.getMethod("removeBond");
                    removeBondMethod.invoke(device);
                } catch (NoSuchMethodException e) {
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
                break;
        }
        return status;
    }

    /**
     * Layout manager for the bonded list only; it returns false for vertical scrolling.
     */
    LinearLayoutManager invailScrollVerllMng = new LinearLayoutManager(getContext()) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    /**
     * Scan loop: every three seconds it asks for discovery, which starts only if none is running,
     * and shows the scanning indicator. An interrupt during the sleep is caught, and the loop
     * checks the flag again. On exit the discovery is cancelled and the indicator hidden.
     */
    class SearchDeviceThread extends Thread {

        @Override
        public void run() {
            super.run();
            while (isStartSearchDevice) {
                Log.d(TAG, "开始扫描蓝牙......");
                startSearchDevice();
                mAvlivScaning.show();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            cancelSearchDevice();
            mAvlivScaning.hide();
        }
    }

    private void deviceBoundNone(final String deviecAddress) {
        // Removes the unbonded device's row from the displayed bonded list and tells the adapter
        // the removed index.
        if (isLimitShow) {
            for (int i = 0; i < mLimitPiredBluetoothDevices.size(); i++) {
                if (deviecAddress.equals(mLimitPiredBluetoothDevices.get(i).getAddress())) {
                    mLimitPiredBluetoothDevices.remove(i);
                    mPiredBluetoothDeviceAdapter.setList(mLimitPiredBluetoothDevices);
                    mPiredBluetoothDeviceAdapter.notifyItemRemoved(i);
                }
            }
        } else {
            for (int i = 0; i < mAllPiredBluetoothDevices.size(); i++) {
                if (deviecAddress.equals(mAllPiredBluetoothDevices.get(i).getAddress())) {
                    mAllPiredBluetoothDevices.remove(i);
                    mPiredBluetoothDeviceAdapter.setList(mAllPiredBluetoothDevices);
                    mPiredBluetoothDeviceAdapter.notifyItemRemoved(i);
                }
            }
        }
        // The saved-device map is keyed by row, so both lists and the map are rebuilt from the
        // bonded devices, as after a new bond.
        refreshPiredDevices();
        // Then it marks the matching available row, in this class and in the adapter, and redraws,
        // so the convert callback hides that row's pairing spinner.
        for (int i = 0; i < mUsefulEquipmentBluetoothDevices.size(); i++) {
            if (deviecAddress.equals(mUsefulEquipmentBluetoothDevices.get(i).getAddress())) {
                mCurUsefulPotsition = i;
                mUsefulEquipmentBluetoothDeviceAdapter.setCurPotsition(i);
                mUsefulEquipmentBluetoothDeviceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Bonding in progress changes nothing on screen; the spinner shown at the tap stays visible.
     */
    private void deviceBounding(final String deviecAddress) {
    }

    private void deviceBounded(final String deviecAddress) {
        // A device that bonded leaves the available list through the adapter's removeData, and
        // then refreshPiredDevices reloads the bonded lists so it appears there.
        for (int i = 0; i < mUsefulEquipmentBluetoothDevices.size(); i++) {
            if (deviecAddress.equals(mUsefulEquipmentBluetoothDevices.get(i).getAddress())) {
                mUsefulEquipmentBluetoothDeviceAdapter.removeData(i);
            }
        }
        refreshPiredDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared before the interrupt, so the woken thread sees it and leaves the
        // loop. Without the Bluetooth permission no scan thread was started.
        isStartSearchDevice = false;
        if (mSearchDeviceThread != null) {
            mSearchDeviceThread.interrupt();
        }
        // Unregistering here matches the registration in initView, so the receiver does not
        // outlive the activity.
        unregisterReceiver(mBluetoothBraodcast);
    }
}
