/*
 * Responds to the system's download-complete broadcast. When the finished id equals the one stored
 * under "refernece" in the "downloadApk" preferences, it gets the file's URI from DownloadManager
 * and starts an install activity, granting URI access to each app that can handle it.
 * queryDownloadedApk separately reads an id from the "xhx" preferences and returns that download's
 * local file if it succeeded. openFile builds a view intent for a File, using a FileProvider URI
 * from API 24 on.
 */
package info.valmelin.zssc.hpm.ui.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class UpdataBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // -1 is the default when the extra is missing.
            long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //if download ID is equal the downloaded apk
            SharedPreferences myPreference = context.getSharedPreferences("downloadApk",
                    Context.MODE_PRIVATE);
            // With nothing stored, the default 0 is the value compared.
            long refernece = myPreference.getLong("refernece", 0);

            Log.i("iii", refernece + "" + downloadApkId);
            // Completions for other download ids end here, so only the stored id leads to an
            // install.
            if (refernece != downloadApkId) {
                return;
            }
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // getUriForDownloadedFile gives a content URI for a successful download.
            Uri uri = manager.getUriForDownloadedFile(downloadApkId);
            installAPK(context, uri);
        }
    }

    /**
     * 获取下载的apk并安装
     *
     * @param context
     * @param uri 下载完成的apk的Uri
     */
    private void installAPK(Context context, Uri uri) {
        try {
            Intent promptInstall = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because a receiver's context is not an activity.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            promptInstall.setDataAndType(uri, "application/vnd.android.package-archive");

            // grant READ permission for this content Uri
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(promptInstall,
                    PackageManager.MATCH_DEFAULT_ONLY);
            // Each activity that can open the package gets the URI permission, because the
            // installer the user will pick is not known in advance.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            // Any exception, such as having no activity to handle the intent, is printed and
            // otherwise ignored.
            context.startActivity(promptInstall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context 找到下载完成的且是apk的文件路径
     * @return
     */
    public static File queryDownloadedApk(Context context) {
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = context.getSharedPreferences("xhx", Context.MODE_PRIVATE).getLong("refernece", -1);
        // -1 means no id is stored, which skips the query and returns null.
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // Filtering by status as well means a pending or failed download leaves the cursor
            // empty and the result null.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        // COLUMN_LOCAL_URI holds a file URI string, and getPath turns it into a
                        // filesystem path.
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }


    private void openFile(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "info.valmelin.zssc.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


}
