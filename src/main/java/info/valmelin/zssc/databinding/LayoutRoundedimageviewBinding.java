/*
 * Wraps layout_roundedimageview, whose root is a single RoundedImageView with no child views to
 * look up, so bind only checks the root and casts it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class LayoutRoundedimageviewBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private LayoutRoundedimageviewBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundedimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching makes the returned View the RoundedImageView
    // itself; attaching, when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_roundedimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundedimageviewBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation, and its message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    return new LayoutRoundedimageviewBinding((RoundedImageView) rootView);
  }
}
