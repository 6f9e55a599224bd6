/*
 * Stores and reads discovered Bluetooth device rows through BluetoothDeviceInfoDao, and moves
 * every DAO call off the caller's thread by starting a new AsyncTask for each operation. Insert,
 * update, delete and delete-all return before the database changes and report nothing back. The
 * two lookups hand their results to the single OnResultCallBack from setOnResultCallBack, on the
 * main thread in onPostExecute, so that callback should be set before a lookup finishes. The list
 * returned by getAllBluetoothDevices is built once in the constructor and shared by all its
 * callers.
 */
package info.valmelin.zssc.database.bluetooth;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * 存放到SQLite数据库发现蓝牙设备操作类：
 * 1.插入发现的蓝牙设备信息
 * 2.删除所有发现的蓝牙设备数据表中数据
 * 3.更新指定的蓝牙设备信息
 * 4.查询指定的蓝牙设备信息
 * 5.查询当前数据表中所有的蓝牙设备信息
 *
 */

public class BluetoothDeviceInfoRepository {

    /**
     * Receives lookup results from onPostExecute, so always on the main thread; it is
     * package-private, so only classes in this package, such as the view model, can implement it.
     */
    interface OnResultCallBack {
        void onFindBluetoothDeviceByAddress(BluetoothDeviceInfo blueteethDeviceInfo);
        void onFindAllBluetoothDevices(LiveData<List<BluetoothDeviceInfo>> blueteethDeviceInfos);
    }

    private BluetoothDeviceInfoDao mBluetoothDeviceInfoDao;
    private BluetoothDeviceInfoDatabase mBluetoothDeviceInfoDatabase;
    /**
     * Built once in the constructor and returned as-is by every getAllBluetoothDevices call, so
     * all observers share this one LiveData.
     */
    private LiveData<List<BluetoothDeviceInfo>> mAllBluetoothDevice;
    /**
     * Read by the find tasks when they finish, not when they start; while it is null, lookup
     * results are dropped.
     */
    private OnResultCallBack mOnResultCallBack ;

    /**
     * Gets the database from getInstance, then the DAO, then the shared list query; as the list is
     * LiveData, Room runs that query when it is observed, not here.
     */
    public BluetoothDeviceInfoRepository(Context context) {
        mBluetoothDeviceInfoDatabase = BluetoothDeviceInfoDatabase.getInstance(context);
        mBluetoothDeviceInfoDao = mBluetoothDeviceInfoDatabase.BlueteethDeviceDao();
        mAllBluetoothDevice = mBluetoothDeviceInfoDao.doFindAll();
    }

    public LiveData<List<BluetoothDeviceInfo>> getAllBluetoothDevices() {
        return mAllBluetoothDevice;
    }

    /**
     * Each call starts a new task, and the whole varargs array goes to one DAO insert, so several
     * devices are written in a single call.
     */
    void insertBluetoothDevice(BluetoothDeviceInfo... bluetoothDeviceInfos) {
        new InsertBluetoothDeviceAsyncTask(mBluetoothDeviceInfoDao).execute(bluetoothDeviceInfos);
    }

    void deleteBluetoothDevice(BluetoothDeviceInfo... bluetoothDeviceInfos) {
        new DeleteBluetoothDeviceAsyncTask(mBluetoothDeviceInfoDao).execute(bluetoothDeviceInfos);
    }

    void updateBluetoothDevice(BluetoothDeviceInfo... bluetoothDeviceInfos) {
        new UpdateBluetoothDeviceAsyncTask(mBluetoothDeviceInfoDao).execute(bluetoothDeviceInfos);
    }

    /**
     * execute() with no arguments gives doInBackground an empty Void array, which it ignores.
     */
    void deleteAllBluetoothDevice() {
        new DelAllBluetoothDeviceAsyncTask(mBluetoothDeviceInfoDao).execute();
    }

    /**
     * Only the deviceAddress field of the given object is used as the lookup key; its other fields
     * are ignored.
     */
    void findBluetoothDeviceByAddress(BluetoothDeviceInfo bluetoothDeviceInfo) {
        new FindBluetoothDeviceByAddressAsyncTask(mBluetoothDeviceInfoDao)
                .execute(bluetoothDeviceInfo);
    }

    /**
     * Unlike getAllBluetoothDevices, this runs a fresh doFindAll on a worker thread and passes the
     * LiveData it gets to the callback instead of returning it.
     */
    void findAllBluetoothDevice() {
        new FindAllBluetoothDeviceAsyncTask(mBluetoothDeviceInfoDao).execute();
    }

    /**
     * Static, like the other write tasks, so it keeps no reference to the repository and needs
     * only the DAO passed in.
     */
    static class InsertBluetoothDeviceAsyncTask extends AsyncTask<BluetoothDeviceInfo,Void,Void> {

        private BluetoothDeviceInfoDao mBluetoothDeviceInfoDao;

        public InsertBluetoothDeviceAsyncTask(BluetoothDeviceInfoDao bluetoothDeviceInfoDao) {
            mBluetoothDeviceInfoDao = bluetoothDeviceInfoDao;
        }

