/*
 * Gives typed access to the two LinearLayout rows, llPyq and llWxhy, inside the
 * dialog_fragment_share_card layout. Callers get an instance from inflate or, for an already
 * inflated tree, from bind. Either way, bind checks that both rows exist, so a returned binding
 * never holds null fields. A failed check throws a NullPointerException naming the missing ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogFragmentShareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llWxhy;

  private DialogFragmentShareCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPyq, @NonNull LinearLayout llWxhy) {
    this.rootView = rootView;
    this.llPyq = llPyq;
    this.llWxhy = llWxhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take the parent's LayoutParams without
    // joining the hierarchy twice.
    View root = inflater.inflate(R.layout.dialog_fragment_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves the failed ID behind for the error
      // message.
      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_wxhy;
      LinearLayout llWxhy = ViewBindings.findChildViewById(rootView, id);
      if (llWxhy == null) {
        break missingId;
      }

      // The root and both rows are LinearLayouts, but only the root is cast explicitly. A root of
      // another type throws ClassCastException.
      return new DialogFragmentShareCardBinding((LinearLayout) rootView, llPyq, llWxhy);
    }
    // If ll_pyq is found and ll_wxhy is not, id holds R.id.ll_wxhy, and that name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
