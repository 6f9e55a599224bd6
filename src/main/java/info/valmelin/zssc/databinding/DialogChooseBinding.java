/*
 * Wraps the dialog_choose layout, whose root is itself a RecyclerView, so bind does no child
 * lookup and both fields refer to the root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class DialogChooseBinding implements ViewBinding {
  /**
   * Same object as rvChoose.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvChoose;

  private DialogChooseBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvChoose) {
    this.rootView = rootView;
    this.rvChoose = rvChoose;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException for a null root, since no lookup here
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; the same view is then
    // passed twice.
    RecyclerView rvChoose = (RecyclerView) rootView;

    return new DialogChooseBinding((RecyclerView) rootView, rvChoose);
  }
}
