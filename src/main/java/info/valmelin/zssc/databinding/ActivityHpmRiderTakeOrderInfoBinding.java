/*
 * Binds the views of the activity_hpm_rider_take_order_info layout to typed fields: one recycler
 * view, one toolbar and nine text views. Callers reach them without doing their own id lookups. A
 * caller either uses inflate, which builds the tree from the layout resource and hands its root to
 * bind, or calls bind on a tree it already has. bind resolves every required id in a fixed order
 * and only then runs the private constructor. An instance therefore exists only when all eleven
 * views were found and the root is a LinearLayout; otherwise bind throws and names the first id it
 * could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmRiderTakeOrderInfoBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot, the one method the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a non-null view
   * from the same tree as rootView.
   */
  private ActivityHpmRiderTakeOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvDistance, @NonNull TextView tvEndAddress, @NonNull TextView tvEndName,
      @NonNull TextView tvMoney, @NonNull TextView tvRequest, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvMoney = tvMoney;
    this.tvRequest = tvRequest;
    this.tvStartAddress = tvStartAddress;
    this.tvStartName = tvStartName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same view that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmRiderTakeOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must place it itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmRiderTakeOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params that
    // suit the parent's type. It also makes inflate return the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_hpm_rider_take_order_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child id is looked up under rootView, and the first null result stops the search
   * at that id. For example, if both tv_Money and tv_Time are absent, the exception names
   * tv_Money, because it is checked seventh and tv_Time eleventh.
   */
  @NonNull
  public static ActivityHpmRiderTakeOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these steps decides which id is reported when several are missing. The search
      // covers the views below rootView, not rootView itself.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_EndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_EndName;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tv_Money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_Request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_StartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_StartName;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityHpmRiderTakeOrderInfoBinding((LinearLayout) rootView, recyclerView,
          toolbar, tvConfirm, tvDistance, tvEndAddress, tvEndName, tvMoney, tvRequest,
          tvStartAddress, tvStartName, tvTime);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the bare integer id, so the absent view
    // can be identified from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
