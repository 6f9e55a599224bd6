/*
 * Gives typed access to a LinearLayout row with two EditText fields, two TextViews and one plain
 * View. Either inflate overload creates the row and passes it to bind. bind resolves the five
 * children in a fixed order and builds the holder, or throws naming the first id it could not
 * find. The holder keeps only view references, so any typed text lives in the EditText views
 * themselves.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleItemPrintConfigOfLanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPrinterName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vLine;

  private RecycleItemPrintConfigOfLanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIp, @NonNull EditText etPrinterName, @NonNull TextView tvDelete,
      @NonNull TextView tvSave, @NonNull View vLine) {
    this.rootView = rootView;
    this.etIp = etIp;
    this.etPrinterName = etPrinterName;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPrintConfigOfLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPrintConfigOfLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The root is attached by addView
    // below, and only when attachToParent is true, so it is attached at most once.
    View root = inflater.inflate(R.layout.recycle_item_print_config_of_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPrintConfigOfLanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The label and the String local below both use the name missingId. Java keeps labels in their
    // own namespace, so they do not clash.
    missingId: {
      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_printer_name;
      EditText etPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (etPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All five children were found by this point. rootView must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new RecycleItemPrintConfigOfLanBinding((LinearLayout) rootView, etIp, etPrinterName,
          tvDelete, tvSave, vLine);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; for
    // example, an absent tv_save gives a name ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
