/*
 * Binds the contact screen layout so callers reach its two LinearLayout rows, the name and phone
 * text views, and the toolbar as fields. inflate builds the tree from R.layout.activity_contact
 * and passes the root to bind, which constructs an instance only if all five views are found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSinglephone;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSinglephone, @NonNull TextView name, @NonNull Toolbar toolbar,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.llSinglephone = llSinglephone;
    this.name = name;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attaching is done
   * separately so that the returned view stays the layout root. A null parent with attachToParent
   * true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which view is reported when several are missing: with both name
    // and tv_phone absent, the break happens at name and the message names name.
    missingId: {
      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_singlephone;
      LinearLayout llSinglephone = ViewBindings.findChildViewById(rootView, id);
      if (llSinglephone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the top element of activity_contact is a LinearLayout; any
      // other root type throws ClassCastException here.
      return new ActivityContactBinding((LinearLayout) rootView, llPhone, llSinglephone, name,
          toolbar, tvPhone);
    }
    // For example, if only tv_phone is absent, the exception reads "Missing required view with ID:
    // info.valmelin.zssc:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
