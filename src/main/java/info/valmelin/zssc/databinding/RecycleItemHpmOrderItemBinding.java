/*
 * Maps the recycle_item_hpm_order_item layout to an object with an image view and a text view.
 * inflate produces the tree and passes its root to bind, which finds the two children by id and
 * builds the instance. If either is absent, bind throws with the resource name of the first one it
 * failed to find.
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

/**
 * Instances exist only through bind, as the constructor is private.
 */
public final class RecycleItemHpmOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText;

  private RecycleItemHpmOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attaching is handled separately.
    View root = inflater.inflate(R.layout.recycle_item_hpm_order_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run iv_img then tv_text; the first null one breaks to the throw with id still set.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens here, after both children are found.
      return new RecycleItemHpmOrderItemBinding((LinearLayout) rootView, ivImg, tvText);
    }
    // If only tv_text is absent, id was set to tv_text before the check, so tv_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
