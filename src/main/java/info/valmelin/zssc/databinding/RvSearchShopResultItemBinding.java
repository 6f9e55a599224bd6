/*
 * Binds the rv_search_shop_result_item row, which has a rounded head image and two text views, to
 * final fields that an adapter can fill. The path is always the same: inflate builds the view
 * tree, then bind looks up each child by id in a fixed order and creates the binding only when all
 * three exist.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RvSearchShopResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivShopHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductcount;

  private RvSearchShopResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivShopHead, @NonNull TextView tvName,
      @NonNull TextView tvProductcount) {
    this.rootView = rootView;
    this.ivShopHead = ivShopHead;
    this.tvName = tvName;
    this.tvProductcount = tvProductcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSearchShopResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSearchShopResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params. Attach stays false so that the explicit
    // addView below is the only way the root gets attached.
    View root = inflater.inflate(R.layout.rv_search_shop_result_item, parent, false);
    // Passing true with a null parent fails at addView, so the parent is required whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSearchShopResultItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the error names the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view. If
    // tv_name and tv_productcount are both absent, the error reports tv_name.
    missingId: {
      id = R.id.iv_shop_head;
      RoundedImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_productcount;
      TextView tvProductcount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductcount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new RvSearchShopResultItemBinding((LinearLayout) rootView, ivShopHead, tvName,
          tvProductcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
