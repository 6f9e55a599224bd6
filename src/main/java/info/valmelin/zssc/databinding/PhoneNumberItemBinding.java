/*
 * Wraps the phone_number_item layout, whose root is a single TextView, exposing it both as the
 * root and as tvNumber.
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

public final class PhoneNumberItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the very object getRoot() returns.
   */
  @NonNull
  public final TextView tvNumber;

  private PhoneNumberItemBinding(@NonNull TextView rootView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching needs the flag and a non-null
    // parent.
    View root = inflater.inflate(R.layout.phone_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberItemBinding bind(@NonNull View rootView) {
    // Only null is checked; a root that is not a TextView fails with ClassCastException on the
    // next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvNumber = (TextView) rootView;

    return new PhoneNumberItemBinding((TextView) rootView, tvNumber);
  }
}
