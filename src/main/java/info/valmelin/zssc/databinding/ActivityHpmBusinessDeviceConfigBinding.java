/*
 * Binds the views of the activity_hpm_business_device_config layout to final fields, with a
 * LinearLayout as the root. inflate produces the root and calls bind, which searches the root's
 * descendants for each required id in a fixed order. The binding is built only once all of them
 * are present. The first missing id ends the search and is reported through a NullPointerException
 * carrying its resource name, so no returned binding holds a null view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Created only through bind; getRoot returns the same LinearLayout the fields were looked up
 * under.
 */
public final class ActivityHpmBusinessDeviceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectorArrowRightDown;

  @NonNull
  public final LinearLayout llBlueToothPrinterConfig;

  @NonNull
  public final LinearLayout llCashRegisterConfig;

  @NonNull
  public final LinearLayout llChildPrinterConfig;

  @NonNull
  public final LinearLayout llLanPrinterConfig;

  @NonNull
  public final LinearLayout llPrinterConfig;

  @NonNull
  public final LinearLayout llThirdParty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlueToothPrinterConfig;

  @NonNull
  public final TextView tvCashRegisterConfig;

  @NonNull
  public final TextView tvLanPrinterConfig;

  @NonNull
  public final TextView tvPrinterConfig;

  @NonNull
  public final TextView tvThirdParty;

  /**
   * Arguments are assigned by position, and many share a type (LinearLayout, TextView). The call
   * at the end of bind must keep this exact order, or a field would silently point at the wrong
   * view.
   */
  private ActivityHpmBusinessDeviceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectorArrowRightDown, @NonNull LinearLayout llBlueToothPrinterConfig,
      @NonNull LinearLayout llCashRegisterConfig, @NonNull LinearLayout llChildPrinterConfig,
      @NonNull LinearLayout llLanPrinterConfig, @NonNull LinearLayout llPrinterConfig,
      @NonNull LinearLayout llThirdParty, @NonNull Toolbar toolbar,
      @NonNull TextView tvBlueToothPrinterConfig, @NonNull TextView tvCashRegisterConfig,
      @NonNull TextView tvLanPrinterConfig, @NonNull TextView tvPrinterConfig,
      @NonNull TextView tvThirdParty) {
    this.rootView = rootView;
    this.ivSelectorArrowRightDown = ivSelectorArrowRightDown;
    this.llBlueToothPrinterConfig = llBlueToothPrinterConfig;
    this.llCashRegisterConfig = llCashRegisterConfig;
    this.llChildPrinterConfig = llChildPrinterConfig;
    this.llLanPrinterConfig = llLanPrinterConfig;
    this.llPrinterConfig = llPrinterConfig;
    this.llThirdParty = llThirdParty;
    this.toolbar = toolbar;
    this.tvBlueToothPrinterConfig = tvBlueToothPrinterConfig;
    this.tvCashRegisterConfig = tvCashRegisterConfig;
    this.tvLanPrinterConfig = tvLanPrinterConfig;
    this.tvPrinterConfig = tvPrinterConfig;
    this.tvThirdParty = tvThirdParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout parameters are left
   * unresolved until the caller places it.
   */
  @NonNull
  public static ActivityHpmBusinessDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching is done by hand below,
    // and a null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_hpm_business_device_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to the parent and stays
    // there.
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessDeviceConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first absent id. With both ll_third_party and toolbar missing, only
    // ll_third_party is reported.
    missingId: {
      id = R.id.iv_selector_arrow_right_down;
      // The generic result is cast to ImageView at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      ImageView ivSelectorArrowRightDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorArrowRightDown == null) {
        break missingId;
      }

      id = R.id.ll_blue_tooth_printer_config;
      LinearLayout llBlueToothPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (llBlueToothPrinterConfig == null) {
        break missingId;
      }

      id = R.id.ll_cash_register_config;
      LinearLayout llCashRegisterConfig = ViewBindings.findChildViewById(rootView, id);
      if (llCashRegisterConfig == null) {
        break missingId;
      }

      id = R.id.ll_child_printer_config;
      LinearLayout llChildPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (llChildPrinterConfig == null) {
        break missingId;
      }

      id = R.id.ll_lan_printer_config;
      LinearLayout llLanPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (llLanPrinterConfig == null) {
        break missingId;
      }

      id = R.id.ll_printer_config;
      LinearLayout llPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (llPrinterConfig == null) {
        break missingId;
      }

      id = R.id.ll_third_party;
      LinearLayout llThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (llThirdParty == null) {
        break missingId;
      }

      // toolbar is an app-wide id shared with other layouts. The search covers only this root's
      // descendants, so only this layout's toolbar can match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_blue_tooth_printer_config;
      TextView tvBlueToothPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueToothPrinterConfig == null) {
        break missingId;
      }

      id = R.id.tv_cash_register_config;
      TextView tvCashRegisterConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegisterConfig == null) {
        break missingId;
      }

      id = R.id.tv_lan_printer_config;
      TextView tvLanPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvLanPrinterConfig == null) {
        break missingId;
      }

      id = R.id.tv_printer_config;
      TextView tvPrinterConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterConfig == null) {
        break missingId;
      }

      id = R.id.tv_third_party;
      TextView tvThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdParty == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was handed a root of
      // another class, even after every child lookup succeeded.
      return new ActivityHpmBusinessDeviceConfigBinding((LinearLayout) rootView,
          ivSelectorArrowRightDown, llBlueToothPrinterConfig, llCashRegisterConfig,
          llChildPrinterConfig, llLanPrinterConfig, llPrinterConfig, llThirdParty, toolbar,
          tvBlueToothPrinterConfig, tvCashRegisterConfig, tvLanPrinterConfig, tvPrinterConfig,
          tvThirdParty);
    }
    // Builds the message from the id that broke out of the block, e.g. "Missing required view with
    // ID: <package>:id/tv_third_party".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
