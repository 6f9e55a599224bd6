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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * A view binding for the layout rv_product_list_item.xml.
 *
 * <p>This class was auto-generated. Do not edit.
 */
public final class RvProductListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLog;

  public final RoundedImageView ivProduct;

  public final TextView tvDianjia;

  public final TextView tvName;

  public final TextView tvOriginalPrice;

  public final TextView tvPrice;

  public final TextView tvYqls;

  private RvProductListItemBinding(LinearLayout rootView, ImageView ivLog,
      RoundedImageView ivProduct, TextView tvDianjia, TextView tvName, TextView tvOriginalPrice,
      TextView tvPrice, TextView tvYqls) {
    this.rootView = rootView;
    this.ivLog = ivLog;
    this.ivProduct = ivProduct;
    this.tvDianjia = tvDianjia;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvYqls = tvYqls;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProductListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_dianjia;
      TextView tvDianjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDianjia == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_yqls;
      TextView tvYqls = ViewBindings.findChildViewById(rootView, id);
      if (tvYqls == null) {
        break missingId;
      }

      return new RvProductListItemBinding((LinearLayout) rootView, ivLog, ivProduct, tvDianjia,
          tvName, tvOriginalPrice, tvPrice, tvYqls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
