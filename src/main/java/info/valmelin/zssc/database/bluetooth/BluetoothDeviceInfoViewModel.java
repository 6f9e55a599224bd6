/*
 * Gives UI code a lifecycle-aware way into the Bluetooth device table by forwarding every call to
 * one BluetoothDeviceInfoRepository built from the Application. Lookup results pass from the
 * repository's callback through a bridge set up in the constructor to the OnModelResultCallBack
 * set here. The listener can therefore be swapped or cleared without touching the repository.
 */
package info.valmelin.zssc.database.bluetooth;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * 存放到SQLite数据库发现蓝牙设备操作类Model：
 * 1.插入发现的蓝牙设备信息
 * 2.删除所有发现的蓝牙设备数据表中数据
 * 3.更新指定的蓝牙设备信息
 * 4.查询指定的蓝牙设备信息
 * 5.查询当前数据表中所有的蓝牙设备信息
 *
 */

public class BluetoothDeviceInfoViewModel extends AndroidViewModel {

    public interface OnModelResultCallBack {
        void  onFindBluetoothDeviceByAddress(BluetoothDeviceInfo blueteethDeviceInfo);
        void onFindAllBluetoothDevices(LiveData<List<BluetoothDeviceInfo>> blueteethDeviceInfos);
    }

    private BluetoothDeviceInfoRepository mRepository;
    private OnModelResultCallBack mOnModelResultCallBack;

    public BluetoothDeviceInfoViewModel(Application application) {
        super(application);
        // Building the repository from the Application instead of an activity gives it a context
        // that lives as long as this view model.
        mRepository = new BluetoothDeviceInfoRepository(application);
        // The bridge reads mOnModelResultCallBack at each delivery, so a listener set after
        // construction, or replaced later, still gets results; with none set they are dropped.
        mRepository.setOnResultCallBack(new BluetoothDeviceInfoRepository.OnResultCallBack() {
            @Override
            public void onFindBluetoothDeviceByAddress(BluetoothDeviceInfo blueteethDeviceInfo) {
                if (mOnModelResultCallBack != null) {
                    mOnModelResultCallBack.onFindBluetoothDeviceByAddress(blueteethDeviceInfo);
                }
            }

            @Override
            public void onFindAllBluetoothDevices(LiveData<List<BluetoothDeviceInfo>> blueteethDeviceInfos) {
                if (mOnModelResultCallBack != null) {
                    mOnModelResultCallBack.onFindAllBluetoothDevices(blueteethDeviceInfos);
                }
            }
        });
    }

    public LiveData<List<BluetoothDeviceInfo>> getAllBluetoothDeviceInfo(){
        return mRepository.getAllBluetoothDevices();
    }

    /**
     * The single device becomes a one-element varargs array, and the write runs on a background
     * task after this returns.
     */
    public void insertBluetoothDevice(BluetoothDeviceInfo bluetoothDeviceInfo) {
        mRepository.insertBluetoothDevice(bluetoothDeviceInfo);
    }

    public void delBluetoothDevice(BluetoothDeviceInfo bluetoothDeviceInfo) {
        mRepository.deleteBluetoothDevice(bluetoothDeviceInfo);
    }

    public void updateBluetoothDevice(BluetoothDeviceInfo bluetoothDeviceInfo) {
        mRepository.updateBluetoothDevice(bluetoothDeviceInfo);
    }

    public void delAll() {
        mRepository.deleteAllBluetoothDevice();
    }

    /**
     * The result arrives later through OnModelResultCallBack, not as a return value.
     */
    public void findBluetoothDeviceByAddress(BluetoothDeviceInfo bluetoothDeviceInfo) {
        mRepository.findBluetoothDeviceByAddress(bluetoothDeviceInfo);
    }

    public void findAllBluetoothDevices() {
        mRepository.findAllBluetoothDevice();
    }

    /**
     * Goes through the repository, whose database field is nulled after closing, so calling this
     * twice does nothing the second time.
     */
    public void closeDataBase() {
        mRepository.closeDataBase();
    }

    public void setOnModelResultCallBack(OnModelResultCallBack onModelResultCallBack) {
        mOnModelResultCallBack = onModelResultCallBack;
    }
}
