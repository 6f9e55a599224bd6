/*
 * Room maps this class to tab_bluetooth_device, one row per saved device.
 */
package info.valmelin.zssc.database.bluetooth;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 存放到SQLite数据库的蓝牙设备：设备名称与地址。
 */
@Entity(tableName = "tab_bluetooth_device")
public class BluetoothDeviceInfo {
    /**
     * Left null for a new device: the Dao binds NULL, so SQLite assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @ColumnInfo(name = "DeviceName")
    public String deviceName;
    @ColumnInfo(name = "DeviceAddress")
    public String deviceAddress;
}
