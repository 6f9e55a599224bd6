/*
 * Exposes the dialog_logistics layout's title TextView, delivery EditText and RecyclerView as
 * typed fields under a ConstraintLayout root. Callers obtain an instance through inflate, which
 * creates the views and delegates to bind. bind checks the three IDs in order and fails fast on
 * the first missing one with a NullPointerException naming it. Once built, the references do not
 * change.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editDelivery;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull EditText editDelivery,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.editDelivery = editDelivery;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view. The manual addView runs only when requested, and then
    // parent cannot be null.
    View root = inflater.inflate(R.layout.dialog_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is title, delivery field, then list. id is overwritten before each search so
      // a break keeps the failed one.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_delivery;
      EditText editDelivery = ViewBindings.findChildViewById(rootView, id);
      if (editDelivery == null) {
        break missingId;
      }

      // The list's resource ID is mRecyclerView itself, and the field takes the same name.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. The three children are handed over in
      // constructor order.
      return new DialogLogisticsBinding((ConstraintLayout) rootView, dialogTitle, editDelivery,
          mRecyclerView);
    }
    // Example: if dialog_title and edit_delivery are found but mRecyclerView is not, the message
    // names package:id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
