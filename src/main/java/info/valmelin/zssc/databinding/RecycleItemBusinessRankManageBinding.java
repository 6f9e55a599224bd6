/*
 * Binds a list row made of six text views under a SwipeMenuLayout root. Both inflate paths end in
 * bind. bind finds the six views in alphabetical id order and either returns a binding holding all
 * of them or throws a NullPointerException naming the first id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessRankManageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  private RecycleItemBusinessRankManageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView tvCode, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPermissions, @NonNull TextView tvRemark, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPermissions = tvPermissions;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  /**
   * getRoot narrows its return type to SwipeMenuLayout, so callers get the swipe container without
   * a cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessRankManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessRankManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the parent's type for the root,
    // while false keeps the root detached. Attaching, if asked for, happens only in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_business_rank_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessRankManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_code;
      // If the root is not a ViewGroup, findChildViewById returns null at once. This first lookup
      // then fails and the message names tv_code.
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The SwipeMenuLayout cast runs only after all six text views were found. A root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new RecycleItemBusinessRankManageBinding((SwipeMenuLayout) rootView, tvCode, tvDelete,
          tvName, tvPermissions, tvRemark, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
