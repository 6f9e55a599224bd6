/*
 * Binds the recycle_item_hpm_order_goods_horizontal layout to an object with two typed fields, a
 * rounded image and a goods-name text view. inflate builds the tree and passes the root to bind,
 * which finds both children by id. It returns an instance when both exist and throws naming the
 * first absent one otherwise.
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

/**
 * The constructor is private, so bind is the only way to get an instance with checked fields.
 */
public final class RecycleItemHpmOrderGoodsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvGoodsName;

  private RecycleItemHpmOrderGoodsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmOrderGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmOrderGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but without attaching, so the inflated root is what
    // reaches bind.
    View root = inflater.inflate(R.layout.recycle_item_hpm_order_goods_horizontal, parent, false);
    // Needs a non-null parent when true; null makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmOrderGoodsHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type with both children
      // present throws ClassCastException.
      return new RecycleItemHpmOrderGoodsHorizontalBinding((LinearLayout) rootView, rivImg,
          tvGoodsName);
    }
    // With riv_img absent, tv_goods_name is never checked and riv_img is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
