/*
 * Binds the views of the activity_phone_time layout to a toolbar and three text fields on a
 * LinearLayout root. inflate builds the view tree from the layout, optionally adds it to a parent,
 * and passes the root to bind. bind checks for the four children by id in a fixed order and either
 * constructs the binding or throws naming the first absent id. Fields are public and final, set
 * once in the private constructor.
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

public final class ActivityPhoneTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancall;

  @NonNull
  public final TextView tvDjqNow;

  @NonNull
  public final TextView tvThNow;

  private ActivityPhoneTimeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancall, @NonNull TextView tvDjqNow, @NonNull TextView tvThNow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCancall = tvCancall;
    this.tvDjqNow = tvDjqNow;
    this.tvThNow = tvThNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout parameters and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, never for attachment. A true flag with
    // a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_phone_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneTimeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is written before each lookup, so at the break it names the view that returned null; if
    // tv_cancall is absent, tv_djq_now and tv_th_now are never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancall;
      TextView tvCancall = ViewBindings.findChildViewById(rootView, id);
      if (tvCancall == null) {
        break missingId;
      }

      id = R.id.tv_djq_now;
      TextView tvDjqNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDjqNow == null) {
        break missingId;
      }

      id = R.id.tv_th_now;
      TextView tvThNow = ViewBindings.findChildViewById(rootView, id);
      if (tvThNow == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view is another type.
      return new ActivityPhoneTimeBinding((LinearLayout) rootView, toolbar, tvCancall, tvDjqNow,
          tvThNow);
    }
    // getResourceName converts the failing id to its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
