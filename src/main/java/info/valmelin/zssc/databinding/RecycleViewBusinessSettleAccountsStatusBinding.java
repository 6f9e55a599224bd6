/*
 * Binds the recycle_view_business_settle_accounts_status layout. inflate turns the layout into
 * views and hands the root to bind, which looks up five required ids in order. bind returns a
 * binding with all of them set, or throws a NullPointerException naming the first id that was
 * missing.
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

public final class RecycleViewBusinessSettleAccountsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Kept as a plain View, so whatever class the layout uses at v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private RecycleViewBusinessSettleAccountsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconStatus, @NonNull LinearLayout llItem,
      @NonNull TextView tvStatusText, @NonNull TextView tvTableNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIconStatus = ivIconStatus;
    this.llItem = llItem;
    this.tvStatusText = tvStatusText;
    this.tvTableNumber = tvTableNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewBusinessSettleAccountsStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewBusinessSettleAccountsStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent; attaching, if
    // asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_view_business_settle_accounts_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewBusinessSettleAccountsStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the failing view and the code
    // after the block reports it by name.
    missingId: {
      id = R.id.iv_icon_status;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // Typed lookups such as this one cast at the assignment, so a view of a different class at
      // ll_item throws ClassCastException, not the missing-id error.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RecycleViewBusinessSettleAccountsStatusBinding((LinearLayout) rootView,
          ivIconStatus, llItem, tvStatusText, tvTableNumber, vLine);
    }
    // Resolves the numeric id to its resource name, so a missing tv_table_number is reported with
    // a name ending in id/tv_table_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
