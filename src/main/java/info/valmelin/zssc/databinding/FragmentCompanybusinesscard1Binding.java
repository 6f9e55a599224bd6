/*
 * Wraps fragment_companybusinesscard1, a ConstraintLayout with no bound children, so the binding
 * holds only its root. inflate builds the tree, and bind null-checks the view and casts it.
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

public final class FragmentCompanybusinesscard1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCompanybusinesscard1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanybusinesscard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanybusinesscard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_companybusinesscard1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanybusinesscard1Binding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no children to look up; a null view fails here
    // with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
    return new FragmentCompanybusinesscard1Binding((ConstraintLayout) rootView);
  }
}
