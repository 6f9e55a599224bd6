/*
 * Binds layout_space_item to a LinearLayout root with a single required TextView, tvSpace1.
 * inflate produces the view tree and hands its root to bind, which either wraps both views or
 * throws, naming tv_space1.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class LayoutSpaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpace1;

  private LayoutSpaceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpace1) {
    this.rootView = rootView;
    this.tvSpace1 = tvSpace1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; addView runs only for
    // attachToParent true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made here, so a break always means tv_space1 is missing.
    missingId: {
      id = R.id.tv_space1;
      TextView tvSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutSpaceItemBinding((LinearLayout) rootView, tvSpace1);
    }
    // The ID is turned into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
