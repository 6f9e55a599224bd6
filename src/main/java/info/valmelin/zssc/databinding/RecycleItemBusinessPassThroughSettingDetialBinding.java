/*
 * Holds typed references to a row layout that has a LinearLayout root, an inner LinearLayout
 * container, a Switch, two text views and a divider view. inflate builds the tree without letting
 * the inflater attach it, adds it to the parent if asked, then calls bind. bind finds every child
 * by id and never returns a binding with any view absent, so all public fields are non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessPassThroughSettingDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final Switch swSelect;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final View vLine;

  private RecycleItemBusinessPassThroughSettingDetialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull Switch swSelect, @NonNull TextView tvIp,
      @NonNull TextView tvPrinterName, @NonNull View vLine) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.swSelect = swSelect;
    this.tvIp = tvIp;
    this.tvPrinterName = tvPrinterName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessPassThroughSettingDetialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessPassThroughSettingDetialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_business_pass_through_setting_detial, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessPassThroughSettingDetialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findChildViewById searches only inside the root's children, so llItem is a separate
      // LinearLayout within the root, never the root itself, even though both have the same type.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.sw_select;
      // The generic result is cast to Switch on assignment. A view with the id sw_select but of
      // another class fails here with ClassCastException, not with the missing-view message.
      Switch swSelect = ViewBindings.findChildViewById(rootView, id);
      if (swSelect == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RecycleItemBusinessPassThroughSettingDetialBinding((LinearLayout) rootView, llItem,
          swSelect, tvIp, tvPrinterName, vLine);
    }
    // This line is reached only by a break, so id holds the last id assigned, the one whose lookup
    // returned null. For example, if tv_ip is absent, ll_item and sw_select were found and id is
    // R.id.tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
