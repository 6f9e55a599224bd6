/*
 * Binds a list row whose root is a SwipeMenuLayout, with a ConstraintLayout body, two image views
 * and three text views. The inflate overloads build the tree and pass it to bind. bind looks up
 * six children by id in alphabetical id order and takes the swipe container directly from the
 * root, so the returned object has every field set.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessPrinterConfigOfPiredBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final SwipeMenuLayout smDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnbind;

  private RecycleItemBusinessPrinterConfigOfPiredBluetoothDeviceBinding(
      @NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout clDevice,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivMore,
      @NonNull SwipeMenuLayout smDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvStatus, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivMore = ivMore;
    this.smDevice = smDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessPrinterConfigOfPiredBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessPrinterConfigOfPiredBluetoothDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the inflater is told not to attach.
    // Attaching happens through addView only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_business_printer_config_of_pired_bluetooth_device, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessPrinterConfigOfPiredBluetoothDeviceBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing the message names
      // the first of them. For example, cl_device is reported before tv_unbind.
      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The swipe container is not looked up by id. findChildViewById searches only the root's
      // children and can never return the root itself, so the root is cast instead. A root that is
      // not a SwipeMenuLayout throws ClassCastException here, after the first three lookups have
      // passed.
      SwipeMenuLayout smDevice = (SwipeMenuLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new RecycleItemBusinessPrinterConfigOfPiredBluetoothDeviceBinding((SwipeMenuLayout) rootView, clDevice,
          ivDeviceIcon, ivMore, smDevice, tvDeviceName, tvStatus, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
