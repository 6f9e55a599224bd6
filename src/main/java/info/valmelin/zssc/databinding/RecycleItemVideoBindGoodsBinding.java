/*
 * Binds the goods row layout recycle_item_video_bind_goods, with its check box, rounded image and
 * three texts, to typed fields. inflate builds the tree and passes its root to bind. bind resolves
 * every child by id in a fixed order and returns a holder only when all five are found; otherwise
 * it throws, naming the first one absent. The fields are final, so a binding's view references
 * never change after construction.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemVideoBindGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsBind;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPreferentialPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Private: instances come only from bind, which checks every argument for null before this runs.
   */
  private RecycleItemVideoBindGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsBind, @NonNull RoundedImageView rivGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPreferentialPrice,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.cbIsBind = cbIsBind;
    this.rivGoodsImg = rivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPreferentialPrice = tvGoodsPreferentialPrice;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoBindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoBindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout parameters without
    // attaching it. Attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_video_bind_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoBindGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check box is looked up first, so a root with none of the required children yields an
      // error naming cb_is_bind.
      id = R.id.cb_is_bind;
      CheckBox cbIsBind = ViewBindings.findChildViewById(rootView, id);
      if (cbIsBind == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_preferential_price;
      TextView tvGoodsPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // getRoot returns this same root object. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new RecycleItemVideoBindGoodsBinding((LinearLayout) rootView, cbIsBind, rivGoodsImg,
          tvGoodsName, tvGoodsPreferentialPrice, tvGoodsPrice);
    }
    // getResourceName turns the numeric id into its full resource name. For example, the message
    // ends in id/tv_goods_price when only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
