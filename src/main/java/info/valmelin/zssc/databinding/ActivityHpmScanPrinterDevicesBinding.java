/*
 * Gives typed access to the activity_hpm_scan_printer_devices layout: three buttons, a recycler
 * view, a title text view and a toolbar under a LinearLayout root. inflate creates the tree from
 * the layout resource and always ends in bind, which can also be used on a tree built elsewhere.
 * bind walks the six ids in a fixed order and passes the found views to the private constructor,
 * so an instance never holds a null view. The first id not found stops the walk and is named in a
 * NullPointerException.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmScanPrinterDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllSelect;

  @NonNull
  public final Button btnAllUnselect;

  @NonNull
  public final Button btnInvertSelect;

  @NonNull
  public final RecyclerView rvScanPrinterDevices;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private ActivityHpmScanPrinterDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllSelect, @NonNull Button btnAllUnselect, @NonNull Button btnInvertSelect,
      @NonNull RecyclerView rvScanPrinterDevices, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAllSelect = btnAllSelect;
    this.btnAllUnselect = btnAllUnselect;
    this.btnInvertSelect = btnInvertSelect;
    this.rvScanPrinterDevices = rvScanPrinterDevices;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmScanPrinterDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmScanPrinterDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root itself; the optional
    // attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_hpm_scan_printer_devices, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmScanPrinterDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btn_all_unselect and title are both absent, the walk stops at btn_all_unselect, because
    // it is checked second and title fifth.
    missingId: {
      id = R.id.btn_all_select;
      Button btnAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSelect == null) {
        break missingId;
      }

      id = R.id.btn_all_unselect;
      Button btnAllUnselect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllUnselect == null) {
        break missingId;
      }

      id = R.id.btn_invert_select;
      Button btnInvertSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnInvertSelect == null) {
        break missingId;
      }

      id = R.id.rv_scan_printer_devices;
      RecyclerView rvScanPrinterDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvScanPrinterDevices == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a non-LinearLayout root fails with
      // ClassCastException only when every child was found.
      return new ActivityHpmScanPrinterDevicesBinding((LinearLayout) rootView, btnAllSelect,
          btnAllUnselect, btnInvertSelect, rvScanPrinterDevices, title, toolbar);
    }
    // id keeps the value set just before the failed lookup, and getResourceName resolves it to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
