/*
 * Binds a layout whose root view is itself the only bound view, an ImageView, so the root and the
 * imgIcon field are one and the same object. No child lookup happens.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class ViewIndexButtonItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView object as rootView; both point at it.
   */
  @NonNull
  public final ImageView imgIcon;

  private ViewIndexButtonItemBinding(@NonNull ImageView rootView, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters only; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_index_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexButtonItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView", before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched for, so a root that is not an ImageView
    // throws ClassCastException here.
    ImageView imgIcon = (ImageView) rootView;

    return new ViewIndexButtonItemBinding((ImageView) rootView, imgIcon);
  }
}
