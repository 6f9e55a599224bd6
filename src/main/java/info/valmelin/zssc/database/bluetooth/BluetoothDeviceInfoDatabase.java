/*
 * Opens bluetooth_device.db through Room at most once per process and hands out its Dao.
 */
package info.valmelin.zssc.database.bluetooth;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The printers the business has saved (tab_bluetooth_device), one shared instance.
 */
@Database(entities = {BluetoothDeviceInfo.class}, version = 1, exportSchema = false)
public abstract class BluetoothDeviceInfoDatabase extends RoomDatabase {
    private static final String DB_NAME = "bluetooth_device.db";
    private static BluetoothDeviceInfoDatabase sInstance;

    // Synchronized so that concurrent first calls build one database; keeping only the application
    // context stops the singleton from holding an Activity.
    public static synchronized BluetoothDeviceInfoDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(context.getApplicationContext(),
                    BluetoothDeviceInfoDatabase.class, DB_NAME).build();
        }
        return sInstance;
    }

    // BluetoothDeviceInfoDatabase_Impl supplies this; it builds the Dao once and returns the same
    // object afterwards.
    public abstract BluetoothDeviceInfoDao BlueteethDeviceDao();
}
