/*
 * Inflates or binds the rv_confirm_order layout and holds five required children, three TextViews,
 * a RecyclerView and an ImageView, under a LinearLayout root. Both inflate overloads hand their
 * result to bind, which checks the children one by one in the order the fields are declared and
 * builds the binding only if all five are found. When one is missing, the search stops there, and
 * the thrown NullPointerException carries the full resource name of that ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmOrder;

  @NonNull
  public final RecyclerView rvConfirmOrder;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView v1;

  @NonNull
  public final ImageView v2;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private RvConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmOrder, @NonNull RecyclerView rvConfirmOrder,
      @NonNull TextView txtTotalAmount, @NonNull TextView v1, @NonNull ImageView v2) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.rvConfirmOrder = rvConfirmOrder;
    this.txtTotalAmount = txtTotalAmount;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_confirm_order, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      // Checked in order btn_confirm_order, rv_confirm_order, txt_total_amount, v1, v2; for
      // example, if txt_total_amount and v2 are both absent, the message names txt_total_amount
      // and the v1 and v2 lookups never run.
      id = R.id.btn_confirm_order;
      TextView btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.rv_confirm_order;
      RecyclerView rvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.txt_total_amount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the child lookups do not check the root's
      // type.
      return new RvConfirmOrderBinding((LinearLayout) rootView, btnConfirmOrder, rvConfirmOrder,
          txtTotalAmount, v1, v2);
    }
    // id still holds the ID of the failed lookup, so the message names exactly the child that
    // stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
