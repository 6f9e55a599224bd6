/*
 * Launches the Allinpay payment or authentication plugin from an activity. If the app bundles a
 * plugin installer in assets, it first checks that the device has an up-to-date copy. Each
 * startPay and startAuth overload fills an intent with its data, mode and hostAddress and hands it
 * to startPlugin, which adds the caller's package name. The static IndexPlugin selects one entry
 * from the parallel PackageName, ApkName and Action arrays, so it must be set before any call.
 * Results come back in the caller's onActivityResult under REQUESTCODE or REQUESTCODE_AUTH.
 */
package info.valmelin.zssc.model.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.allinpay.appayassistex.APPayAssistEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 通联支付插件接入代码
 *
 */

public class AppayAssistExUtil extends APPayAssistEx {
    private static final boolean isCheckUpdate = true;

    /**
     * Defaults to 0, the first entry of each array; a value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException as soon as an intent is built.
     */
    public static int IndexPlugin;

    /**
     * 通联支付插件 包名
     */
    private static final String PackageName[] = {
            "com.allinpay.appayassistex",
            "com.allinpay.appayassistex.uygur",
            "com.allinpay.appayassistex.pos"};

    /**
     * 通联支付插件 安装文件名
     */
    private static final String ApkName[] = {
            "APPayAssistEx",
            "APPayAssistEx_Uygur",
            "APPayAssistEx_POS"};

    /**
     * 通联支付插件 Action
     */
    private static final String Action[] = {
            "intent.allinpay.appayassistex",
            "intent.allinpay.appayassistex.uygur",
            "intent.allinpay.appayassistex.pos"
    };

    /**
     * 调起通联支付的请求码
     */
    public static final int REQUESTCODE = 1356;

    public static final int REQUESTCODE_AUTH = 1357;

    /**
     * mode 字段的值，测试环境：01；生产环境：00
     */
    public static final String MODE_DEBUG = "01";//测试环境
    public static final String MODE_PRODUCT = "00";//生产环境

    /**
     * 返回时标识打开通联失败
     */
    public static final int START_FAIL = -1;
    /**
     * 返回时标识打开通联成功
     */
    public static final int START_SUCCESS = 0;
    public static final int NOT_INSTALL = -2;


    /**
     * 支付响应错误代码
     * PayCode字段的值，成功为0,用户放弃支付为-1,支付错误为1
     */
    public static final byte RESPONSE_SUCCESS = (byte) 0x00;// 支付成功
    /**
     * Casting 0xFF to byte gives -1, the cancel value named in the PayCode description.
     */
    public static final byte RESPONSE_CANCEL = (byte) 0xFF;// 用户放弃支付
    public static final byte RESPONSE_FAIL = (byte) 0x01;// 支付出错

    /**
     * 认证错误代码
     * AuthCode字段的值，成功为0,用户放弃为-1,认证错误为1
     */
    public static final String RES_AUTH_SUCCESS = "0";// 认证成功
    public static final String RES_AUTH_CANCEL = "-1";// 用户放弃认证
    public static final String RES_AUTH_FAIL = "1";// 认证出错

    /**
     * 响应在回调函数intent参数里的关键字
     */
    public static final String KEY_PAY_RES = "allinpay_pay_res";
    public static final String KEY_AUTH_RES = "allinpay_auth_res";

    /**
     * "支付成功"将出现在intent数据res中
     */
    public static final String RES_SUCCESS = "allinpay_pay_success";

    /**
     * "支付失败"将出现在intent数据res中
     */
    public static final String RES_FAIL = "allinpay_pay_fail";

    /**
     * 前台获取银行卡列表回调响应serListRes 成功后在intent数据serListRes中包含卡列表
     */
    public static final String RES_SUCCESS_CARDLIST = "allinpay_cardList_success";
    public static final String RES_FAIL_CARDLIST = "allinpay_cardList_fail";

    /**
     * 前台用户自助绑定银行卡回调响应serListRes 成功、失败append在intent数据strBindRes中
     */
    public static final String RES_SUCCESS_BIND = "allinpay_bind_success";
    public static final String RES_FAIL_BIND = "allinpay_bind_fail";

