/*
 * Binds the rv_tab layout: a LinearLayout root and one GridLayout found by id. The inflate
 * overloads inflate the layout and hand it to bind, which stores both views once the grid is
 * found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GridLayout gridLayout;

  private RvTabBinding(LinearLayout rootView, GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RvTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params here. Attaching is done next and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvTabBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one required view, the only possible message names gridLayout.
    missingId: {
      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      return new RvTabBinding((LinearLayout) rootView, gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
