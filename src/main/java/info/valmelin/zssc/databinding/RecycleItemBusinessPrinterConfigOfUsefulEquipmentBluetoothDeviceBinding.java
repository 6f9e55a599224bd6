/*
 * Binds a row with a ConstraintLayout root that holds a loading indicator, an image view and a
 * text view. Callers get the binding either by inflating the row layout, with optional manual
 * attachment to a parent, or by calling bind on a root that is already inflated. In both cases
 * bind checks all three children and throws a NullPointerException naming the first one that is
 * absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The loading indicator comes from an external library. bind requires it like every other child,
   * so a layout without avliv_bounding cannot be bound.
   */
  @NonNull
  public final AVLoadingIndicatorView avlivBounding;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  private RecycleItemBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceBinding(
      @NonNull ConstraintLayout rootView, @NonNull AVLoadingIndicatorView avlivBounding,
      @NonNull ImageView ivDeviceIcon, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.avlivBounding = avlivBounding;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null here, so the root is never attached. Its layout_ attributes are also not
    // applied against any container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_business_printer_config_of_useful_equipment_bluetooth_device, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.avliv_bounding;
      AVLoadingIndicatorView avlivBounding = ViewBindings.findChildViewById(rootView, id);
      if (avlivBounding == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root is cast last, after all three children were found. A root of another class then
      // raises ClassCastException rather than the missing-view exception.
      return new RecycleItemBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceBinding((ConstraintLayout) rootView,
          avlivBounding, ivDeviceIcon, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
