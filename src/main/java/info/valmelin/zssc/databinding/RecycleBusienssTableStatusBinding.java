/*
 * Binds layout recycle_busienss_table_status: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and five TextViews, exposed as non-null fields. inflate creates the view tree and
 * passes its root to bind. bind resolves the seven children by ID in declaration order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws, naming the first
 * absent child; partial bindings are never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleBusienssTableStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvChangeTableStatus;

  @NonNull
  public final TextView tvOrderHistory;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTableNumber;

  private RecycleBusienssTableStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llItemView,
      @NonNull TextView tvChangeTableStatus, @NonNull TextView tvOrderHistory,
      @NonNull TextView tvSeat, @NonNull TextView tvStatus, @NonNull TextView tvTableNumber) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llItemView = llItemView;
    this.tvChangeTableStatus = tvChangeTableStatus;
    this.tvOrderHistory = tvOrderHistory;
    this.tvSeat = tvSeat;
    this.tvStatus = tvStatus;
    this.tvTableNumber = tvTableNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleBusienssTableStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBusienssTableStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the new root; parent only supplies layout
    // parameters. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_busienss_table_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBusienssTableStatusBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups, the first null ends the search. If, say, tv_seat is absent, id equals
    // R.id.tv_seat when the block exits, and later children such as tv_status and tv_table_number
    // are not looked up.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_change_table_status;
      TextView tvChangeTableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTableStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_history;
      TextView tvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a precondition; another root type throws
      // ClassCastException here.
      return new RecycleBusienssTableStatusBinding((LinearLayout) rootView, ivStatus, llItemView,
          tvChangeTableStatus, tvOrderHistory, tvSeat, tvStatus, tvTableNumber);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
