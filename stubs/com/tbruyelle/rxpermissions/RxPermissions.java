// Stand-in for com.tbruyelle.rxpermissions.RxPermissions (RxPermissions 0.9.x for RxJava 1, not served):
// request() emits true when every permission is granted, asking the user through Android's runtime
// permission request (from a headless fragment) for those not yet granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
  private static final String TAG = "RxPermissions";
  private final Activity activity;

  public RxPermissions(Activity activity) {
    this.activity = activity;
  }

  public boolean isGranted(String permission) {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  public Observable<Boolean> request(final String... permissions) {
    return Observable.defer(() -> {
      List<String> missing = new ArrayList<>();
      for (String permission : permissions) {
        if (!isGranted(permission)) {
          missing.add(permission);
        }
      }
      // In this stub an empty permission list gives true; the library rejects it with an
      // IllegalArgumentException.
      if (missing.isEmpty()) {
        return Observable.just(true);
      }
      PublishSubject<Boolean> result = PublishSubject.create();
      fragment().request(missing.toArray(new String[0]), result);
      return result;
    });
  }

  private RequestFragment fragment() {
    FragmentManager manager = activity.getFragmentManager();
    RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
    if (fragment == null) {
      fragment = new RequestFragment();
      manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
      manager.executePendingTransactions();
    }
    return fragment;
  }

  /** Headless fragment that asks for permissions and hands the answer to the waiting subject. */
  public static class RequestFragment extends android.app.Fragment {
    private final List<PublishSubject<Boolean>> waiting = new ArrayList<>();

    void request(String[] permissions, PublishSubject<Boolean> result) {
      waiting.add(result);
      requestPermissions(permissions, waiting.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      if (requestCode < 1 || requestCode > waiting.size() || waiting.get(requestCode - 1) == null) {
        return;
      }
      PublishSubject<Boolean> result = waiting.set(requestCode - 1, null);
      boolean granted = grantResults.length > 0;
      for (int grant : grantResults) {
        granted &= grant == PackageManager.PERMISSION_GRANTED;
      }
      result.onNext(granted);
      result.onCompleted();
    }
  }
}
