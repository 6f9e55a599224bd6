/*
 * Runs on the IntentService worker thread, so the blocking request and the file copy stay off the
 * main thread. The body streams into one fixed file and each new percent is broadcast as it grows.
 * A final 100 follows once the file is closed, just before the installer starts; any failure
 * deletes the partial file instead.
 */
package info.valmelin.zssc.model.download;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import info.valmelin.zssc.page.DownloadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app update named by the "ApkUrl" extra into the app's download folder, telling
 * DownloadActivity the progress by local broadcast (DownloadActivity.MESSAGE_PROGRESS, with a
 * Download under "download"); at 100 it hands the file to the package installer.
 */
public class DownloadService extends IntentService {
    /**
     * A fixed name, so each download overwrites the file left by the previous one.
     */
    public static final String FILE_NAME = "app-release.apk";

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("ApkUrl");
        if (url == null) {
            return;
        }
        File file = new File(getExternalFilesDir(null), FILE_NAME);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-success status or a missing body returns quietly: no broadcast is sent and the
            // file is never opened.
            if (!response.isSuccessful() || body == null) {
                return;
            }
            long total = body.contentLength();
            long read = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    read += len;
                    // read * 100 is done in long arithmetic: total 2,000,000 with read 1,000,000
                    // gives 50. When no length is known (-1), progress stays 0. Only a new percent
                    // below 100 is sent, so there is at most one message per percent.
                    int progress = total > 0 ? (int) (read * 100 / total) : 0;
                    if (progress != lastProgress && progress < 100) {
                        lastProgress = progress;
                        send(progress, read, total);
                    }
                }
            }
            // Sent after the streams close, so 100 means the file is fully written, even when the
            // total was unknown.
            send(100, read, total);
            install(file);
        } catch (Exception e) {
            // Network, disk and install errors all land here, including getUriForFile rejecting
            // the authority, and the file is removed.
            file.delete();
        }
    }

    private void send(int progress, long current, long total) {
        Download download = new Download();
        download.setProgress(progress);
        download.setCurrentFileSize(current);
        download.setTotalFileSize(total);
        Intent intent = new Intent(DownloadActivity.MESSAGE_PROGRESS);
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(androidx.core.content.FileProvider.getUriForFile(this,
                "jalvato.fileprovider", file), "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a service context; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
