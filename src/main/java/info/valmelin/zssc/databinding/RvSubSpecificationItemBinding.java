/*
 * Binds the rv_sub_specification_item layout: a LinearLayout root holding a FrameLayout and a
 * TextView found by id. The inflate overloads inflate the layout, optionally attach it, and then
 * call bind. bind stores the views only when both are present, so the final fields are never null
 * once the object exists.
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

public final class RvSubSpecificationItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flClose;

  public final TextView tvName;

  private RvSubSpecificationItemBinding(LinearLayout rootView, FrameLayout flClose, TextView tvName
      ) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvSubSpecificationItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root keeps its own layout params.
    return inflate(inflater, null, false);
  }

  public static RvSubSpecificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. A true flag with
    // a null parent therefore fails there.
    View root = inflater.inflate(R.layout.rv_sub_specification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvSubSpecificationItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // fl_close is looked up first. If fl_close and tv_name are both missing, the message names
    // only fl_close.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new RvSubSpecificationItemBinding((LinearLayout) rootView, flClose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
