/*
 * Binds the rv_clips_group_item layout to typed references: a FrameLayout, two ImageViews and a
 * TextView under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * looks up fl_delete, iv_delete, iv_select and tv_name in that order. bind stops at the first id
 * it cannot find and throws a NullPointerException naming it. Otherwise it wraps the views in an
 * immutable holder.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvClipsGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance passes through bind's checks and each field is non-null.
   */
  private RvClipsGroupItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDelete,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvClipsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvClipsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the only attaching step is the addView below. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_clips_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvClipsGroupItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.fl_delete;
      // findChildViewById searches beneath rootView only. If the view found with this id is not a
      // FrameLayout, the assignment throws ClassCastException.
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      // Checked after fl_delete. If both fl_delete and iv_delete are missing, the error names
      // fl_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here rather than on the missing-view path.
      return new RvClipsGroupItemBinding((LinearLayout) rootView, flDelete, ivDelete, ivSelect,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
