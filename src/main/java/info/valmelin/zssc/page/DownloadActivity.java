/*
 * Downloads an APK from a URL passed in the launching intent, with a progress dialog. onCreate
 * reads the URL, registers a local receiver for MESSAGE_PROGRESS broadcasts, and then asks for
 * storage permissions. Once they are granted, DownloadService is started with the URL. The
 * Download objects it broadcasts drive the dialog until progress reaches 100, when the activity
 * closes.
 */
package info.valmelin.zssc.page;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.download.Download;
import info.valmelin.zssc.model.download.DownloadService;
import info.valmelin.zssc.util.ToastUtil;

import rx.functions.Action1;

public class DownloadActivity extends AppCompatActivity {
    /**
     * localBroadcastManager
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * localReceiver
     */
    private LocalReceiver localReceiver;
    /**
     * MESSAGE_PROGRESS
     */
    public static final String MESSAGE_PROGRESS = "message_progress";
    /**
     * ProgressDialog
     */
    private ProgressDialog dialog;
    /**
     * context
     */
    private Context context;
    /**
     * apkUrl
     */
    private String apkUrl;

    /**
     * Entry point for callers. The URL travels as the ApkUrl extra, which initView reads back
     * under the same key.
     */
    public static void startIntent(Context context, String url) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("ApkUrl", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        initView();
        // The receiver is registered before the permission request, so it is already listening
        // when the service started by download begins broadcasting progress.
        initRegisterReceiver();
        initPermissions();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        context = this;
        apkUrl = getIntent().getStringExtra("ApkUrl");
    }

    /**
     * 注册广播接收者
     */
    private void initRegisterReceiver() {
        // 获取实例
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // 实例化意图过滤器
        IntentFilter intentFilter = new IntentFilter();
        // 添加动作，用于广播过滤
        intentFilter.addAction(MESSAGE_PROGRESS);
        localReceiver = new LocalReceiver();
        // 注册广播
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
    }

    /**
     * 程序权限获取
     */
    private void initPermissions() {
        // RxPermissions asks for both storage permissions and emits a single Boolean, which is
        // true only when all requested permissions are granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            download();
                        } else {
                            // Without permission nothing is downloaded: the user only sees a
                            // toast, and the activity stays open.
                            ToastUtil.showToast(context, "请前往设置开启应用权限");
                        }
                    }
                });
    }

    /**
     * 下载
     */
    private void download() {
        // 启动服务下载文件
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("ApkUrl", apkUrl);
        startService(intent);
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so the manager keeps no
        // reference to a destroyed activity's receiver.
        super.onDestroy();
        // 注销广播
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    /**
     * 定义广播接收者
     */
    class LocalReceiver extends BroadcastReceiver {
        /**
         * Runs on each progress broadcast. The dialog is built lazily on the first one and rebuilt
         * if it is no longer showing. It cannot be cancelled, so back does not hide it
         * mid-download.
         */
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            if (action.equals(MESSAGE_PROGRESS)) {
                // 如果ProgressDialog没有显示出来，再创建并显示
                if ((dialog == null) || (!dialog.isShowing())) {
                    // 实例化ProgressDialog
                    dialog = new ProgressDialog(DownloadActivity.this);
                    // 设置进度数字格式
                    dialog.setProgressNumberFormat("%1d KB/%2d KB");
                    // 设置ProgressDialog标题
                    dialog.setTitle("下载");
                    // 设置ProgressDialog提示信息
                    dialog.setMessage("正在下载，请稍后...");
                    // 设置ProgressDialog风格
                    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // 设置ProgressDialog不可取消
                    dialog.setCancelable(false);
                    // 显示ProgressDialog
                    dialog.show();
                }
                // 获取消息中传递过来的Download下载对象
                Download download = intent.getParcelableExtra("download");
                // Completion is signalled by progress of exactly 100, which closes the dialog and
                // the activity. Otherwise sizes arrive in bytes and are shown in KB: for example,
                // 3145728 total and 1048576 current give a max of 3072 and a progress of 1024.
                if (download.getProgress() == 100) {
                    dialog.dismiss();
                    finish();
                } else {
                    dialog.setMax((int) (download.getTotalFileSize() / 1024));
                    dialog.setProgress((int) (download.getCurrentFileSize() / 1024));
                }
            }
        }
    }
}
