/*
 * Wraps the product_view_grid_item_simple layout: a PercentRelativeLayout root with nine required
 * children, a FrameLayout, a RoundedImageView, an ImageView, a LinearLayout and five TextViews.
 * Both inflate overloads lead to bind, which resolves each id in a fixed order and hands all nine
 * to the private constructor, or throws on the first missing one. A returned binding therefore has
 * no null fields, and callers reach views through these fields rather than searching the hierarchy
 * again.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ProductViewGridItemSimpleBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDianjia;

  @NonNull
  public final TextView tvYqls;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrignalprice;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ProductViewGridItemSimpleBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull FrameLayout flImg, @NonNull RoundedImageView imgProduct, @NonNull ImageView ivLog,
      @NonNull LinearLayout llName, @NonNull TextView tvDianjia, @NonNull TextView tvYqls,
      @NonNull TextView txtName, @NonNull TextView txtOrignalprice, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.imgProduct = imgProduct;
    this.ivLog = ivLog;
    this.llName = llName;
    this.tvDianjia = tvDianjia;
    this.tvYqls = tvYqls;
    this.txtName = txtName;
    this.txtOrignalprice = txtOrignalprice;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewGridItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewGridItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params but is not attached here; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_view_grid_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewGridItemSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run top to bottom; the first null breaks out with id set to that view's id.
    // E.g. if txt_name is missing, the six views before it pass, id becomes R.id.txt_name, and
    // txt_orignalprice and txt_price are not checked.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.img_product;
      // The lookup is typed, so a view under img_product that is not a RoundedImageView throws
      // ClassCastException on this assignment instead of taking the missing-id path.
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_dianjia;
      TextView tvDianjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDianjia == null) {
        break missingId;
      }

      id = R.id.tv_yqls;
      TextView tvYqls = ViewBindings.findChildViewById(rootView, id);
      if (tvYqls == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_orignalprice;
      TextView txtOrignalprice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrignalprice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Only the root is cast here; it must be a PercentRelativeLayout or a ClassCastException
      // follows.
      return new ProductViewGridItemSimpleBinding((PercentRelativeLayout) rootView, flImg, imgProduct,
          ivLog, llName, tvDianjia, tvYqls, txtName, txtOrignalprice, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
