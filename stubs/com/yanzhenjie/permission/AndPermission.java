// Stand-in for com.yanzhenjie.permission.AndPermission (yanzhenjie permission, not served): the
// install() request, which opens the system installer on an APK (or, on Android 8+ while the app may
// not install packages, the settings screen that allows it). The APK is shared through the app's
// FileProvider "<package>.fileprovider".
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

public final class AndPermission {
  private AndPermission() {
  }

  public static Options with(Context context) {
    return new Options(context);
  }

  public static final class Options {
    private final Context context;

    Options(Context context) {
      this.context = context;
    }

    public InstallRequest install() {
      return new InstallRequest(context);
    }
  }

  public static final class InstallRequest {
    private final Context context;
    private File file;

    InstallRequest(Context context) {
      this.context = context;
    }

    public InstallRequest file(File apk) {
      file = apk;
      return this;
    }

    public void start() {
      Intent intent;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
          && !context.getPackageManager().canRequestPackageInstalls()) {
        intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:" + context.getPackageName()));
      } else {
        intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
          uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }
}
