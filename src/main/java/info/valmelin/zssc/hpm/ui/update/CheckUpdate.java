/*
 * Checks the server for a newer app build, lets the user confirm, downloads the package through
 * the system DownloadManager into the public Downloads folder, and installs it when the download
 * finishes. The constructor starts the server query at once. Its response fills mServiceApkInfo
 * and, in auto mode, immediately runs execUpdate, which compares version numbers and shows
 * ChooseUpdateDialog when the server is newer. Confirming in the dialog enqueues the download and
 * registers mReceiver for completion broadcasts. On success the receiver unregisters itself, and
 * installAPK passes the file to the installer only if its package name and signing certificates
 * match the running app.
 */
package info.valmelin.zssc.hpm.ui.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.yanzhenjie.permission.AndPermission;

import info.valmelin.zssc.hpm.bean.setting.ApkInfo;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PackageUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class CheckUpdate {
    private static final String TAG = "AboutHpmActicity";

    private Context mContext;
    private HttpCallTools mGetAppUpdateDataHttpCall;
    private boolean mIsAutoUpdate = false; //是否是自动更新检测（true：自动更新检测，false：手动）

    /**
     * Set only by the GetAppUpdateData response. The version check, the dialog and the download
     * all read it, so they depend on that response having arrived.
     */
    private ApkInfo.DataBean mServiceApkInfo;

    public  CheckUpdate(Context context, boolean isAutoUpdate) {
        mContext = context;
        mIsAutoUpdate = isAutoUpdate;
        // The query is asynchronous, so in manual mode execUpdate may only be called after the
        // response has filled mServiceApkInfo.
        getServiceApkInformation(); // 这里提前查询

    }

    /**
     * The parameter only decides whether the up-to-date message is logged; the version check
     * itself ignores it.
     */
    public void execUpdate(boolean isAutoUpdate) {
        if (isExecUpdate2()) {
            showUpdateDialogXML();
        } else {
            // 当时自动更新的时候才打印
            if (isAutoUpdate) {
                LogUtils.logMsg("new_version", "嗨哌猫已经最新版本");
            }

        }
    }

    /**
     * true需要更新
     * false不需要更新
     *
     * @return
     */
    public boolean isExecUpdate2() {
        //当前软件版本的版本号
        String currentVersionName = PackageUtil.getVersionName(mContext);
        //这里判断 后台版本与{当前版本}
        if (compareVersionNames(mServiceApkInfo.getLatestVersionName(), currentVersionName) > 0) {
            // The numeric parts are compared in order, so only a strictly newer server
            // version counts as an update.
            return true;
        }

        // Equal or older server versions fall through to false, for example server "2.1" against
        // installed "2.1.0".
        return false;
    }

    /**
     * Compares two version strings by their runs of digits, read left to right as longs. Once a
     * string runs out of numbers, it counts as 0 from there on. The result is negative, zero or
     * positive, like a comparator. Example: "1.10" against "1.9" matches 1 with 1, then 10 beats
     * 9, giving 1. "2.1" against "2.1.0" gives 0. Non-digit text, such as a "v" prefix or a
     * "-beta" suffix, is ignored.
     */
    private static int compareVersionNames(String a, String b) {
        Matcher ma = Pattern.compile("\\d+").matcher(a);
        Matcher mb = Pattern.compile("\\d+").matcher(b);
        while (true) {
            boolean hasA = ma.find();
            boolean hasB = mb.find();
            if (!hasA && !hasB) {
                return 0;
            }
            // Long.parseLong throws NumberFormatException for a digit run longer than a long can
            // hold.
            long va = hasA ? Long.parseLong(ma.group()) : 0;
            long vb = hasB ? Long.parseLong(mb.group()) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
    }

    /**
     * 查看最新安装包信息
     */
    public void getServiceApkInformation() {
        HashMap<String, String> map = new HashMap<>();

        // Sends a GET with the stored session and no parameters.
        mGetAppUpdateDataHttpCall = new HttpCallTools(PersistenceUtil.getSession(mContext), "Other/GetAppUpdateData", map, "Get");
        mGetAppUpdateDataHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The body is parsed into ApkInfo, and mServiceApkInfo takes whatever getData
                // returns.
                ApkInfo mBaseEntity = ApkInfo.objectFromData(response.body());
                mServiceApkInfo = mBaseEntity.getData();
                //判断是否有新版本（自动更新时使用）
                if (mIsAutoUpdate) {
                    execUpdate(mIsAutoUpdate);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    private ChooseUpdateDialog mChooseUpdateDialog;

    /**
     * 显示版本更新提示框
     */
    public void showUpdateDialogXML() {
        // The dialog is built once and reused, so it keeps the ApkInfo it was first given even if
        // a later response replaces mServiceApkInfo.
        if (mChooseUpdateDialog == null) {
            mChooseUpdateDialog = new ChooseUpdateDialog(mContext, mServiceApkInfo);
            mChooseUpdateDialog.setOnClickListener(() -> {
                downloadApkDownloadManger();
                ToastUtil.showCenterToast(mContext, "后台静默更新");
            });
        }
        mChooseUpdateDialog.show();
    }

    private CustomDialog mProgressDialog;
    private DownloadManager mDownloadManager;
    private long downloadId;
    private String fileName;
    private boolean mReceiverRegistered = false;

    /**
     * 第二种方式，获取最新应用，用download manager，会自动下载到Downloads文件夹下面
     */
    public void downloadApkDownloadManger() {
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(mServiceApkInfo.getDownloadUrl());
        DownloadManager.Request request = new DownloadManager.Request(uri);

        //禁止在手机正在漫游时发起下载。
        request.setAllowedOverRoaming(false);

        /**
         * 设置下载地址和存放目录
         * 为下载的文件设置存放的位置,我们能够为下载的文件设置一个存放的位置。
         * 如果没有调用setDestinationInExternalPublicDir()或
         * setDestinationUri() 或setDestinationInExternalFilesDir那么下载的文件会被保存到一个缓存的
         * 位置，我们可以通过Context.getCacheDir()方法来获得这个缓存目录。
         */
        fileName = "hai_pai_mao" + mServiceApkInfo.getLatestVersionName().replaceAll("\\.", "") + System.currentTimeMillis() + ".apk";
        // The name joins a fixed prefix, the version with its dots removed, the current
        // milliseconds and ".apk". For example, version 2.3.1 contributes 231 followed by the
        // timestamp. The timestamp keeps repeated downloads apart, and installAPK rebuilds the
        // path from this same fileName field.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        //setAllowedNetworkTypes 方法可以设置允许在何种网络下下载，
        // 也可以使用setAllowedOverRoaming方法，它更加灵活
        //指定下载网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //通过MimeTpe（Multipurpose Internet Mail Extensions）, MIME类型用于网络
        request.setMimeType("application/vnd.android.package-archive");
        // 下载中及下载完成后都显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("正在下载中...");
        request.setVisibleInDownloadsUi(true);

        //通过downLoadIdDownLoadManager就可以得到下载ID，通过downLoadId也可以取消下载
        downloadId = mDownloadManager.enqueue(request);
        // The flag stops the same receiver from being registered twice when the user starts
        // another download before the first one finishes.
        if (!mReceiverRegistered) {
            mContext.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            mReceiverRegistered = true;
        }
    }

    //定义一个BroadcastReceiver监听下载状态
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            //按下载任务的id查询
            query.setFilterById(downloadId);

            Cursor cursor = mDownloadManager.query(query);
            // An empty cursor, such as for a removed download, changes nothing apart from closing
            // it.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    // Paused, pending and running states keep the receiver registered and wait for
                    // the next broadcast.
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //下载完成，安装apk
                        if (mReceiverRegistered) {
                            // Unregistering before installing stops a later broadcast from
                            // starting a second install.
                            mContext.unregisterReceiver(this);
                            mReceiverRegistered = false;
                        }
                        // The null check is needed because a progress dialog may not exist. In
                        // manual mode the dialog becomes cancelable once the download ends,
                        // whether it succeeded or failed.
                        if (mProgressDialog != null && !mIsAutoUpdate) {
                            mProgressDialog.setCancelable(true);
                        }
                        installAPK();
                        break;
                    case DownloadManager.STATUS_FAILED:
                        if (mReceiverRegistered) {
                            mContext.unregisterReceiver(this);
                            mReceiverRegistered = false;
                        }
                        if (mProgressDialog != null && !mIsAutoUpdate) {
                            mProgressDialog.setCancelable(true);
                        }
                        break;
                }

            }
            // Reached on every path, so the cursor is always closed.
            cursor.close();
        }
    };

    /**
     * 安装apk
     * <p>
     * 用户点击安装，启动Activity
     */
    public void installAPK() {
        try {
            // Rebuilds the path from the same folder and fileName that
            // setDestinationInExternalPublicDir used.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            // 只安装与当前应用包名和签名一致的安装包
            if (!isSignedLikeCurrentApp(file)) {
                return;
            }
            // 高版本权限处理
            AndPermission.with(mContext).install().file(file).start();

        } catch (Exception e) {
            // Any exception, including NameNotFoundException from the signature check, is only
            // printed, and no install starts.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the archive parses, declares the same package name as this app, and
     * both sides have at least one signature with equal sets. An unreadable archive gives false.
     */
    private boolean isSignedLikeCurrentApp(File file) throws PackageManager.NameNotFoundException {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        // Throws NameNotFoundException if this package cannot be found, and installAPK catches it.
        PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] archiveSignatures = archive.signatures;
        Signature[] installedSignatures = installed.signatures;
        if (archiveSignatures == null || archiveSignatures.length == 0
                || installedSignatures == null || installedSignatures.length == 0) {
            return false;
        }
        // Signature.equals compares certificate bytes, and the sets ignore order, so the same
        // certificates listed in a different order still match.
        return new HashSet<>(Arrays.asList(archiveSignatures)).equals(new HashSet<>(Arrays.asList(installedSignatures)));
    }


}
