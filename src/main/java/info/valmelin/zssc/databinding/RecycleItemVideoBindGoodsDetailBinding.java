/*
 * Binds the detail row layout recycle_item_video_bind_goods_detail to typed fields. inflate builds
 * the tree and passes its root to bind, which resolves the image and three texts by id or throws,
 * naming the first one absent.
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

public final class RecycleItemVideoBindGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind sets this to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llVideoBindGoodsDetail;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  private RecycleItemVideoBindGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoBindGoodsDetail, @NonNull RoundedImageView rivImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPreferentialPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llVideoBindGoodsDetail = llVideoBindGoodsDetail;
    this.rivImg = rivImg;
    this.tvGoodsName = tvGoodsName;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoBindGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoBindGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters. addView below attaches when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_video_bind_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoBindGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This step cannot break out of the block, so id is always assigned by a later lookup before
      // the throw reads it. A root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout llVideoBindGoodsDetail = (LinearLayout) rootView;

      // This is the first lookup, so a root with none of the required children reports riv_img.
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

      id = R.id.tv_preferential_price;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RecycleItemVideoBindGoodsDetailBinding((LinearLayout) rootView,
          llVideoBindGoodsDetail, rivImg, tvGoodsName, tvPreferentialPrice, tvPrice);
    }
    // Example: with riv_img present but tv_preferential_price absent, id holds
    // R.id.tv_preferential_price here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
