/*
 * Binds the address picker dialog layout, whose LinearLayout root holds twenty-two required
 * children: a ScrollWithGridView, image views, nested LinearLayouts, a RecyclerView, text views
 * and four views typed only as View. The inflate methods create the layout and hand its root to
 * bind. bind looks up every ID beneath that root and stops at the first absent one, throwing a
 * NullPointerException that names it. When all are present, it passes every reference to the
 * private constructor. The resulting object only stores final references and adds no listeners,
 * adapters or state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ScrollWithGridView;

/**
 * View binding for the LinearLayout root of <code>fragment_address_picker_dlg.xml</code>.
 */
public final class FragmentAddressPickerDlgBinding implements ViewBinding {
  /**
   * Outermost view, reached only through getRoot; bind requires the view it receives to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with gv_commonly_used_city must be a ScrollWithGridView or a subclass of it; the
   * typed assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final ScrollWithGridView gvCommonlyUsedCity;

  @NonNull
  public final ImageView ivCircleCity;

  @NonNull
  public final ImageView ivCircleDistrict;

  @NonNull
  public final ImageView ivCircleProvince;

  @NonNull
  public final ImageView ivCircleStreet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDisplaySelect;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llStreet;

  /**
   * The binding attaches no adapter or layout manager to this list, so whoever uses the dialog
   * must set both before items can appear.
   */
  @NonNull
  public final RecyclerView rvSelectAll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvTextCommonlyUsedCity;

  @NonNull
  public final TextView tvTextSelect;

  /**
   * Typed as plain View, so the view carrying v_line_district may be any widget; bind checks only
   * that it exists. The same holds for the other three line views.
   */
  @NonNull
  public final View vLineDistrict;

  @NonNull
  public final View vLineDivider;

  @NonNull
  public final View vLineProvince;

  @NonNull
  public final View vLineStreet;

  /**
   * Private, so instances come only from bind, which checks each of the twenty-two children
   * against null before calling this.
   */
  private FragmentAddressPickerDlgBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollWithGridView gvCommonlyUsedCity, @NonNull ImageView ivCircleCity,
      @NonNull ImageView ivCircleDistrict, @NonNull ImageView ivCircleProvince,
      @NonNull ImageView ivCircleStreet, @NonNull ImageView ivClose, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llDisplaySelect, @NonNull LinearLayout llDistrict,
      @NonNull LinearLayout llProvince, @NonNull LinearLayout llStreet,
      @NonNull RecyclerView rvSelectAll, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvProvince, @NonNull TextView tvStreet,
      @NonNull TextView tvTextCommonlyUsedCity, @NonNull TextView tvTextSelect,
      @NonNull View vLineDistrict, @NonNull View vLineDivider, @NonNull View vLineProvince,
      @NonNull View vLineStreet) {
    this.rootView = rootView;
    this.gvCommonlyUsedCity = gvCommonlyUsedCity;
    this.ivCircleCity = ivCircleCity;
    this.ivCircleDistrict = ivCircleDistrict;
    this.ivCircleProvince = ivCircleProvince;
    this.ivCircleStreet = ivCircleStreet;
    this.ivClose = ivClose;
    this.llCity = llCity;
    this.llDisplaySelect = llDisplaySelect;
    this.llDistrict = llDistrict;
    this.llProvince = llProvince;
    this.llStreet = llStreet;
    this.rvSelectAll = rvSelectAll;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
    this.tvTextCommonlyUsedCity = tvTextCommonlyUsedCity;
    this.tvTextSelect = tvTextSelect;
    this.vLineDistrict = vLineDistrict;
    this.vLineDivider = vLineDivider;
    this.vLineProvince = vLineProvince;
    this.vLineStreet = vLineStreet;
  }

  /**
   * The view a dialog or fragment should display; every child field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddressPickerDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressPickerDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the root is added by addView
    // below instead, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_address_picker_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressPickerDlgBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // A break anywhere in this block skips the constructor call and leaves id holding the lookup
    // that failed; only a full pass through all twenty-two checks returns a binding.
    missingId: {
      id = R.id.gv_commonly_used_city;
      ScrollWithGridView gvCommonlyUsedCity = ViewBindings.findChildViewById(rootView, id);
      if (gvCommonlyUsedCity == null) {
        break missingId;
      }

      id = R.id.iv_circle_city;
      ImageView ivCircleCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleCity == null) {
        break missingId;
      }

      id = R.id.iv_circle_district;
      ImageView ivCircleDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDistrict == null) {
        break missingId;
      }

      id = R.id.iv_circle_province;
      ImageView ivCircleProvince = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleProvince == null) {
        break missingId;
      }

      id = R.id.iv_circle_street;
      ImageView ivCircleStreet = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleStreet == null) {
        break missingId;
      }

      // Checks follow this fixed order, so with several views absent the earliest wins: if
      // iv_close and tv_city are both missing, the break happens here and tv_city is never looked
      // up.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_display_select;
      LinearLayout llDisplaySelect = ViewBindings.findChildViewById(rootView, id);
      if (llDisplaySelect == null) {
        break missingId;
      }

      id = R.id.ll_district;
      LinearLayout llDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llDistrict == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.ll_street;
      LinearLayout llStreet = ViewBindings.findChildViewById(rootView, id);
      if (llStreet == null) {
        break missingId;
      }

      id = R.id.rv_select_all;
      RecyclerView rvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_text_commonly_used_city;
      TextView tvTextCommonlyUsedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCommonlyUsedCity == null) {
        break missingId;
      }

      id = R.id.tv_text_select;
      TextView tvTextSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSelect == null) {
        break missingId;
      }

      id = R.id.v_line_district;
      View vLineDistrict = ViewBindings.findChildViewById(rootView, id);
      if (vLineDistrict == null) {
        break missingId;
      }

      id = R.id.v_line_divider;
      View vLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLineDivider == null) {
        break missingId;
      }

      id = R.id.v_line_province;
      View vLineProvince = ViewBindings.findChildViewById(rootView, id);
      if (vLineProvince == null) {
        break missingId;
      }

      id = R.id.v_line_street;
      View vLineStreet = ViewBindings.findChildViewById(rootView, id);
      if (vLineStreet == null) {
        break missingId;
      }

      // Even with every child present, a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new FragmentAddressPickerDlgBinding((LinearLayout) rootView, gvCommonlyUsedCity,
          ivCircleCity, ivCircleDistrict, ivCircleProvince, ivCircleStreet, ivClose, llCity,
          llDisplaySelect, llDistrict, llProvince, llStreet, rvSelectAll, tvCity, tvDistrict,
          tvProvince, tvStreet, tvTextCommonlyUsedCity, tvTextSelect, vLineDistrict, vLineDivider,
          vLineProvince, vLineStreet);
    }
    // For example, "info.valmelin.zssc:id/v_line_street" when that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout missing any required ID fails in the caller
    // of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
