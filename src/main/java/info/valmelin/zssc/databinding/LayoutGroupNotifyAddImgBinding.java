/*
 * Gives typed access to layout_group_notify_add_img: a FrameLayout root, an add ImageView and a
 * delete LinearLayout. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind finds iv_add and ll_delete by id and throws on the first missing one; llAdd
 * needs no lookup because it is the root itself.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class LayoutGroupNotifyAddImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout llAdd;

  @NonNull
  public final LinearLayout llDelete;

  private LayoutGroupNotifyAddImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull FrameLayout llAdd, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupNotifyAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupNotifyAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only; attaching happens below on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_notify_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupNotifyAddImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned only before real lookups, so a break always carries the id of iv_add or
    // ll_delete, never one for llAdd.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // llAdd is the root cast again, so llAdd and getRoot return the same object; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout llAdd = (FrameLayout) rootView;

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // Both the root and llAdd arguments are the same view, so the constructor receives it twice.
      return new LayoutGroupNotifyAddImgBinding((FrameLayout) rootView, ivAdd, llAdd, llDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
