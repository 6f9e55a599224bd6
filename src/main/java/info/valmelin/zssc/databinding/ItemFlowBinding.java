/*
 * Binds the item_flow layout, whose root is itself a TextView, so the binding has no child fields
 * and bind only checks the root and casts it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

/**
 * A view binding class for the layout file R.layout.item_flow,
 * providing direct, null-safe access to views that have IDs in the view.
 */
public final class ItemFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the branch below adds the root to parent when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowBinding bind(@NonNull View rootView) {
    // The only runtime check here, since there is no id lookup; a null root would otherwise pass
    // the TextView cast unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlowBinding((TextView) rootView);
  }
}
