/*
 * Binds the recycle_item_order_push_groups layout to typed final fields. inflate creates the
 * layout and passes the root to bind, which looks up the image and two text views by id in order.
 * It throws a NullPointerException naming the first missing id, or builds the instance.
 * llPushGroup is not looked up, because it is the root LinearLayout itself.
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

public final class RecycleItemOrderPushGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVaild;

  /**
   * Same object as rootView and getRoot(), taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llPushGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTotalMan;

  private RecycleItemOrderPushGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVaild, @NonNull LinearLayout llPushGroup,
      @NonNull TextView tvGroupName, @NonNull TextView tvTotalMan) {
    this.rootView = rootView;
    this.ivVaild = ivVaild;
    this.llPushGroup = llPushGroup;
    this.tvGroupName = tvGroupName;
    this.tvTotalMan = tvTotalMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderPushGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. The root is added afterwards
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RecycleItemOrderPushGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_order_push_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderPushGroupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_vaild;
      ImageView ivVaild = ViewBindings.findChildViewById(rootView, id);
      if (ivVaild == null) {
        break missingId;
      }

      // A cast instead of a lookup, because this field is the root. A root of another type throws
      // ClassCastException here, after iv_vaild has already been found.
      LinearLayout llPushGroup = (LinearLayout) rootView;

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_total_man;
      TextView tvTotalMan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMan == null) {
        break missingId;
      }

      return new RecycleItemOrderPushGroupsBinding((LinearLayout) rootView, ivVaild, llPushGroup,
          tvGroupName, tvTotalMan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