        @Override
        protected Void doInBackground(BluetoothDeviceInfo... bluetoothDeviceInfos) {
            mBluetoothDeviceInfoDao.insert(bluetoothDeviceInfos);
            return null;
        }
    }

    static class DeleteBluetoothDeviceAsyncTask extends AsyncTask<BluetoothDeviceInfo,Void,Void> {

        private BluetoothDeviceInfoDao mBluetoothDeviceInfoDao;

        public DeleteBluetoothDeviceAsyncTask(BluetoothDeviceInfoDao bluetoothDeviceInfoDao) {
            mBluetoothDeviceInfoDao = bluetoothDeviceInfoDao;
        }

        @Override
        protected Void doInBackground(BluetoothDeviceInfo... bluetoothDeviceInfos) {
            mBluetoothDeviceInfoDao.delete(bluetoothDeviceInfos);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    static class UpdateBluetoothDeviceAsyncTask extends AsyncTask<BluetoothDeviceInfo,Void,Void> {

        private BluetoothDeviceInfoDao mBluetoothDeviceInfoDao;

        public UpdateBluetoothDeviceAsyncTask(BluetoothDeviceInfoDao bluetoothDeviceInfoDao) {
            mBluetoothDeviceInfoDao = bluetoothDeviceInfoDao;
        }

        @Override
        protected Void doInBackground(BluetoothDeviceInfo... bluetoothDeviceInfos) {
            mBluetoothDeviceInfoDao.update(bluetoothDeviceInfos);
            return null;
        }
    }

    static class DelAllBluetoothDeviceAsyncTask extends AsyncTask<Void,Void,Void> {

        private BluetoothDeviceInfoDao mBluetoothDeviceInfoDao;

        public DelAllBluetoothDeviceAsyncTask(BluetoothDeviceInfoDao bluetoothDeviceInfoDao) {
            mBluetoothDeviceInfoDao = bluetoothDeviceInfoDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mBluetoothDeviceInfoDao.delAllBlueteethDevice();
            return null;
        }
    }

    /**
     * Not static, unlike the write tasks, because onPostExecute reads mOnResultCallBack from the
     * enclosing repository.
     */
    class FindBluetoothDeviceByAddressAsyncTask extends AsyncTask<BluetoothDeviceInfo,Void,BluetoothDeviceInfo> {

        private BluetoothDeviceInfoDao mBluetoothDeviceInfoDao;

        public FindBluetoothDeviceByAddressAsyncTask(BluetoothDeviceInfoDao bluetoothDeviceInfoDao) {
            mBluetoothDeviceInfoDao = bluetoothDeviceInfoDao;
        }

        @Override
        protected BluetoothDeviceInfo doInBackground(BluetoothDeviceInfo... bluetoothDeviceInfos) {
            // Needs at least one argument, as index 0 of an empty array throws;
            // findBluetoothDeviceByAddress always passes exactly one.
            return mBluetoothDeviceInfoDao.doFindByAddress(bluetoothDeviceInfos[0].deviceAddress);
        }

        @Override
        protected void onPostExecute(BluetoothDeviceInfo blueteethDeviceInfo) {
            super.onPostExecute(blueteethDeviceInfo);
            // If no callback was set by the time the query finishes, the found device is discarded
            // with no error.
            if (mOnResultCallBack != null) {
                mOnResultCallBack.onFindBluetoothDeviceByAddress(blueteethDeviceInfo);
            }
        }
    }

    class FindAllBluetoothDeviceAsyncTask extends AsyncTask<Void, Void,
            LiveData<List<BluetoothDeviceInfo>>> {

        private BluetoothDeviceInfoDao mBluetoothDeviceInfoDao;

        public FindAllBluetoothDeviceAsyncTask(BluetoothDeviceInfoDao bluetoothDeviceInfoDao) {
            mBluetoothDeviceInfoDao = bluetoothDeviceInfoDao;
        }

        @Override
        protected LiveData<List<BluetoothDeviceInfo>> doInBackground(Void... voids) {
            return mBluetoothDeviceInfoDao.doFindAll();
        }

        @Override
        protected void onPostExecute(LiveData<List<BluetoothDeviceInfo>> blueteethDeviceInfos) {
            super.onPostExecute(blueteethDeviceInfos);
            // As with the address lookup, the callback is read only now, so one set after execute
            // but before completion still receives the list.
            if (mOnResultCallBack != null) {
                mOnResultCallBack.onFindAllBluetoothDevices(blueteethDeviceInfos);
            }
        }
    }

    public void setOnResultCallBack(OnResultCallBack onResultCallBack) {
        mOnResultCallBack = onResultCallBack;
    }

    /**
     * The null and isOpen checks, plus nulling the field afterwards, make a second call do
     * nothing.
     */
    public void closeDataBase() {
        if (mBluetoothDeviceInfoDatabase != null && mBluetoothDeviceInfoDatabase.isOpen()) {
            mBluetoothDeviceInfoDatabase.close();
            mBluetoothDeviceInfoDatabase = null;
        }
    }

}
