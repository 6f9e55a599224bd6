/*
 * Binds a divider item that has no named child views. It only carries its ConstraintLayout root,
 * so bind does no lookups beyond a null check and a cast.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmDivier5dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerviewHpmDivier5dpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmDivier5dpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the divider is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmDivier5dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only when requested, and it then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_divier_5dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmDivier5dpBinding bind(@NonNull View rootView) {
    // The only check bind performs, since the layout has no child views to resolve. A null view
    // fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new RecyclerviewHpmDivier5dpBinding((ConstraintLayout) rootView);
  }
}
