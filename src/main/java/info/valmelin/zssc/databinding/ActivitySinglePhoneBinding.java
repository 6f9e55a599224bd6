/*
 * Binds the single phone screen (R.layout.activity_single_phone) to a FrameLayout and two text
 * views. Unlike the other screens here, it has no toolbar or title field. inflate builds the tree,
 * and bind resolves btn_down, tv_phone and tv_state in that order. bind returns a binding only if
 * all three exist, and otherwise throws with the name of the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivitySinglePhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout btnDown;

  public final TextView tvPhone;

  public final TextView tvState;

  private ActivitySinglePhoneBinding(
      LinearLayout rootView,
      FrameLayout btnDown,
      TextView tvPhone,
      TextView tvState) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySinglePhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySinglePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
    // parent supplies layout parameters during inflation, but the inflater does not attach to it.
    // When attachToParent is true, addView does the attach, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_single_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySinglePhoneBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.btn_down;
      FrameLayout btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout, matching the type
      // getRoot returns.
      return new ActivitySinglePhoneBinding((LinearLayout) rootView, btnDown, tvPhone, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
