/*
 * Holds typed references to the views of the activity_hpm_apply_rider layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from that layout and pass it to bind.
 * bind resolves each required child by id and either returns a fully filled instance or throws,
 * naming the first id it could not find. The constructor is private, so instances come only from
 * bind, and every public field is non-null and fixed for the object's lifetime.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ClickImageView;

public final class ActivityHpmApplyRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView btnApply;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvName;

  /**
   * Receives views that bind has already resolved; bind is its only caller, so the arguments are
   * not checked again here.
   */
  private ActivityHpmApplyRiderBinding(@NonNull LinearLayout rootView,
      @NonNull ClickImageView btnApply, @NonNull EditText etAddress, @NonNull EditText etCity,
      @NonNull EditText etPhone, @NonNull Toolbar toolbar, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmApplyRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmApplyRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand afterwards, so the returned view
    // is the inflated layout root rather than the parent. The parent is used here only to build
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hpm_apply_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmApplyRiderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the failing id after a break. For
      // example, if et_City is absent, btnApply and etAddress are found first, the break fires
      // with id equal to R.id.et_City, and the message names that entry.
      id = R.id.btn_Apply;
      // The lookup searches below rootView, and its result is cast to ClickImageView on
      // assignment. A view of another type under this id therefore throws ClassCastException
      // instead of yielding null.
      ClickImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_Address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_City;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHpmApplyRiderBinding((LinearLayout) rootView, btnApply, etAddress, etCity,
          etPhone, toolbar, tvName);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies exactly
    // which layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