    /**
     * Passes a null hostAddress, which is still added to the intent as an extra.
     */
    public static int startAuth(Activity activity, String authData, String mode) {
        return startAuth(activity, authData, mode, null);
    }

    /**
     * 发起认证
     *
     * @param activity 商户当前界面
     * @param mode     环境选择,测试:01,生产:00
     * @return 启动通联服务结果，有启动成功：START_SUCCESS(0)；失败：START_FAIL（-1）；需安装插件：NOT_INSTALL（-2）
     */
    public static int startAuth(Activity activity, String authData, String mode, String hostAddress) {
        // Returns START_FAIL before touching the plugin when there is no activity or authData is
        // null or empty.
        if (activity == null || TextUtils.isEmpty(authData)) return START_FAIL;
        Intent intent = new Intent(Action[IndexPlugin]);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("authData", authData);
        intent.putExtra("mode", mode);
        intent.putExtra("hostAddress", hostAddress);
        // Uses the default authority, the plugin package name plus .fileProvider; for IndexPlugin
        // 2 that is com.allinpay.appayassistex.pos.fileProvider, and the app's FileProvider must
        // be declared with this exact authority.
        return startPlugin(activity, PackageName[IndexPlugin] + ".fileProvider", intent, REQUESTCODE_AUTH);
    }

    /**
     * 测试环境调用
     * 发起支付,用请求参数payData调用插件进行交易
     *
     * @param activity    商户当前界面
     * @param payData     支付请求参数数据
     * @param mode        环境选择,测试:01,生产:00
     * @param hostAddress 域名
     * @return 启动通联服务结果，有启动成功：START_SUCCESS(0)；失败：START_FAIL（-1）；需安装插件：NOT_INSTALL（-2）
     */
    public static int startPayForTest(Activity activity, String payData, String mode, String hostAddress) {
        // Same as the five-argument startPay with the default authority; the mode value comes only
        // from the caller.
        return startPay(activity, payData, mode, hostAddress, PackageName[IndexPlugin] + ".fileProvider");
    }

    /**
     * 发起支付,用请求参数payData调用插件进行交易
     *
     * @param activity  商户当前界面
     * @param payData   支付请求参数数据
     * @param mode      环境选择, 测试为01
     * @param authority 安装插件时使用的FileProvider authority
     * @return 启动通联服务结果，有启动成功：START_SUCCESS(0)；失败：START_FAIL（-1）；需安装插件：NOT_INSTALL（-2）
     */
    public static int startPay(Activity activity, String payData, String mode, String authority) {
        return startPay(activity, payData, mode, null, authority);
    }

    public static int startPay(Activity activity, String payData, String mode){
        // Uses the default authority, as startAuth does, and no host address.
        return startPay(activity, payData, mode, null, PackageName[IndexPlugin] + ".fileProvider");
    }

    /**
     * Returns START_FAIL for a null activity or empty payData; otherwise returns startPlugin's
     * result.
     */
    public static int startPay(Activity activity, String payData, String mode, String hostAddress, String authority) {
        if (activity == null || TextUtils.isEmpty(payData))
            return START_FAIL;
        Intent intent = new Intent(Action[IndexPlugin]);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("payData", payData);
        intent.putExtra("mode", mode);
        intent.putExtra("hostAddress", hostAddress);
        return startPlugin(activity, authority, intent, REQUESTCODE);
    }

