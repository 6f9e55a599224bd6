/*
 * Binds the rv_toudijianli layout, referencing only its LinearLayout root with no child lookups.
 * The inflate overloads inflate the layout and pass it to bind.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RvToudijianliBinding implements ViewBinding {
  private final LinearLayout rootView;

  private RvToudijianliBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvToudijianliBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RvToudijianliBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. The attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.rv_toudijianli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvToudijianliBinding bind(View rootView) {
    // A null root gives a NullPointerException with the message "rootView". A root of the wrong
    // type fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvToudijianliBinding((LinearLayout) rootView);
  }
}
