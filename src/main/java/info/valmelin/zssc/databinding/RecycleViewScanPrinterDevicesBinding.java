/*
 * Wraps recycle_view_scan_printer_devices, a LinearLayout row holding a CheckBox and a TextView.
 * inflate creates the row and hands it to bind. bind finds cb_selelct and then tv_ip_address by ID
 * and returns a binding only if both exist; otherwise it throws with the missing ID's resource
 * name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleViewScanPrinterDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.cb_selelct, spelled exactly as the field is, so search the layout for that
   * spelling.
   */
  @NonNull
  public final CheckBox cbSelelct;

  @NonNull
  public final TextView tvIpAddress;

  private RecycleViewScanPrinterDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelelct, @NonNull TextView tvIpAddress) {
    this.rootView = rootView;
    this.cbSelelct = cbSelelct;
    this.tvIpAddress = tvIpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewScanPrinterDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewScanPrinterDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_view_scan_printer_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewScanPrinterDevicesBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    // There are just two lookups. If both views are absent, id still holds R.id.cb_selelct when
    // the break runs, so only that ID is reported.
    missingId: {
      id = R.id.cb_selelct;
      CheckBox cbSelelct = ViewBindings.findChildViewById(rootView, id);
      if (cbSelelct == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new RecycleViewScanPrinterDevicesBinding((LinearLayout) rootView, cbSelelct,
          tvIpAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
