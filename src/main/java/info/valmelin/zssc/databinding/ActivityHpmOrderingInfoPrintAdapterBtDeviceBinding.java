/*
 * Binds the three TextViews of the activity_hpm_ordering_info_print_adapter_bt_device layout,
 * whose root is a RelativeLayout. inflate builds the view tree and hands its root to bind. bind
 * finds each view by id and calls the private constructor only after all three are found, so every
 * field of a returned binding is non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderingInfoPrintAdapterBtDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdapterBtHasBond;

  @NonNull
  public final TextView txtAdapterBtAddress;

  @NonNull
  public final TextView txtAdapterBtName;

  private ActivityHpmOrderingInfoPrintAdapterBtDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAdapterBtHasBond, @NonNull TextView txtAdapterBtAddress,
      @NonNull TextView txtAdapterBtName) {
    this.rootView = rootView;
    this.btnAdapterBtHasBond = btnAdapterBtHasBond;
    this.txtAdapterBtAddress = txtAdapterBtAddress;
    this.txtAdapterBtName = txtAdapterBtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmOrderingInfoPrintAdapterBtDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call so that bind receives the RelativeLayout root
   * rather than parent. Attachment, when requested, is done by addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityHpmOrderingInfoPrintAdapterBtDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hpm_ordering_info_print_adapter_bt_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmOrderingInfoPrintAdapterBtDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btn_adapter_bt_has_bond, txt_adapter_bt_address,
      // txt_adapter_bt_name. If the last two are both missing, the exception names only
      // txt_adapter_bt_address.
      id = R.id.btn_adapter_bt_has_bond;
      TextView btnAdapterBtHasBond = ViewBindings.findChildViewById(rootView, id);
      if (btnAdapterBtHasBond == null) {
        break missingId;
      }

      id = R.id.txt_adapter_bt_address;
      TextView txtAdapterBtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAdapterBtAddress == null) {
        break missingId;
      }

      id = R.id.txt_adapter_bt_name;
      TextView txtAdapterBtName = ViewBindings.findChildViewById(rootView, id);
      if (txtAdapterBtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // three children were found.
      return new ActivityHpmOrderingInfoPrintAdapterBtDeviceBinding((RelativeLayout) rootView,
          btnAdapterBtHasBond, txtAdapterBtAddress, txtAdapterBtName);
    }
    // Converts the id of the first failed lookup into its resource name, so the exception message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