    /**
     * Prefers the external cache when storage is mounted or not removable, otherwise the internal
     * cache; getExternalCacheDir can still return null, which startPlugin handles.
     */
    public static File getDiskCacheDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir();
        }
        return context.getCacheDir();
    }

    private static int startPlugin(final Activity activity, final String authority,
                                   Intent intent, int requestCode) {
        //指定消息接收者
        intent.putExtra("merchBundleId", activity.getPackageName());
        String apkFilePath;
        String fileName = ApkName[IndexPlugin] + ".apk";
        String cachePath;
        File cacheDir = getDiskCacheDir(activity);
        // A null or empty cache path leaves apkFilePath null, so copyApkFromAssets returns false
        // and control takes the plain launch branch.
        if(cacheDir == null){
            cachePath = null;
        }else{
            cachePath = cacheDir.getAbsolutePath();
        }
        if (TextUtils.isEmpty(cachePath)) {
            apkFilePath = null;
        } else {
            apkFilePath = cachePath + '/' + fileName;
        }

        //assets中带有插件安装包时，检查设备上的插件是否需要安装或升级
        boolean bExist = copyApkFromAssets(activity, fileName,
                apkFilePath);
        if (bExist) {
            // Makes the copied archive readable by other users so the system installer can open it
            // from this app's cache; the process is started but not awaited, and a failure to
            // start is only printed.
            String[] command = {"chmod", "644", apkFilePath};
            ProcessBuilder builder = new ProcessBuilder(command);
            try {
                builder.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Version of the bundled archive, read from the file just copied.
            int existedVer = activity.getPackageManager().getPackageArchiveInfo(
                    apkFilePath, PackageManager.GET_ACTIVITIES).versionCode;
            try {
                // getPackageInfo throws NameNotFoundException when the plugin is not installed,
                // and the catch below turns that into the install prompt.
                int curVer = activity.getApplicationContext()
                        .getPackageManager().getPackageInfo(PackageName[IndexPlugin], 0).versionCode;
                // Example: installed version 5 and bundled version 6 show the upgrade prompt and
                // return NOT_INSTALL without launching; an equal or newer installed version goes
                // on to launch.
                if (curVer < existedVer) {
                    installApk(activity, authority, "发现新版本通联支付插件，是否安装？",
                            apkFilePath);
                    return NOT_INSTALL;
                }
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                installApk(activity, authority, "尚未安装通联支付插件，是否安装？",
                        apkFilePath);
                return NOT_INSTALL;
            }
        } else {
            // With no bundled installer there is nothing to offer, so a failed launch only shows
            // an error dialog and returns START_FAIL.
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e2) {
                AlertDialog.Builder bd = new AlertDialog.Builder(activity);
                bd.setMessage("通联支付插件启动失败")
                        .setPositiveButton("确定", null).show();
                return START_FAIL;
            }
        }

        // Means only that the plugin activity was started; the payment or auth outcome arrives
        // later through onActivityResult.
        return START_SUCCESS;
    }

    /**
     * 提示并安装apk
     */
    private static void installApk(final Activity act, final String authority,
                                   String strMsg, final String apkFilePath) {
        // Installation starts only when the user taps the positive button; cancelling just closes
        // the dialog, and the caller has already received NOT_INSTALL.
        AlertDialog.Builder bd = new AlertDialog.Builder(act);
        bd.setMessage(strMsg).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        File file = new File(apkFilePath);
                        // From Android N a file URI cannot be passed to another app, so the
                        // archive is shared through FileProvider with a read grant, and the
                        // provider's paths must cover the cache directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(
                                    act, authority, file);
                            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            i.setDataAndType(Uri.fromFile(file),
                                    "application/vnd.android.package-archive");
                            // setFlags replaces the flags, so on older versions only NEW_TASK is
                            // set.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        act.startActivity(i);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 从assets拷贝apk文件到指定路径
     */
    private static boolean copyApkFromAssets(Context context,
                                             String fileName, String path) {
        boolean copyIsFinish = false;
        // With no destination path nothing is copied; a missing asset makes open throw, which also
        // yields false.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try (InputStream is = context.getAssets().open(fileName)) {
            File file = new File(path);
            // createNewFile leaves an existing file in place and FileOutputStream then truncates
            // it, so an earlier copy is overwritten.
            file.createNewFile();

            try (FileOutputStream fos = new FileOutputStream(file)) {
                byte[] temp = new byte[1024];
                int i;
                while ((i = is.read(temp)) > 0) {
                    fos.write(temp, 0, i);
                }
            }

            // Set only after the copy loop ends and the output stream closes without an
            // IOException.
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copyIsFinish;
    }


}
