/*
 * Binds the rv_curriculums_item layout, exposing an ImageView, an inner LinearLayout and two
 * TextViews under a LinearLayout root. The inflate overloads create the tree and forward it to
 * bind, which searches for the four children in declaration order. bind returns a fully populated
 * binding only when every lookup succeeds; the first miss ends the search and becomes a
 * NullPointerException whose message carries that ID's resource name. Instances are immutable
 * holders: the fields are final and set once by the private constructor.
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

public final class RvCurriculumsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A LinearLayout found by ID below the root, held separately from rootView; getRoot returns the
   * outer root, not this view.
   */
  @NonNull
  public final LinearLayout llCurriculumsItem;

  @NonNull
  public final TextView tvCurriculumsHead;

  @NonNull
  public final TextView tvCurriculumsItem;

  /**
   * Receives the four children in the same order bind looks them up.
   */
  private RvCurriculumsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llCurriculumsItem, @NonNull TextView tvCurriculumsHead,
      @NonNull TextView tvCurriculumsItem) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCurriculumsItem = llCurriculumsItem;
    this.tvCurriculumsHead = tvCurriculumsHead;
    this.tvCurriculumsItem = tvCurriculumsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCurriculumsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCurriculumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout attributes are resolved against parent even though
    // the root is not attached at this step.
    View root = inflater.inflate(R.layout.rv_curriculums_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCurriculumsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      // Order is iv_select, ll_curriculums_item, tv_curriculums_head, tv_curriculums_item; if
      // ll_curriculums_item is absent, the message names it and neither TextView lookup runs.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_curriculums_item;
      LinearLayout llCurriculumsItem = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculumsItem == null) {
        break missingId;
      }

      id = R.id.tv_curriculums_head;
      TextView tvCurriculumsHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumsHead == null) {
        break missingId;
      }

      id = R.id.tv_curriculums_item;
      TextView tvCurriculumsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumsItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RvCurriculumsItemBinding((LinearLayout) rootView, ivSelect, llCurriculumsItem,
          tvCurriculumsHead, tvCurriculumsItem);
    }
    // id is whatever the last assignment set, which is the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
