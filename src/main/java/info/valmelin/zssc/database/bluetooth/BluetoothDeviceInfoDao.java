/*
 * Declares the saved-device queries that Room implements; writes run synchronously and take one or
 * more rows, while doFindAll yields LiveData that reloads when the table changes.
 */
package info.valmelin.zssc.database.bluetooth;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Access to tab_bluetooth_device.
 */
@Dao
public interface BluetoothDeviceInfoDao {
    /**
     * Matches on id only: a known id overwrites that row, but an address already stored under
     * another id gets a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BluetoothDeviceInfo... bluetoothDeviceInfos);

    @Delete
    void delete(BluetoothDeviceInfo... bluetoothDeviceInfos);

    @Update
    void update(BluetoothDeviceInfo... bluetoothDeviceInfos);

    @Query("DELETE FROM tab_bluetooth_device")
    void delAllBlueteethDevice();

    /**
     * Returns the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM tab_bluetooth_device WHERE DeviceAddress = :deviceAddress")
    BluetoothDeviceInfo doFindByAddress(String deviceAddress);

    @Query("SELECT * FROM tab_bluetooth_device")
    LiveData<List<BluetoothDeviceInfo>> doFindAll();
}
