/*
 * Inflates or binds the rv_detail_pictures layout and holds a FrameLayout and an ImageView found
 * under its LinearLayout root. The inflate overloads pass the new tree to bind, which searches for
 * fl_add and then iv and calls the private constructor only if both are found. Any miss ends in a
 * NullPointerException naming the first absent ID, so a returned binding never has a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvDetailPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView iv;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private RvDetailPicturesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned root the inflated
    // layout itself, whatever attachToParent is.
    View root = inflater.inflate(R.layout.rv_detail_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailPicturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      // fl_add is looked up before iv, so when both are absent the error names fl_add.
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new RvDetailPicturesBinding((LinearLayout) rootView, flAdd, iv);
    }
    // getResourceName gives the full name, e.g. "info.valmelin.zssc:id/fl_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
