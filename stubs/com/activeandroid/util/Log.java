// Stand-in for com.activeandroid.util.Log (ActiveAndroid, not served): logging through android.util.Log.
package com.activeandroid.util;

public final class Log {
  private Log() {
  }

  public static int d(String tag, String msg) {
    return android.util.Log.d(tag, String.valueOf(msg));
  }
}
