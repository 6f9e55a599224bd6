/*
 * Binds the activity_order_management layout to typed fields for its six required views, with a
 * LinearLayoutCompat root. inflate builds the tree and hands the root to bind. bind looks up back,
 * the four status rows and the toolbar in that order, then either returns a binding or throws,
 * naming the first id that was not found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityOrderManagementBinding implements ViewBinding {
  /**
   * The root as a LinearLayoutCompat; bind casts its argument to this type, so a layout with a
   * different root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llCheckoutStatus;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llPredetermineStatus;

  @NonNull
  public final LinearLayout llTableSpaceStatus;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull LinearLayout llCheckoutStatus,
      @NonNull LinearLayout llOrderStatus, @NonNull LinearLayout llPredetermineStatus,
      @NonNull LinearLayout llTableSpaceStatus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.llCheckoutStatus = llCheckoutStatus;
    this.llOrderStatus = llOrderStatus;
    this.llPredetermineStatus = llPredetermineStatus;
    this.llTableSpaceStatus = llTableSpaceStatus;
    this.toolbar = toolbar;
  }

  /**
   * Always returns the instance that bind received, with its compat type kept rather than widened
   * to View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root; the root is attached
    // below, and only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all six lookups succeed; on the first null it stops checking and
   * reports that id, so back is named first whenever it is missing.
   */
  @NonNull
  public static ActivityOrderManagementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_checkout_status;
      LinearLayout llCheckoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_predetermine_status;
      LinearLayout llPredetermineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPredetermineStatus == null) {
        break missingId;
      }

      id = R.id.ll_table_space_status;
      LinearLayout llTableSpaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTableSpaceStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOrderManagementBinding((LinearLayoutCompat) rootView, back,
          llCheckoutStatus, llOrderStatus, llPredetermineStatus, llTableSpaceStatus, toolbar);
    }
    // With R.id.toolbar missing, for example, getResourceName gives a name ending in id/toolbar,
    // and that name is appended to the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
