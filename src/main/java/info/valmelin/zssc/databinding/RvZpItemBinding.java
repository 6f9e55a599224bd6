/*
 * Binds the rv_zp_item layout: a LinearLayout root and two TextViews found by id. Both inflate
 * overloads inflate the layout and pass the root to bind. bind fills the final fields only once
 * both views are found, so callers can use them without null checks.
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

public final class RvZpItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvNeed;

  public final TextView tvTitle;

  private RvZpItemBinding(LinearLayout rootView, TextView tvNeed, TextView tvTitle) {
    this.rootView = rootView;
    this.tvNeed = tvNeed;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvZpItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static RvZpItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params at inflation. Attaching happens next and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.rv_zp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvZpItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tv_need is checked before tv_title. If both are missing, only tv_need is named.
    missingId: {
      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RvZpItemBinding((LinearLayout) rootView, tvNeed, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
