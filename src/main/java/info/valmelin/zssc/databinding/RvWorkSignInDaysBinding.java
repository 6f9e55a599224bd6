/*
 * Binds the rv_work_sign_in_days layout: a LinearLayout root and one TextView under id tv_date.
 * The inflate overloads inflate the layout and call bind, which stores the TextView only after
 * checking it exists.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvWorkSignInDaysBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDate;

  private RvWorkSignInDaysBinding(LinearLayout rootView, TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvWorkSignInDaysBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and keeps its own layout params.
    return inflate(inflater, null, false);
  }

  public static RvWorkSignInDaysBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. A true flag with a null parent
    // fails on that call.
    View root = inflater.inflate(R.layout.rv_work_sign_in_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvWorkSignInDaysBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv_date is absent, the exception message carries its resource name in package:id/name
    // form.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new RvWorkSignInDaysBinding((LinearLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
