/*
 * Wraps a layout whose only required child is a single image view under a ConstraintLayout root.
 * Inflating through either overload ends in bind. bind checks for that one child and returns a
 * binding that holds it and the root, or throws naming the missing ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmGoodsInfoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGoodsContent;

  private RecyclerviewHpmGoodsInfoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGoodsContent) {
    this.rootView = rootView;
    this.imageGoodsContent = imageGoodsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmGoodsInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmGoodsInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_goods_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmGoodsInfoImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // With only one required child, this block exits either through the return or through a single
    // break. After the break, id always holds R.id.image_GoodsContent.
    missingId: {
      id = R.id.image_GoodsContent;
      ImageView imageGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodsContent == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout; any other type throws
      // ClassCastException on this cast.
      return new RecyclerviewHpmGoodsInfoImageBinding((ConstraintLayout) rootView,
          imageGoodsContent);
    }
    // The resource name of the missing ID is built into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
